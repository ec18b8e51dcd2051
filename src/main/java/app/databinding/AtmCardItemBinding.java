/*
 * Binds an AccountItem to a card row. isMale picks the background and logo images; the date, card
 * name and card number fill three texts; isActive sets a status text with its colour and leading
 * drawable. setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2, and either one schedules a
 * rebind. executeBindings takes and clears those bits under the lock, reads the model once and
 * pushes every value to the views when either bit is set. Views are found through mapBindings
 * using the extra ids in sViewsWithIds, and each bound view's tag is cleared before the root is
 * tagged with this binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.AccountItem;
import com.selnenia.albaraka.R;
import androidx.appcompat.content.res.AppCompatResources;
import ui.input.BindingAdapters;

public class AtmCardItemBinding extends SummaryBinding2 {
  /**
   * Maps view ids that have no binding expression to slots in the bindings array. Slots 7 and 8
   * are passed to the superclass as the options layout and the more button.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_options, 7);
    sViewsWithIds.put(R.id.iBtn_more, 8);
  }

  /**
   * Starts at -1, so every bit is set until the constructor's invalidateAll narrows it to 0x2.
   */
  public long dirtyFlags = -1;

  public final ImageView backgroundView;

  public final ImageView logoView;

  public AtmCardItemBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots: index 0 is the card root, 1 to 6 are the bound views and 7 and 8 are the id-only
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private AtmCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageButton) bindings[8], (ConstraintLayout) bindings[7], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
    ((CardView) bindings[0]).setTag(null);
    this.backgroundView = (ImageView) bindings[1];
    this.backgroundView.setTag(null);
    this.logoView = (ImageView) bindings[6];
    this.logoView.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.valueText.setTag(null);
    this.amountText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Forces the first rebind, so the views show the null-model state before any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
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
    // 31 is the generated id of the viewModel variable. Any other id returns false, telling the
    // caller the variable was not consumed.
    if (31 == variableId) {
      setViewModel((AccountItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(AccountItem ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 means a new model. The 0x3 mask in executeBindings catches it together with the
      // 0x2 set by invalidateAll.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setViewModel during the pass sets fresh bits
      // and causes another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelDate = null;
    java.lang.String viewModelCardName = null;
    java.lang.String viewModelCardNumber = null;
    boolean viewModelIsMale = false;
    boolean viewModelIsActive = false;
    Drawable backgroundDrawable = null;
    Drawable logoDrawable = null;
    Drawable statusDrawable = null;
    java.lang.String statusText = null;
    int statusColor = 0;
    AccountItem viewModel = this.viewModel;
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model the booleans stay false, so the female background, the 2131231037 logo,
      // the inactive text in white and the inactive circle are shown, and the three texts become
      // null.
      if (viewModel != null) {
        viewModelDate = viewModel.getDate();
        viewModelIsMale = viewModel.isMale();
        viewModelCardName = viewModel.getCardName();
        viewModelCardNumber = viewModel.getCardNumber();
        viewModelIsActive = viewModel.isActive();
      }
      // flag bits for the conditional expressions below
      if(viewModelIsMale) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
        }
      if(viewModelIsActive) {
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
        }

      logoDrawable = AppCompatResources.getDrawable(logoView.getContext(), viewModelIsMale ? R.drawable.ic_albaraka_e_logo : 2131231037);
      backgroundDrawable = viewModelIsMale ? AppCompatResources.getDrawable(backgroundView.getContext(), R.drawable.bg_atm_male)
          : AppCompatResources.getDrawable(backgroundView.getContext(), R.drawable.bg_atm_female);
      statusDrawable = AppCompatResources.getDrawable(amountText.getContext(), viewModelIsActive ? R.drawable.ic_circle_active : R.drawable.ic_circle_inactive);
      statusText = viewModelIsActive ? amountText.getResources().getString(R.string.active) : amountText.getResources().getString(R.string.inactive);
      // Example: an active item yields the active string in green with ic_circle_active; an
      // inactive one yields the inactive string in white with ic_circle_inactive.
      statusColor = getColorFromResource(amountText, viewModelIsActive ? R.color.green : R.color.white);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.backgroundView.setImageDrawable(backgroundDrawable);
      this.logoView.setImageDrawable(logoDrawable);
      // The model's date and the two pattern strings are handed to BindingAdapters.formatDate,
      // which sets the title text.
      BindingAdapters.formatDate(this.titleText, viewModelDate, "dd_MM_yyyy", "dd/MM/yyyy", false);
      TextViewBindingAdapter.setText(this.subtitleText, viewModelCardName);
      TextViewBindingAdapter.setText(this.valueText, viewModelCardNumber);
      TextViewBindingAdapter.setText(this.amountText, statusText);
      this.amountText.setTextColor(statusColor);
      TextViewBindingAdapter.setDrawableStart(this.amountText, statusDrawable);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0 and no observable is registered, so there is no field change to
    // report.
    return false;
  }
}
