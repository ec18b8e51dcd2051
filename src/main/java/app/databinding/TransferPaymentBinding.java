/*
 * Binds a payment form to the presenter in formViewModel. Four text inputs mirror string LiveData
 * of its paymentViewModel both ways, while its loading, validity, busy, selected-account and
 * payment-result LiveData drive visibility, focus and a button label. Each observed LiveData is
 * registered under a local field id from 0 to 11, and onFieldChange turns a change of field n into
 * dirty bit 1<<n. executeBindings snapshots and clears the bits, reads only the flagged LiveData,
 * adds higher bits to route later steps, then writes views and runs the two included bindings.
 * Edits return through the InverseBindingListener fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.transfer.payment.restaurants.RestaurantsPaymentViewModel;

import livedata.AccountViewModel;
import app.transfers.ui.AmountInputViewModel;
import app.model.Account;
import items.PaymentResult;
import bank.BankPresenter;
import ui.input.BindingAdapters;

public class TransferPaymentBinding extends FormBinding {

    /**
     * The array has thirteen slots; two of them hold included layouts, set up in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds;

    // Two-way binding listeners writing the edited text back into the view model
    public InverseBindingListener accountCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies firstInput's text into paymentViewModel.accountNumberField, the same LiveData
            // that executeBindings writes into firstInput. The edit is dropped when the presenter,
            // its paymentViewModel or the field is null.
            String accountNumber = TextViewBindingAdapter.getTextString(firstInput);
            BankPresenter formViewModel = TransferPaymentBinding.this.formViewModel;
            if ((formViewModel != null ? 1 : 0) != 0) {
                AmountInputViewModel paymentViewModel = formViewModel.paymentViewModel;
                if ((paymentViewModel != null ? 1 : 0) != 0) {
                    MutableLiveData accountNumberField = paymentViewModel.accountNumberField;
                    if ((accountNumberField == null ? 0 : 1) != 0) {
                        accountNumberField.setValue(accountNumber);
                    }
                }
            }
        }
    };
    public InverseBindingListener toCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pairs amountInput with paymentViewModel.amount, the LiveData that executeBindings
            // writes back into amountInput, with the same null checks along the chain.
            String amount = TextViewBindingAdapter.getTextString(amountInput);
            BankPresenter formViewModel = TransferPaymentBinding.this.formViewModel;
            if ((formViewModel != null ? 1 : 0) != 0) {
                RestaurantsPaymentViewModel paymentViewModel = formViewModel.paymentViewModel;
                if ((paymentViewModel != null ? 1 : 0) != 0) {
                    MutableLiveData amountData = paymentViewModel.amount;
                    if ((amountData == null ? 0 : 1) != 0) {
                        amountData.setValue(amount);
                    }
                }
            }
        }
    };
    public InverseBindingListener amountCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pairs referenceInput with paymentViewModel.amountField, which is the source
            // executeBindings uses for referenceInput.
            String amount = TextViewBindingAdapter.getTextString(referenceInput);
            BankPresenter formViewModel = TransferPaymentBinding.this.formViewModel;
            if ((formViewModel != null ? 1 : 0) != 0) {
                AmountInputViewModel paymentViewModel = formViewModel.paymentViewModel;
                if ((paymentViewModel != null ? 1 : 0) != 0) {
                    MutableLiveData<String> amountField = paymentViewModel.amountField;
                    if ((amountField == null ? 0 : 1) != 0) {
                        amountField.setValue(amount);
                    }
                }
            }
        }
    };
    public InverseBindingListener dateCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pairs fourthInput with paymentViewModel.reason, the source of fourthInput's text in
            // executeBindings.
            String reason = TextViewBindingAdapter.getTextString(fourthInput);
            BankPresenter formViewModel = TransferPaymentBinding.this.formViewModel;
            if ((formViewModel != null ? 1 : 0) != 0) {
                RestaurantsPaymentViewModel paymentViewModel = formViewModel.paymentViewModel;
                if ((paymentViewModel != null ? 1 : 0) != 0) {
                    MutableLiveData reasonData = paymentViewModel.reason;
                    if ((reasonData == null ? 0 : 1) != 0) {
                        reasonData.setValue(reason);
                    }
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x800 mirror local fields 0 to 11, 0x1000 marks a new presenter and 0x2000 a
     * full refresh. Every bit is set until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // toolbar_main is included inside the root (slot 0) and binds into slot 8. The accounts
        // recycler layout is included inside the motion layout (slot 1) and binds into slot 9.
        sIncludes.setIncludes(0, new String[]{"toolbar_main"}, new int[]{8}, new int[]{R.layout.toolbar_main});
        sIncludes.setIncludes(1, new String[]{"layout_expandable_accounts_recycler"}, new int[]{9},
                new int[]{R.layout.layout_expandable_accounts_recycler});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.layout_form, 10);
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.button_submit, 12);
    }

    public TransferPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TransferPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable fields, matching ids 0 to 11 in onFieldChange.
        super(bindingComponent, root, 12, (TextView) bindings[2], (Button) bindings[12], (LinearLayoutCompat) bindings[11],
                (EditText) bindings[4], (EditText) bindings[3], (EditText) bindings[6], (EditText) bindings[5],
                (SearchListBinding2) bindings[9], (ScrollView) bindings[10], (ToolbarMainBinding) bindings[8],
                (MotionLayout) bindings[1], (View) bindings[7]);
        this.secondaryButton.setTag(null);
        this.firstInput.setTag(null);
        this.amountInput.setTag(null);
        this.referenceInput.setTag(null);
        this.fourthInput.setTag(null);
        // Links each included binding to this one as its parent before the first rebind.
        setContainedBinding(this.accountsLayout);
        setContainedBinding(this.carousel);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.motionLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps a change that arrives during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BankPresenter formViewModel = this.formViewModel;
        boolean loading;
        String reasonValue;
        String amountFieldValue;
        String accountNumberValue;
        String amountValue;
        boolean reasonError;
        boolean amountError;
        boolean hasAccount;
        PaymentResult paymentResult;
        boolean noPaymentResult;
        Account account;
        // 0x3fcf covers every LiveData bit, the presenter bit and the full-refresh bit. It leaves
        // out 0x10 and 0x20, which only mark the included bindings and need no reads here.
        if ((0x3fcfL & dirtyFlags) != 0L) {
            // 0x300d groups loading, isValid, isBusy, the presenter and full refresh, which are
            // everything that feeds progress and form visibility.
            long loadingFlags = dirtyFlags & 0x300dL;
            if (loadingFlags != 0L) {
                LiveData<Boolean> isLoading;
                if (formViewModel != null) {
                    isLoading = formViewModel.isLoading;
                } else {
                    isLoading = null;
                }
                // Moves observation of field 0 to the current isLoading LiveData, so a newly set
                // presenter is the one being watched.
                updateLiveDataRegistration(0, isLoading);
                // safeUnbox turns a missing or null Boolean into false.
                loading = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
                // These bits exist only in the local copy. 0x4000, meaning not loading, is what
                // later causes isValid to be read.
                if (loading) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            } else {
                loading = false;
            }
            // 0x39c2 covers the five paymentViewModel fields plus the presenter and full-refresh
            // bits.
            if ((dirtyFlags & 0x39c2L) != 0L) {
                RestaurantsPaymentViewModel paymentViewModel;
                if (formViewModel != null) {
                    paymentViewModel = formViewModel.paymentViewModel;
                } else {
                    paymentViewModel = null;
                }
                // Each field is read only when its own bit, the presenter bit or the full-refresh
                // bit is set. Example: a change of reason alone sets 0x2, so only this block runs
                // among the field reads.
                if ((dirtyFlags & 0x3002L) != 0L) {
                    LiveData reason;
                    if (paymentViewModel != null) {
                        reason = paymentViewModel.reason;
                    } else {
                        reason = null;
                    }
                    updateLiveDataRegistration(1, reason);
                    if (reason != null) {
                        reasonValue = (String) reason.getValue();
                    } else {
                        reasonValue = null;
                    }
                } else {
                    reasonValue = null;
                }
                if ((dirtyFlags & 0x3040L) != 0L) {
                    LiveData amountField;
                    if (paymentViewModel != null) {
                        amountField = paymentViewModel.amountField;
                    } else {
                        amountField = null;
                    }
                    updateLiveDataRegistration(6, amountField);
                    if (amountField != null) {
                        amountFieldValue = (String) amountField.getValue();
                    } else {
                        amountFieldValue = null;
                    }
                } else {
                    amountFieldValue = null;
                }
                if ((dirtyFlags & 0x3080L) != 0L) {
                    LiveData accountNumberField;
                    if (paymentViewModel != null) {
                        accountNumberField = paymentViewModel.accountNumberField;
                    } else {
                        accountNumberField = null;
                    }
                    updateLiveDataRegistration(7, accountNumberField);
                    if (accountNumberField != null) {
                        accountNumberValue = (String) accountNumberField.getValue();
                    } else {
                        accountNumberValue = null;
                    }
                } else {
                    accountNumberValue = null;
                }
                if ((dirtyFlags & 0x3100L) != 0L) {
                    LiveData amount;
                    if (paymentViewModel != null) {
                        amount = paymentViewModel.amount;
                    } else {
                        amount = null;
                    }
                    updateLiveDataRegistration(8, amount);
                    if (amount != null) {
                        amountValue = (String) amount.getValue();
                    } else {
                        amountValue = null;
                    }
                } else {
                    amountValue = null;
                }
                if ((dirtyFlags & 0x3800L) != 0L) {
                    LiveData validationResult;
                    if (paymentViewModel != null) {
                        validationResult = paymentViewModel.validationResult;
                    } else {
                        validationResult = null;
                    }
                    updateLiveDataRegistration(11, validationResult);
                    RestaurantsPaymentViewModel.ValidationState state;
                    if (validationResult != null) {
                        state = (RestaurantsPaymentViewModel.ValidationState) validationResult.getValue();
                    } else {
                        state = null;
                    }
                    // Both flags compare the same state, so at most one is true; a null state
                    // leaves both false.
                    reasonError = state == RestaurantsPaymentViewModel.ValidationState.ERROR_REASON;
                    amountError = state == RestaurantsPaymentViewModel.ValidationState.ERROR_AMOUNT;
                } else {
                    amountError = false;
                    reasonError = false;
                }
            } else {
                amountError = false;
                amountFieldValue = null;
                amountValue = null;
                reasonValue = null;
                accountNumberValue = null;
                reasonError = false;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                LiveData<Account> selectedAccount;
                if (formViewModel != null) {
                    selectedAccount = formViewModel.selectedAccount;
                } else {
                    selectedAccount = null;
                }
                updateLiveDataRegistration(9, selectedAccount);
                if (selectedAccount != null) {
                    account = selectedAccount.getValue();
                } else {
                    account = null;
                }
                // hasAccount later decides whether the accounts layout is shown.
                hasAccount = account != null;
            } else {
                account = null;
                hasAccount = false;
            }
            long paymentResultFlags = dirtyFlags & 0x3400L;
            if (paymentResultFlags != 0L) {
                LiveData<PaymentResult> paymentResultData;
                if (formViewModel != null) {
                    paymentResultData = formViewModel.paymentResult;
                } else {
                    paymentResultData = null;
                }
                updateLiveDataRegistration(10, paymentResultData);
                if (paymentResultData != null) {
                    paymentResult = paymentResultData.getValue();
                } else {
                    paymentResult = null;
                }
                // 0x80000 marks a missing result, which gives the button a fixed string, and
                // 0x40000 a present result, which gives the button the result's name.
                noPaymentResult = paymentResult == null;
                if (noPaymentResult) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            } else {
                paymentResult = null;
                noPaymentResult = false;
            }
        } else {
            paymentResult = null;
            noPaymentResult = false;
            loading = false;
            amountError = false;
            amountFieldValue = null;
            amountValue = null;
            reasonValue = null;
            account = null;
            hasAccount = false;
            accountNumberValue = null;
            reasonError = false;
        }
        boolean showProgress;
        // isValid is read only when not loading. While loading, showProgress keeps this default
        // and is forced to true below.
        if ((dirtyFlags & 0x4000L) != 0L) {
            LiveData<Boolean> isValid;
            if (formViewModel != null) {
                isValid = formViewModel.isValid;
            } else {
                isValid = null;
            }
            updateLiveDataRegistration(2, isValid);
            showProgress = ViewDataBinding.safeUnbox(isValid != null ? isValid.getValue() : null);
        } else {
            showProgress = false;
        }
        // Uses the result's name only when the present-result bit was set in this pass.
        String title = (dirtyFlags & 0x40000L) != 0L && paymentResult != null ? paymentResult.name : null;
        long loadingFlags = dirtyFlags & 0x300dL;
        boolean notProgress;
        // Progress shows when loading or isValid is true. Example: loading false and isValid false
        // give showProgress false and notProgress true, which sets 0x20000 so isBusy is read next.
        if (loadingFlags != 0L) {
            if (loading) {
                showProgress = true;
            }
            notProgress = !showProgress;
            if (notProgress) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }
        } else {
            notProgress = false;
            showProgress = false;
        }
        long paymentResultFlags = dirtyFlags & 0x3400L;
        if (paymentResultFlags != 0L) {
            if (noPaymentResult) {
                // A null payment result labels the button with the restaurants string; otherwise
                // title already holds the result's name.
                title = secondaryButton.getResources().getString(R.string.restaurants);
            }
        } else {
            title = null;
        }
        boolean notBusy;
        if ((dirtyFlags & 0x20000L) != 0L) {
            LiveData isBusy;
            if (formViewModel != null) {
                isBusy = formViewModel.isBusy;
            } else {
                isBusy = null;
            }
            updateLiveDataRegistration(3, isBusy);
            // isBusy is read only when no progress is shown; otherwise notBusy stays false.
            notBusy = !ViewDataBinding.safeUnbox(isBusy != null ? (Boolean) isBusy.getValue() : null);
        } else {
            notBusy = false;
        }
        long formFlags = dirtyFlags & 0x300dL;
        // The form is visible only when progress is hidden and isBusy is false. Example: loading,
        // isValid and isBusy all false give showForm true, while isBusy true alone hides the form.
        boolean showForm = formFlags != 0L && notProgress && notBusy;
        if (paymentResultFlags != 0L) {
            TextViewBindingAdapter.setText(secondaryButton, title);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            TextViewBindingAdapter.setText(firstInput, accountNumberValue);
        }
        // ERROR_AMOUNT moves focus to amountInput and ERROR_REASON moves it to fourthInput.
        if ((dirtyFlags & 0x3800L) != 0L) {
            View amountView = amountInput;
            if (amountError) {
                amountView.requestFocus();
            }
            View reasonView = fourthInput;
            if (reasonError) {
                reasonView.requestFocus();
            }
        }
        // Only a full refresh attaches the text watchers and sets the fixed texts of the two
        // included layouts, so they are applied once per invalidateAll and not on every change.
        if ((0x2000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(firstInput, null, null, null, accountCallback);
            TextViewBindingAdapter.setTextWatcher(amountInput, null, null, null, toCallback);
            TextViewBindingAdapter.setTextWatcher(referenceInput, null, null, null, amountCallback);
            TextViewBindingAdapter.setTextWatcher(fourthInput, null, null, null, dateCallback);
            accountsLayout.setQuery(getRoot().getResources().getString(R.string.From));
            carousel.setTitle(getRoot().getResources().getString(R.string.restaurants_payment));
        }
        if ((0x3100L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(amountInput, amountValue);
        }
        if ((0x3040L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(referenceInput, amountFieldValue);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            TextViewBindingAdapter.setText(fourthInput, reasonValue);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            // The accounts layout is shown only when a selected account exists, and it receives
            // that account, or null.
            BindingAdapters.setVisibleOrGone(accountsLayout.getRoot(), hasAccount);
            accountsLayout.setAccount(account);
        }
        if (formFlags != 0L) {
            BindingAdapters.setVisibleOrGone(motionLayout, showForm);
        }
        if ((dirtyFlags & 0x3005L) != 0L) {
            // Mask 0x3005 leaves out isBusy because isBusy never changes showProgress.
            BindingAdapters.setVisibleOrGone(progressBar, showProgress);
        }
        // The children run after this binding's own views, so their pending values are applied in
        // the same pass.
        executeBindingsOn(carousel);
        executeBindingsOn(accountsLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending here.
        if (carousel.hasPendingBindings()) {
            return true;
        }
        if (accountsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8192 is 0x2000, the full-refresh bit; the children are invalidated too, so a later
            // pass redraws them.
            mDirtyFlags = 8192L;
        }
        carousel.invalidateAll();
        accountsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets dirty bit 1<<localFieldId when fieldId is 0, the whole-object change, and
        // returns false for other field ids. Example: field 9 sets 0x200, so the next pass rereads
        // selectedAccount and updates the accounts layout.
        boolean changed = true;
        switch (localFieldId) {
            case 0:
                {
                    LiveData isLoading = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 1:
                {
                    AccountViewModel reason = (AccountViewModel) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 2:
                {
                    LiveData isValid = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 3:
                {
                    LiveData isBusy = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 4:
                {
                    ToolbarMainBinding toolbarBinding = (ToolbarMainBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 5:
                {
                    SearchListBinding2 accountsBinding = (SearchListBinding2) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 6:
                {
                    MutableLiveData amountField = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 7:
                {
                    AccountViewModel accountNumberField = (AccountViewModel) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x80L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 8:
                {
                    AccountViewModel amount = (AccountViewModel) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x100L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 9:
                {
                    LiveData selectedAccount = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x200L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 10:
                {
                    LiveData paymentResult = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x400L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 11:
                {
                    MutableLiveData validationResult = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x800L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            default:
                // Local ids outside 0 to 11 report no change.
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both children, so their LiveData bindings follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        carousel.setLifecycleOwner(lifecycleOwner);
        accountsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only id 54 is accepted. It stores the presenter and sets 0x1000, which every LiveData
        // mask includes, so the next pass rereads every LiveData and registers it against the new
        // presenter.
        if (54 == variableId) {
            formViewModel = (BankPresenter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            notifyPropertyChanged(54);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
