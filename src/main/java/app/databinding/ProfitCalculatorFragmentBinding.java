/*
 * Binds the profit calculator screen, whose only expression writes the model's expected profit and
 * currency, joined by a space, into tvProfit. setModel sets bit 0x1 and invalidateAll sets 0x2;
 * executeBindings takes and clears both under the lock and rewrites the text when either is set.
 * No field of the model is observed, so the text changes only after setModel or invalidateAll, not
 * when the model changes internally.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.ProfitInfo;
import com.selnenia.albaraka.R;
import kotlin.jvm.internal.Intrinsics;

public class ProfitCalculatorFragmentBinding extends FormFieldsBinding {

    /**
     * Maps seventeen id-lookup views to slots 3 to 19 of the twenty-slot array; slots 0 to 2 are
     * the tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.progressBar, 3);
        viewIdMap.put(R.id.layout_form, 4);
        viewIdMap.put(R.id.textView, 5);
        viewIdMap.put(R.id.spinner_months, 6);
        viewIdMap.put(R.id.label_currency, 7);
        viewIdMap.put(R.id.spinner_currency, 8);
        viewIdMap.put(R.id.ti_amount, 9);
        viewIdMap.put(R.id.et_amount, 10);
        viewIdMap.put(R.id.iBtn_date, 11);
        viewIdMap.put(R.id.ti_date, 12);
        viewIdMap.put(R.id.et_date, 13);
        viewIdMap.put(R.id.button_submit, 14);
        viewIdMap.put(R.id.container, 15);
        viewIdMap.put(R.id.text, 16);
        viewIdMap.put(R.id.label_profit, 17);
        viewIdMap.put(R.id.tv_profit_msg, 18);
        viewIdMap.put(R.id.tv_calculator_msg, 19);
    }

    public ProfitCalculatorFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewIdMap));
    }
    private ProfitCalculatorFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order, so each index must
        // match the slot its id was mapped to above.
        super(bindingComponent, root,0
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (com.selnenia.albaraka.utils.CustomTextInputLayout) bindings[9]
            , (com.selnenia.albaraka.utils.CustomTextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        this.tvProfit.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial full refresh makes the first pass write tvProfit even before any
                // model is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 42 carries the ProfitInfo; other ids return false, and a value of another type
            // throws ClassCastException.
            if (42 == variableId) {
                setModel((ProfitInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ProfitInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting the model schedules a rebind rather than writing the text at once; the text
            // updates when executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because nothing is registered with updateRegistration.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelExpectedProfitCurrencyAndC = null;
        ProfitInfo model = mModel;
        java.lang.String modelExpectedProfitCurrency = null;
        java.lang.String modelExpectedProfit = null;
        java.lang.String modelCurrency = null;

        // Bit 0x1 or 0x2 recomputes the combined string, always from both getters, since the model
        // is tracked as one unit.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.expectedProfit
                    modelExpectedProfit = model.getExpectedProfit();
                    // read model.currency
                    modelCurrency = model.getCurrency();
                }


                // read (model.expectedProfit) + (" ")
                modelExpectedProfitCurrency = (modelExpectedProfit) + (" ");


                // combine the expected profit with the currency
                modelExpectedProfitCurrencyAndC = Intrinsics.stringPlus(modelExpectedProfitCurrency, modelCurrency);
        }
        // Example: expectedProfit "1250.50" and currency "EUR" give "1250.50 " and then "1250.50
        // EUR", which TextViewBindingAdapter writes to tvProfit.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvProfit, modelExpectedProfitCurrencyAndC);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
