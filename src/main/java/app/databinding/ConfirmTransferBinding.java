/*
 * Fills a transfer confirmation dialog. Two included key-value rows show the amount and the
 * commission, and a text view shows the total; each value ends with the SYP string. The amount
 * comes from the LiveData amount inside the view model's transferForm and is observed through
 * local field slot 0; the other two values are read only when the model changes. Dirty bits are
 * 0x1 for the amount LiveData, 0x2 for a new view model and 0x4 for a full refresh, which also
 * sets the fixed titles. The included bindings are invalidated, checked for pending work, given
 * the lifecycle owner and executed along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import livedata.AccountViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.tasks.AccountsTransferViewModel;
import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.transfer.accountsTransfer.sygs.SygsTransferModel;
import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;
import java.util.Locale;

public class ConfirmTransferBinding extends ConfirmDialogBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots in total. Both included layout_key_value_item rows hang under slot 1, the
    // LinearLayoutCompat, and fill slots 4 and 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, new String[] {"layout_key_value_item", "layout_key_value_item"}, new int[] {4, 5}, new int[] {R.layout.layout_key_value_item, R.layout.layout_key_value_item});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider_contact, 6);
    sViewsWithIds.put(R.id.guideline, 7);
    sViewsWithIds.put(R.id.button_cancel, 8);
    sViewsWithIds.put(R.id.button_confirm, 9);
  }

  public long dirtyFlags = -1;

  public final StringFieldBinding firstItem;

  public final StringFieldBinding secondItem;

  public final TextView totalLabel;

  public final TextView amountValue;

  public ConfirmTransferBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ConfirmTransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (Button) bindings[8]
      , (Button) bindings[9]
      , (View) bindings[6]
      , (Guideline) bindings[7]
      );
    ((RelativeLayout) bindings[0]).setTag(null);
    ((LinearLayoutCompat) bindings[1]).setTag(null);
    this.firstItem = (StringFieldBinding) bindings[4];
    // Linking the included binding makes its rebind requests go through this binding.
    setContainedBinding(this.firstItem);
    this.secondItem = (StringFieldBinding) bindings[5];
    setContainedBinding(this.secondItem);
    this.totalLabel = (TextView) bindings[2];
    this.totalLabel.setTag(null);
    this.amountValue = (TextView) bindings[3];
    this.amountValue.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    // The included rows are invalidated too, because their titles and subtitles are pushed from
    // here and they still need their own pass.
    this.firstItem.invalidateAll();
    this.secondItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included row counts as pending for the whole dialog.
    if (firstItem.hasPendingBindings()) {
      return true;
    }
    if (secondItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 54 is the generated id of the viewModel variable here. The model is stored in the field
    // directly rather than through a setter.
    if (54 == variableId) {
      this.mViewModel = (AccountsTransferViewModel) variable;
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(54);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AccountsTransferViewModel viewModel = this.mViewModel;
    java.lang.String amountText = null;
    java.lang.String commissionText = null;
    java.lang.String totalText = null;
    java.lang.Object viewModelBalanceAmount = null;

    if ((dirtyFlags & 0x7L) != 0) {
          SygsTransferModel viewModelTransferForm = null;
          LiveData<?> viewModelTransferFormAmount = null;
          if (viewModel != null) {
              // read viewModel.transferForm
              viewModelTransferForm = viewModel.transferForm;
          }
          if (viewModelTransferForm != null) {
              // read viewModel.transferForm.amount
              viewModelTransferFormAmount = viewModelTransferForm.amount;
          }
        // Registering the LiveData in slot 0 routes its value changes to onFieldChange, which sets
        // bit 0x1.
        updateLiveDataRegistration(0, viewModelTransferFormAmount);

          // Intrinsics.stringPlus renders null as the text null. Example: a value of "1500" gives
          // "1500 " followed by the SYP string, and a missing amount gives "null " followed by it.
          amountText = new StringBuilder(Intrinsics.stringPlus(viewModelTransferFormAmount != null ? (java.lang.String) viewModelTransferFormAmount.getValue() : null, " "))
              .append(getRoot().getResources().getString(R.string.SYP)).toString();

      // Balance and fee are plain fields, so they are reread only for a new model or a full
      // refresh, not when the amount LiveData fires.
      if ((dirtyFlags & 0x6L) != 0) {
          java.lang.String feeAmountFormatted = null;
          if (viewModel != null) {
              // read viewModel.balanceAmount
              viewModelBalanceAmount = viewModel.balanceAmount;
              // read viewModel.feeAmount
              feeAmountFormatted = NumberFormat.getInstance(Locale.ENGLISH).format(viewModel.feeAmount);
          }
          // Concatenation also renders a null balance as the text null.
          java.lang.String balanceAmountPrefix = viewModelBalanceAmount + " ";
          java.lang.String feeAmountPrefix = Intrinsics.stringPlus(feeAmountFormatted, " ");
          // commissionText is built from the balance and totalText from the formatted fee. They
          // feed the second row's subtitle and amountValue respectively.
          commissionText = new StringBuilder(balanceAmountPrefix).append(getRoot().getResources().getString(R.string.SYP)).toString();
          totalText = new StringBuilder(feeAmountPrefix).append(amountValue.getResources().getString(R.string.SYP)).toString();
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The titles never change, so they are set only on a full refresh (0x4).
      this.firstItem.setTitle(getRoot().getResources().getString(R.string.Amount) + ":");
      this.secondItem.setTitle(getRoot().getResources().getString(R.string.commission_ios));
      TextViewBindingAdapter.setText(this.totalLabel, totalLabel.getResources().getString(R.string.Total) + ":");
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.firstItem.setSubtitle(amountText);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.secondItem.setSubtitle(commissionText);
      TextViewBindingAdapter.setText(this.amountValue, totalText);
    }
    // Each included row then runs its own pending bindings with the title and subtitle it was just
    // given.
    executeBindingsOn(this.firstItem);
    executeBindingsOn(this.secondItem);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((AccountViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 is the all-properties id. Marking 0x1 makes the next pass recompute the amount
   * text, but not the commission or total.
   */
  private boolean onChangeViewModel(AccountViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The same owner goes to both included rows, so any LiveData they observe follows this
    // dialog's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    firstItem.setLifecycleOwner(lifecycleOwner);
    secondItem.setLifecycleOwner(lifecycleOwner);
  }
}
