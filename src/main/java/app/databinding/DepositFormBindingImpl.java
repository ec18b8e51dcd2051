/*
 * Fills the deposit form's two header text views from a DepositCalculation: the first shows the
 * amount followed by the currency, the second shows the date. setViewModel stores the model and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. Either one leads executeBindings to read the
 * model's getters again and push both strings. The model itself is not observed, so changes inside
 * it reach the screen only after setViewModel or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.utils.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.DepositCalculation;
import kotlin.jvm.internal.Intrinsics;

public class DepositFormBindingImpl extends DepositFormBinding {

  /**
   * Views found by id, keyed to their slot in the bindings array; slots 0 to 3 (the scroll view,
   * the inner layout and the two header labels) are found by tag instead, eighteen slots in all.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.progressBar, 4);
    viewIds.put(R.id.layout_form, 5);
    viewIds.put(R.id.textView, 6);
    viewIds.put(R.id.spinner_months, 7);
    viewIds.put(R.id.ti_amount, 8);
    viewIds.put(R.id.et_amount, 9);
    viewIds.put(R.id.iBtn_date, 10);
    viewIds.put(R.id.ti_date, 11);
    viewIds.put(R.id.et_date, 12);
    viewIds.put(R.id.button_submit, 13);
    viewIds.put(R.id.container, 14);
    viewIds.put(R.id.text, 15);
    viewIds.put(R.id.label_deposit, 16);
    viewIds.put(R.id.label_date, 17);
  }

  public long dirtyFlags = -1;

  public DepositFormBindingImpl(DataBindingComponent component, View layoutView) {
    this(component, layoutView, ViewDataBinding.mapBindings(component, layoutView, 18, null, viewIds));
  }

  private DepositFormBindingImpl(DataBindingComponent component, View layoutView,
      Object[] bindings) {
    super(component, layoutView, 0, (Button) bindings[13], (ConstraintLayout) bindings[14],
        (TextInputEditText) bindings[9], (TextInputEditText) bindings[12],
        (ImageButton) bindings[10], (TextView) bindings[17], (TextView) bindings[16],
        (ConstraintLayout) bindings[5], (View) bindings[4], (AppCompatSpinner) bindings[7],
        (TextView) bindings[15], (TextView) bindings[6], (CustomTextInputLayout) bindings[8],
        (CustomTextInputLayout) bindings[11], (TextView) bindings[2], (TextView) bindings[3]);
    ((ScrollView) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.headerLabel.setTag(null);
    this.textView2.setTag(null);

    layoutView.setTag(R.id.dataBinding, this);
    // Replaces the initial -1 with 0x2, so the first executeBindings refreshes both labels even
    // before a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (42 == variableId) {
      // A value that is not a DepositCalculation throws ClassCastException.
      setViewModel((DepositCalculation) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(@Nullable DepositCalculation viewModel) {
    // The field is written outside the lock; only the flag update is synchronized against
    // executeBindings reading and clearing it.
    this.mViewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are copied and reset in one locked step, so a change flagged while the views are
      // being updated is kept for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String amountLabel = null;
    String dateLabel = null;
    DepositCalculation viewModel = mViewModel;
    String viewModelCurrency = null;
    String viewModelAmount = null;
    String viewModelDate = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        viewModelCurrency = viewModel.getCurrency();
        viewModelAmount = viewModel.getAmount();
        viewModelDate = viewModel.getDate();
      }
      // Example: amount "1500" and currency "EUR" give "1500 EUR"; the space is appended to the
      // amount before the currency is joined on.
      amountLabel = Intrinsics.stringPlus(viewModelAmount + " ", viewModelCurrency);
      dateLabel = viewModelDate;
    }
    // Mask 0x3 matches either bit, so a new model and a full invalidation take the same path.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.headerLabel, amountLabel);
      TextViewBindingAdapter.setText(this.textView2, dateLabel);
    }
  }
}
