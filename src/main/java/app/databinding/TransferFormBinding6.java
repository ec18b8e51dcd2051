/*
 * Binds a financing calculator form to a FinancingCalculation. setViewModel, or setVariable with
 * id 42, stores the object and marks bit 1, and invalidateAll marks bit 2. executeBindings copies
 * six of its getters into six labels when either bit is set. No observable is registered, so edits
 * inside the FinancingCalculation reach the views only after setViewModel or invalidateAll is
 * called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.FinancingCalculation;

import com.selnenia.albaraka.utils.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public class TransferFormBinding6 extends InputFormBinding2 {

    /**
     * Slots 8 to 25 hold views with no bound expression. Slots 0 to 7 are the tagged views (the
     * scroll view root, the inner layout and six text views), giving a 26-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.selnenia.albaraka.R.id.progressBar, 8);
        sViewsWithIds.put(com.selnenia.albaraka.R.id.layout_form, 9);
        sViewsWithIds.put(com.selnenia.albaraka.R.id.textView, 10);
        sViewsWithIds.put(com.selnenia.albaraka.R.id.spinner_type, 11);
        sViewsWithIds.put(com.selnenia.albaraka.R.id.ti_date, 12);
        sViewsWithIds.put(com.selnenia.albaraka.R.id.et_date, 13);
        sViewsWithIds.put(com.selnenia.albaraka.R.id.ti_amount, 14);
        sViewsWithIds.put(com.selnenia.albaraka.R.id.et_amount, 15);
        sViewsWithIds.put(com.selnenia.albaraka.R.id.button_submit, 16);
        sViewsWithIds.put(com.selnenia.albaraka.R.id.container, 17);
        sViewsWithIds.put(com.selnenia.albaraka.R.id.text, 18);
        sViewsWithIds.put(com.selnenia.albaraka.R.id.label_min_payment, 19);
        sViewsWithIds.put(com.selnenia.albaraka.R.id.label_amount, 20);
        sViewsWithIds.put(com.selnenia.albaraka.R.id.label_term, 21);
        sViewsWithIds.put(com.selnenia.albaraka.R.id.label_profit, 22);
        sViewsWithIds.put(com.selnenia.albaraka.R.id.label_installment, 23);
        sViewsWithIds.put(com.selnenia.albaraka.R.id.label_income, 24);
        sViewsWithIds.put(com.selnenia.albaraka.R.id.tv_calculator_msg, 25);
    }

    /**
     * Bit 1 means a new view model and bit 2 a full refresh. The value -1 keeps everything marked
     * dirty until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;

    public TransferFormBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private TransferFormBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent,
            root,
            0,
            (Button) bindings[16],
            (ConstraintLayout) bindings[17],
            (TextInputEditText) bindings[15],
            (TextInputEditText) bindings[13],
            (TextView) bindings[20],
            (TextView) bindings[24],
            (TextView) bindings[23],
            (TextView) bindings[19],
            (TextView) bindings[22],
            (TextView) bindings[21],
            (ConstraintLayout) bindings[9],
            (View) bindings[8],
            (AppCompatSpinner) bindings[11],
            (TextView) bindings[18],
            (TextView) bindings[10],
            (CustomTextInputLayout) bindings[14],
            (CustomTextInputLayout) bindings[12],
            (TextView) bindings[3],
            (TextView) bindings[25],
            (TextView) bindings[7],
            (TextView) bindings[6],
            (TextView) bindings[2],
            (TextView) bindings[5],
            (TextView) bindings[4]
        );

        // Both outer layouts are located only to clear their binding tags; neither is passed to
        // the superclass.
        final ScrollView s0 = (ScrollView) bindings[0];
        s0.setTag(null);

        final ConstraintLayout s1 = (ConstraintLayout) bindings[1];
        s1.setTag(null);

        labelTitle.setTag(null);
        labelNote.setTag(null);
        labelHint.setTag(null);
        labelEmail.setTag(null);
        labelFooter.setTag(null);
        labelError.setTag(null);
        root.setTag(com.selnenia.albaraka.R.id.dataBinding, this);

        // Invalidate all dirty flags.
        invalidateAll();
    }

    /**
     * Notifies property 42 so observers of this binding see the change, then requests a rebind;
     * the view model itself is read only in executeBindings.
     */
    @Override
    public void setViewModel(FinancingCalculation viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int state) {
        // The local field count is 0, so no observable is ever registered and there is never a
        // field to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 42 is accepted. The cast throws if the value is not a FinancingCalculation; null
        // is accepted and clears all six labels on the next pass.
        if (42 == variableId) {
            setViewModel((FinancingCalculation) variable);

            return true;
        }

        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 2, which the mask 3 in executeBindings includes, so the
            // next pass rewrites all six labels.
            mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Taking and clearing the flags under the lock means a setViewModel call made during the
        // pass sets bit 1 again and triggers another pass.
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }

        FinancingCalculation localViewModel = viewModel;
        String term = null;
        String amount = null;
        String minPayment = null;
        String income = null;
        String installment = null;
        String profit = null;

        // Getters are read only when bit 1 or 2 is set and a view model exists; otherwise every
        // text stays null. Example: setViewModel(null) sets dirty to 1, so all six labels get null
        // text.
        if ((dirty & 3) != 0 && localViewModel != null) {
            term = localViewModel.getTerm();
            amount = localViewModel.getAmount();
            minPayment = localViewModel.getMinPayment();
            income = localViewModel.getIncome();
            installment = localViewModel.getInstallment();
            profit = localViewModel.getProfit();
        }

        if ((dirty & 3) != 0) {
            // Each label receives a getter under a different name: amount goes to labelTitle,
            // income to labelNote, installment to labelHint, minimum payment to labelEmail, profit
            // to labelFooter and term to labelError.
            TextViewBindingAdapter.setText(labelTitle, amount);
            TextViewBindingAdapter.setText(labelNote, income);
            TextViewBindingAdapter.setText(labelHint, installment);
            TextViewBindingAdapter.setText(labelEmail, minPayment);
            TextViewBindingAdapter.setText(labelFooter, profit);
            TextViewBindingAdapter.setText(labelError, term);
        }
    }

}
