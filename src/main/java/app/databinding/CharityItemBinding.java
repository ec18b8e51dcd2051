/*
 * Binds an AvatarModel to a row with a title, an avatar image loaded from the model's flag value,
 * and an icon whose visibility follows the observable showIcon field. There are three dirty bits:
 * 0x1 when showIcon's value changes, 0x2 when a new model is set and 0x4 from invalidateAll.
 * executeBindings registers showIcon in local field slot 0 on each pass through its 0x7 check.
 * That lets onFieldChange mark bit 0x1 and return true so the next pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.selnenia.albaraka.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import items.AvatarModel;
import de.hdodenhof.circleimageview.CircleImageView;
import ui.input.BindingAdapters;

public class CharityItemBinding extends AvatarBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the charity layout has an id but no expression; it takes slot 4 and goes to the
    // superclass.
    sViewsWithIds.put(R.id.layout_charity, 4);
  }

  public long dirtyFlags = -1;

  public final TextView titleView;

  public CharityItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private CharityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the showIcon observable.
    super(bindingComponent, root, 1
      , (ImageView) bindings[3]
      , (ConstraintLayout) bindings[4]
      , (CircleImageView) bindings[1]
      );
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    this.avatarView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The masks in executeBindings, 0x7 and 0x6, both contain 0x4, so a full refresh rebinds
      // every view.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (31 == variableId) {
      setViewModel((AvatarModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(AvatarModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean viewModelShowIconGetValue = false;
    java.lang.String viewModelTitle = null;
    java.lang.String viewModelFlag = null;
    AvatarModel viewModel = this.viewModel;
    ObservableField<java.lang.Boolean> viewModelShowIcon = null;

    if ((dirtyFlags & 0x7L) != 0) {
          if (viewModel != null) {
              // read viewModel.showIcon
              viewModelShowIcon = viewModel.showIcon;
          }
        // Registering in slot 0 replaces whatever slot 0 observed before, so after a model change
        // the new model's showIcon is the one watched.
        updateRegistration(0, viewModelShowIcon);

          // read viewModel.showIcon.get()
          viewModelShowIconGetValue = safeUnbox(viewModelShowIcon != null ? viewModelShowIcon.get() : null);

          // Title and flag are plain fields, reread only for a new model or a full refresh. A
          // showIcon-only change (0x1) leaves them null, but it also skips the text and image
          // update below.
          if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
              // read viewModel.flag
              viewModelFlag = viewModel.flag;
              // read viewModel.title
              viewModelTitle = viewModel.title;
          }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Example: flags of 0x1 alone pass this 0x7 check but fail the 0x6 check, so only the icon
      // visibility is reapplied.
      BindingAdapters.setVisibleOrGone(this.iconView, viewModelShowIconGetValue);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
      BindingAdapters.loadImage(this.avatarView, viewModelFlag);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowIcon((ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowIcon(ObservableField<java.lang.Boolean> ViewModelShowIcon, int fieldId) {
    // Field id 0 is the all-properties id that ObservableField reports when its value is set.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      // Returning true tells the base class to schedule a rebind.
      return true;
    }
    return false;
  }
}
