/*
 * Keeps a contact and complaint form in two-way sync with the ComplaintResult held by a
 * FormViewModel. From model to view, setVariable and onFieldChange set bits in mDirtyFlags, and
 * executeBindings turns those bits into which getters to read and which of the seven text inputs
 * to rewrite. From view to model, seven InverseBindingListener fields are attached as text
 * watchers on a full refresh (bit 0x200), and each copies the edited text back through one
 * ComplaintResult setter. Every flag update happens inside synchronized(this), and executeBindings
 * clears the flags before reading, so a change that arrives mid-pass schedules another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.utils.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.model.ComplaintResult;
import app.viewmodel.FormViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ContactInfoFormBinding extends PaymentFormBinding2 {
    
    /**
     * Maps view ids that carry no binding expression to fixed slots 8..31 of the array built by
     * mapBindings, and the private constructor casts those slots to the widget types the parent
     * class expects.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 8);
        sViewsWithIds.put(R.id.tv_personal_info, 9);
        sViewsWithIds.put(R.id.ti_first_name, 10);
        sViewsWithIds.put(R.id.ti_last_name, 11);
        sViewsWithIds.put(R.id.spinner_client, 12);
        sViewsWithIds.put(R.id.divider_contact, 13);
        sViewsWithIds.put(R.id.tv_contact_info, 14);
        sViewsWithIds.put(R.id.ti_mobile_number, 15);
        sViewsWithIds.put(R.id.ti_telephone_number, 16);
        sViewsWithIds.put(R.id.ti_email, 17);
        sViewsWithIds.put(R.id.divider_contact_time, 18);
        sViewsWithIds.put(R.id.tv_contact_time, 19);
        sViewsWithIds.put(R.id.rg_time, 20);
        sViewsWithIds.put(R.id.rb_morning, 21);
        sViewsWithIds.put(R.id.rb_afternoon, 22);
        sViewsWithIds.put(R.id.rb_evening, 23);
        sViewsWithIds.put(R.id.divider_details, 24);
        sViewsWithIds.put(R.id.tv_details, 25);
        sViewsWithIds.put(R.id.spinner_message_title, 26);
        sViewsWithIds.put(R.id.spinner_place, 27);
        sViewsWithIds.put(R.id.iBtn_date, 28);
        sViewsWithIds.put(R.id.ti_date, 29);
        sViewsWithIds.put(R.id.ti_message, 30);
        sViewsWithIds.put(R.id.btn_send, 31);
    }
    /**
     * Runs on each edit of nameInput and stores its text in complaintResult.firstName. The view
     * model and complaintResult are copied into locals and null-checked, so an edit made before
     * setVariable, or while complaintResult is null, is not stored anywhere. If setFirstName
     * notifies, the change comes back through onFieldChange as bit 0x80 and reruns setText on
     * nameInput. TextViewBindingAdapter.setText leaves the view alone when the text already
     * matches, which ends the round trip.
     */
    public InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.complaintResult.firstName
            //         is viewModel.complaintResult.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String nameInputGetText = TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.complaintResult
            ComplaintResult viewModelComplaintResult = null;
            // viewModel.complaintResult != null
            boolean viewModelComplaintResultJavaLangObjectNull = false;
            // viewModel
            FormViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // complaintResult is read as a field, not through a getter, so the text goes to
                // whatever object that field holds at the moment of the edit.
                viewModelComplaintResult = viewModel.complaintResult;

                viewModelComplaintResultJavaLangObjectNull = (viewModelComplaintResult) != (null);
                if (viewModelComplaintResultJavaLangObjectNull) {




                    viewModelComplaintResult.setFirstName(((java.lang.String) (nameInputGetText)));
                }
            }
        }
    };
    /**
     * Same pattern for accountInput, which carries complaintResult.lastName. Its echo from the
     * model arrives as fieldId 18 and sets bit 0x40.
     */
    public InverseBindingListener accountInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.complaintResult.lastName
            //         is viewModel.complaintResult.setLastName((java.lang.String) callbackArg_0)
            java.lang.String accountInputGetText = TextViewBindingAdapter.getTextString(accountInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FormViewModel viewModel = mViewModel;
            // viewModel.complaintResult
            ComplaintResult viewModelComplaintResult = null;
            // viewModel.complaintResult != null
            boolean viewModelComplaintResultJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComplaintResult = viewModel.complaintResult;

                viewModelComplaintResultJavaLangObjectNull = (viewModelComplaintResult) != (null);
                if (viewModelComplaintResultJavaLangObjectNull) {




                    viewModelComplaintResult.setLastName(((java.lang.String) (accountInputGetText)));
                }
            }
        }
    };
    /**
     * amountInput carries complaintResult.mobileNumber. Edits go to setMobileNumber, and a model
     * change returns as bit 0x4.
     */
    public InverseBindingListener amountInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.complaintResult.mobileNumber
            //         is viewModel.complaintResult.setMobileNumber((java.lang.String) callbackArg_0)
            java.lang.String amountInputGetText = TextViewBindingAdapter.getTextString(amountInput);
            // localize variables for thread safety
            // viewModel
            FormViewModel viewModel = mViewModel;
            // viewModel.complaintResult
            ComplaintResult viewModelComplaintResult = null;
            // viewModel.complaintResult != null
            boolean viewModelComplaintResultJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComplaintResult = viewModel.complaintResult;

                viewModelComplaintResultJavaLangObjectNull = (viewModelComplaintResult) != (null);
                if (viewModelComplaintResultJavaLangObjectNull) {




                    viewModelComplaintResult.setMobileNumber(((java.lang.String) (amountInputGetText)));
                }
            }
        }
    };
    /**
     * noteInput carries complaintResult.telephoneNumber, and a model change returns as bit 0x8.
     */
    public InverseBindingListener noteInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.complaintResult.telephoneNumber
            //         is viewModel.complaintResult.setTelephoneNumber((java.lang.String) callbackArg_0)
            java.lang.String noteInputGetText = TextViewBindingAdapter.getTextString(noteInput);
            // localize variables for thread safety
            // viewModel
            FormViewModel viewModel = mViewModel;
            // viewModel.complaintResult != null
            boolean viewModelComplaintResultJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.complaintResult
            ComplaintResult viewModelComplaintResult = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComplaintResult = viewModel.complaintResult;

                viewModelComplaintResultJavaLangObjectNull = (viewModelComplaintResult) != (null);
                if (viewModelComplaintResultJavaLangObjectNull) {




                    viewModelComplaintResult.setTelephoneNumber(((java.lang.String) (noteInputGetText)));
                }
            }
        }
    };
    /**
     * dateInput carries complaintResult.email and returns as bit 0x100. View names and properties
     * are paired as in these listeners, not by name, so keep this pairing when editing either
     * side.
     */
    public InverseBindingListener dateInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.complaintResult.email
            //         is viewModel.complaintResult.setEmail((java.lang.String) callbackArg_0)
            java.lang.String dateInputGetText = TextViewBindingAdapter.getTextString(dateInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FormViewModel viewModel = mViewModel;
            // viewModel.complaintResult != null
            boolean viewModelComplaintResultJavaLangObjectNull = false;
            // viewModel.complaintResult
            ComplaintResult viewModelComplaintResult = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComplaintResult = viewModel.complaintResult;

                viewModelComplaintResultJavaLangObjectNull = (viewModelComplaintResult) != (null);
                if (viewModelComplaintResultJavaLangObjectNull) {




                    viewModelComplaintResult.setEmail(((java.lang.String) (dateInputGetText)));
                }
            }
        }
    };
    /**
     * phoneInput carries complaintResult.date, and a model change returns as bit 0x10.
     */
    public InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.complaintResult.date
            //         is viewModel.complaintResult.setDate((java.lang.String) callbackArg_0)
            java.lang.String phoneInputGetText = TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // viewModel.complaintResult
            ComplaintResult viewModelComplaintResult = null;
            // viewModel
            FormViewModel viewModel = mViewModel;
            // viewModel.complaintResult != null
            boolean viewModelComplaintResultJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComplaintResult = viewModel.complaintResult;

                viewModelComplaintResultJavaLangObjectNull = (viewModelComplaintResult) != (null);
                if (viewModelComplaintResultJavaLangObjectNull) {




                    viewModelComplaintResult.setDate(((java.lang.String) (phoneInputGetText)));
                }
            }
        }
    };
    /**
     * emailInput carries complaintResult.message, and a model change returns as bit 0x20.
     */
    public InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.complaintResult.message
            //         is viewModel.complaintResult.setMessage((java.lang.String) callbackArg_0)
            java.lang.String emailInputGetText = TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // viewModel
            FormViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.complaintResult
            ComplaintResult viewModelComplaintResult = null;
            // viewModel.complaintResult != null
            boolean viewModelComplaintResultJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComplaintResult = viewModel.complaintResult;

                viewModelComplaintResultJavaLangObjectNull = (viewModelComplaintResult) != (null);
                if (viewModelComplaintResultJavaLangObjectNull) {




                    viewModelComplaintResult.setMessage(((java.lang.String) (emailInputGetText)));
                }
            }
        }
    };

    /**
     * mapBindings walks root once and returns a 32-entry array (indices 0..31). Slot 0 is the root
     * NestedScrollView, slots 1..7 are the seven text inputs, and slots 8..31 come from
     * sViewsWithIds.
     */
    public ContactInfoFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed slots. That single slot, 0, is filled with
     * complaintResult by updateRegistration in executeBindings. The casts must follow the parent
     * constructor's parameter order exactly; for example, bindings[6] and bindings[5] are the
     * first two TextInputEditText arguments, so swapping indices hands the parent the wrong
     * widget.
     */
    private ContactInfoFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[31]
            , (View) bindings[13]
            , (View) bindings[18]
            , (View) bindings[24]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[1]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[4]
            , (ImageButton) bindings[28]
            , (ConstraintLayout) bindings[8]
            , (RadioButton) bindings[22]
            , (RadioButton) bindings[23]
            , (RadioButton) bindings[21]
            , (RadioGroup) bindings[20]
            , (AppCompatSpinner) bindings[12]
            , (AppCompatSpinner) bindings[26]
            , (AppCompatSpinner) bindings[27]
            , (TextInputLayout) bindings[29]
            , (TextInputLayout) bindings[17]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[11]
            , (CustomTextInputLayout) bindings[30]
            , (TextInputLayout) bindings[15]
            , (CustomTextInputLayout) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[19]
            , (TextView) bindings[25]
            , (TextView) bindings[9]
            );
        // Clearing these tags removes the markers that mapBindings used to find the bound views.
        this.nameInput.setTag(null);
        this.accountInput.setTag(null);
        this.amountInput.setTag(null);
        this.noteInput.setTag(null);
        this.dateInput.setTag(null);
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        NestedScrollView view0 = (NestedScrollView) bindings[0];
        view0.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so that it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial value of mDirtyFlags with the full-refresh bit and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x200 left by the constructor, means executeBindings still
        // has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x200 belongs to every mask tested in
                // executeBindings (0x3ff, 0x207, 0x213, 0x303, 0x283, 0x20b, 0x243, 0x223), so
                // this one bit refreshes all seven inputs and reattaches the text watchers.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot 0, holding complaintResult, is the only observed slot. Any other slot falls
        // through to false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComplaintResult((ComplaintResult) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by complaintResult into its dirty bit and returns true so that
     * a rebind is requested. fieldId 0 sets 0x1, which every per-property mask contains, so a
     * whole-object notification refreshes all seven inputs. For example, fieldId 22 sets 0x4, and
     * of the masks in executeBindings only 0x3ff and 0x207 contain 0x4, so only amountInput is
     * read and rewritten. Unlisted ids return false.
     */
    private boolean onChangeViewModelComplaintResult(ComplaintResult ViewModelComplaintResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 22) {
            // mobileNumber
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 33) {
            // telephoneNumber
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 35) {
            // date
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 39) {
            // message
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 18) {
            // lastName
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // firstName
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 34) {
            // email
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Replacing the view model sets 0x2, which every per-property mask also contains, so all
        // inputs are re-read from the new model's complaintResult. Any other variable id is
        // rejected with false.
        boolean variableSet;
        // 54 is the id of the viewModel variable
        if (54 == variableId) {
            mViewModel = (FormViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Announces the new view model to observers of this binding before requestRebind
            // schedules the view update.
            notifyPropertyChanged(54);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside one synchronized block. A change that lands after
        // that point sets fresh bits and is handled by the next pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelComplaintResultGetEmail = null;
        java.lang.String viewModelComplaintResultGetTelephoneNumber = null;
        ComplaintResult viewModelComplaintResult = null;
        java.lang.String viewModelComplaintResultGetMessage = null;
        java.lang.String viewModelComplaintResultGetDate = null;
        java.lang.String viewModelComplaintResultGetFirstName = null;
        FormViewModel viewModel = mViewModel;
        java.lang.String viewModelComplaintResultGetLastName = null;
        java.lang.String viewModelComplaintResultGetMobileNumber = null;

        // 0x3ff covers bits 0..9, so any dirty bit enters this block. The block re-reads
        // complaintResult and re-points slot 0 at it. If the view model or its complaintResult is
        // null, null is registered, observation stops, and every getter result below stays null.
        if ((dirtyFlags & 0x3ffL) != 0) {



                if (viewModel != null) {
                    // read viewModel.complaintResult
                    viewModelComplaintResult = viewModel.complaintResult;
                }
                updateRegistration(0, viewModelComplaintResult);

            // Each property mask is its own bit plus 0x1 (complaintResult replaced), 0x2 (view
            // model replaced) and 0x200 (full refresh). Here 0x207 adds mobileNumber's 0x4.
            if ((dirtyFlags & 0x207L) != 0) {

                    if (viewModelComplaintResult != null) {
                        // read viewModel.complaintResult.mobileNumber
                        viewModelComplaintResultGetMobileNumber = viewModelComplaintResult.getMobileNumber();
                    }
            }
            if ((dirtyFlags & 0x213L) != 0) {

                    if (viewModelComplaintResult != null) {
                        // read viewModel.complaintResult.date
                        viewModelComplaintResultGetDate = viewModelComplaintResult.getDate();
                    }
            }
            if ((dirtyFlags & 0x303L) != 0) {

                    if (viewModelComplaintResult != null) {
                        // read viewModel.complaintResult.email
                        viewModelComplaintResultGetEmail = viewModelComplaintResult.getEmail();
                    }
            }
            if ((dirtyFlags & 0x283L) != 0) {

                    if (viewModelComplaintResult != null) {
                        // read viewModel.complaintResult.firstName
                        viewModelComplaintResultGetFirstName = viewModelComplaintResult.getFirstName();
                    }
            }
            if ((dirtyFlags & 0x20bL) != 0) {

                    if (viewModelComplaintResult != null) {
                        // read viewModel.complaintResult.telephoneNumber
                        viewModelComplaintResultGetTelephoneNumber = viewModelComplaintResult.getTelephoneNumber();
                    }
            }
            if ((dirtyFlags & 0x243L) != 0) {

                    if (viewModelComplaintResult != null) {
                        // read viewModel.complaintResult.lastName
                        viewModelComplaintResultGetLastName = viewModelComplaintResult.getLastName();
                    }
            }
            if ((dirtyFlags & 0x223L) != 0) {

                    if (viewModelComplaintResult != null) {
                        // read viewModel.complaintResult.message
                        viewModelComplaintResultGetMessage = viewModelComplaintResult.getMessage();
                    }
            }
        }
        // The write masks mirror the read masks, so a view is written only in a pass that read its
        // value. Otherwise its local would still be null and would blank the input.
        if ((dirtyFlags & 0x283L) != 0) {

            TextViewBindingAdapter.setText(this.nameInput, viewModelComplaintResultGetFirstName);
        }
        // Watchers are attached only on a full refresh. setTextWatcher replaces the watcher it
        // installed earlier, so repeated invalidateAll calls do not stack listeners.
        if ((dirtyFlags & 0x200L) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, accountInputandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountInputandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, noteInputandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.dateInput, null, null, null, dateInputandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x243L) != 0) {

            TextViewBindingAdapter.setText(this.accountInput, viewModelComplaintResultGetLastName);
        }
        if ((dirtyFlags & 0x207L) != 0) {

            TextViewBindingAdapter.setText(this.amountInput, viewModelComplaintResultGetMobileNumber);
        }
        if ((dirtyFlags & 0x20bL) != 0) {

            TextViewBindingAdapter.setText(this.noteInput, viewModelComplaintResultGetTelephoneNumber);
        }
        if ((dirtyFlags & 0x303L) != 0) {

            // dateInput gets getEmail here, and phoneInput gets getDate below, matching the
            // pairing used by the inverse listeners.
            TextViewBindingAdapter.setText(this.dateInput, viewModelComplaintResultGetEmail);
        }
        if ((dirtyFlags & 0x213L) != 0) {

            TextViewBindingAdapter.setText(this.phoneInput, viewModelComplaintResultGetDate);
        }
        if ((dirtyFlags & 0x223L) != 0) {

            TextViewBindingAdapter.setText(this.emailInput, viewModelComplaintResultGetMessage);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.complaintResult
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.complaintResult.mobileNumber
        flag 3 (0x8L): viewModel.complaintResult.telephoneNumber
        flag 4 (0x10L): viewModel.complaintResult.date
        flag 5 (0x20L): viewModel.complaintResult.message
        flag 6 (0x40L): viewModel.complaintResult.lastName
        flag 7 (0x80L): viewModel.complaintResult.firstName
        flag 8 (0x100L): viewModel.complaintResult.email
        flag 9 (0x200L): null
    flag mapping end*/
}
