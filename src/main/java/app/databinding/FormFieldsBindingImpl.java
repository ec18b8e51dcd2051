/*
 * Two-way binding between two EditText views and two MutableLiveData<String> fields of a form
 * model. Reads go through executeBindings. It registers each LiveData as a local field, so a
 * change arrives in onFieldChange and sets a dirty bit. Writes go through the two
 * InverseBindingListeners, which text watchers installed on a full rebind call after each edit.
 * setFormModel marks the model bit, and the bit masks in executeBindings decide which LiveData is
 * re-read and which view's text is pushed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import livedata.AccountViewModel;

import com.selnenia.albaraka.R;

public class FormFieldsBindingImpl extends FormBinding4  {

    // writes the text of firstInput back to formModel.accountNumberField
    public InverseBindingListener firstFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString returns the view's current text as a String. Nothing is written while
            // the model or its LiveData is null, so edits made before setFormModel never reach the
            // model.
            String firstInputText = TextViewBindingAdapter.getTextString(amountField);
            app.transfers.ui.AmountInputViewModel formModel = FormFieldsBindingImpl.this.formModel;
            if (formModel != null) {
                MutableLiveData<String> formModelAccountNumberField = formModel.accountNumberField;
                if (formModelAccountNumberField != null) {
                    formModelAccountNumberField.setValue(firstInputText);
                }
            }
        }
    };
    // writes the text of secondInput back to formModel.amountField
    public InverseBindingListener secondFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The same null guards apply here. setValue is the main-thread LiveData setter, which
            // fits because text watcher callbacks run on the UI thread.
            String secondInputText = TextViewBindingAdapter.getTextString(accountNumberField);
            app.transfers.ui.AmountInputViewModel formModel = FormFieldsBindingImpl.this.formModel;
            if (formModel != null) {
                MutableLiveData<String> formModelAmountField = formModel.amountField;
                if (formModelAmountField != null) {
                    formModelAmountField.setValue(secondInputText);
                }
            }
        }
    };

    public FormFieldsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root LinearLayoutCompat in 0 and the two EditTexts in 1 and
        // 2. All are found by their binding tags, since no id table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FormFieldsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves registration slots 0 and 1 for the two LiveData fields
        // passed to updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        );
        // The binding tags are only needed by mapBindings, so they are cleared once the views are
        // captured.
        this.accountNumberField.setTag(null);
        this.amountField.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the rebind-everything bit and lies inside every mask tested in
                // executeBindings. The first pass therefore re-reads both LiveData values and
                // installs the text watchers.
                mDirtyFlags = 0x8L;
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
        // 23 is the variable id this binding uses for the form model, the same id setFormModel
        // notifies with. Any other id returns false, so the caller knows it was not handled.
        if (23 == variableId) {
            setFormModel((app.transfers.ui.AmountInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFormModel(@Nullable app.transfers.ui.AmountInputViewModel FormModel) {
        this.formModel = FormModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model re-reads and re-registers both
            // LiveData fields on the next pass.
            mDirtyFlags |= 0x4L;
        }
        // Observers of the binding learn that property 23 changed. requestRebind only schedules
        // executeBindings, so several setter calls collapse into one pass.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field numbers match the registration slots in executeBindings: 0 is the
                // LiveData read from amountField and 1 the one read from accountNumberField.
                // Changing one side without the other would route changes to the wrong dirty bit.
                return onChangeFormModelAmountField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFormModelAccountNumberField((AccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormModelAmountField(androidx.lifecycle.MutableLiveData<java.lang.String> FormModelAmountField, int fieldId) {
        switch (fieldId) {
            // LiveData observers report fieldId 0, meaning the whole value changed. Returning true
            // tells the base class to schedule a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFormModelAccountNumberField(AccountViewModel FormModelAccountNumberField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x2 appears only in mask 0xe.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during the pass
        // therefore sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> formModelAmountField = null;
        app.transfers.ui.AmountInputViewModel formModel = FormFieldsBindingImpl.this.formModel;
        java.lang.String formModelAmountFieldValue = null;
        java.lang.String formModelAccountNumberFieldValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> formModelAccountNumberField = null;

        // 0xf covers all four bits. For example, after only onChangeFormModelAmountField,
        // dirtyFlags is 0x1: it passes 0xf and 0xd (1101) but not 0xe (1110). So only the
        // amountField LiveData is re-read, and only the view set under 0xd is updated.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (formModel != null) {
                        // read formModel.amountField
                        formModelAmountField = formModel.amountField;
                    }
                    // Re-registering slot 0 moves the observer from any earlier LiveData to this
                    // one, or drops it when null, so a replaced model stops feeding this pass.
                    updateLiveDataRegistration(0, formModelAmountField);


                // A null model or null LiveData leaves the value null, and null is what setText
                // receives below.
                if (formModelAmountField != null) {
                    // read formModel.amountField.getValue()
                    formModelAmountFieldValue = formModelAmountField.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (formModel != null) {
                        // read formModel.accountNumberField
                        formModelAccountNumberField = formModel.accountNumberField;
                    }
                    updateLiveDataRegistration(1, formModelAccountNumberField);


                if (formModelAccountNumberField != null) {
                    // read formModel.accountNumberField.getValue()
                    formModelAccountNumberFieldValue = formModelAccountNumberField.getValue();
                }
            }
        }
        // 0xe covers 0x2, 0x4 and 0x8. TextViewBindingAdapter.setText skips the write when the
        // text is unchanged, which stops the installed watcher from looping on its own update.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.amountField, formModelAccountNumberFieldValue);
        }
        // Watchers are installed only on a full rebind (bit 0x8). They are attached once per
        // invalidateAll, not on every value change.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.amountField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.accountNumberField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondFieldListener);
        }
        // 0xd covers 0x1, 0x4 and 0x8, so this view is refreshed when the amountField LiveData
        // changes, when the model changes, or on a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.accountNumberField, formModelAmountFieldValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formModel.amountField
        flag 1 (0x2L): formModel.accountNumberField
        flag 2 (0x4L): formModel
        flag 3 (0x8L): null
    flag mapping end*/
}
