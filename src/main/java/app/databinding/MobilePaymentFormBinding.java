/*
 * Binds the mobile payment screen's views to an ActionViewModel and its nested
 * MobilePaymentViewModel, tracking what changed as bits in dirtyFlags. LiveData change callbacks
 * and setVariable OR bits into dirtyFlags under the object lock. executeBindings takes and clears
 * that mask, rereads and re-registers only the LiveData whose bits are set, and then pushes the
 * values into views and into the two included layouts. loading, showProgress and operatorsLoading
 * are chained so that motionLayout shows only when nothing is busy. Two inverse listeners copy
 * edited text back into the nested view model, making fromEditText and toEditText two-way.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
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

import action.ActionViewModel;
import ui.input.BindingAdapters;
import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.transfer.payment.mobile.MobilePaymentViewModel;
import app.model.Account;
import app.model.Operator;
import app.model.OperatorInfo;
import app.model.PaymentCategory;
import app.complaints.spinner.ComplaintSpinnerAdapter;
import livedata.AccountViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;

public class MobilePaymentFormBinding extends ExchangeFormBinding {

    /**
     * Declares the two included layouts: toolbar_main sits under slot 0, the root, and is bound
     * into slot 14; layout_expandable_accounts_recycler sits under slot 1 and is bound into slot
     * 15. The size 23 must match the slot count passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps plain view ids to slots so mapBindings can place views that carry no binding tag; with
     * the tagged views and the includes they fill slots 0 to 22.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includes = new ViewDataBinding.IncludedLayouts(23);
        includes.setIncludes(0, new String[] {"toolbar_main"}, new int[] {14}, new int[] {R.layout.toolbar_main});
        includes.setIncludes(1, new String[] {"layout_expandable_accounts_recycler"}, new int[] {15}, new int[] {R.layout.layout_expandable_accounts_recycler});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.progressBar, 13);
        viewIdMap.put(R.id.layout_form, 16);
        viewIdMap.put(R.id.container, 17);
        viewIdMap.put(R.id.layout_gsm, 18);
        viewIdMap.put(R.id.button_pick_contact, 19);
        viewIdMap.put(R.id.iv_arrow, 20);
        viewIdMap.put(R.id.iv_arrow_down, 21);
        viewIdMap.put(R.id.button_submit, 22);
    }
    /**
     * View references taken from the bindings array in the constructor, beyond those handed to the
     * base class; each one is touched only by the setters of its own mask group in
     * executeBindings.
     */
    @NonNull
    public final ConstraintLayout operatorLayout;
    @NonNull
    public final TextView emptyStateText;
    @NonNull
    public final TextView operatorText;
    @NonNull
    public final TextView operatorPlaceholder;
    @NonNull
    public final LinearLayoutCompat postpaidLayout;
    @NonNull
    public final View divider2;
    @NonNull
    public final TextView maximumText;
    /**
     * Installed on fromEditText during a full invalidation. On each text change it copies the text
     * into mobilePaymentViewModel.extraInput, and it does nothing if the view model, the nested
     * model or the LiveData is null. An observed write sets bit 0x100, so the next pass writes the
     * same text back into fromEditText.
     */
    public InverseBindingListener gsmWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(fromEditText);
            ActionViewModel vm = viewModel;
            if ((vm != null) ? true : false) {
                MobilePaymentViewModel mpvm = vm.mobilePaymentViewModel;
                if ((mpvm != null) ? true : false) {
                    MutableLiveData<String> extraInput = mpvm.extraInput;
                    if ((extraInput != null) ? true : false)
                        extraInput.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern for toEditText, writing into mobilePaymentViewModel.phoneNumber; that LiveData
     * is registered as id 3, so the write comes back to this binding through bit 0x8.
     */
    public InverseBindingListener amountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(toEditText);
            ActionViewModel vm = viewModel;
            if ((vm != null) ? true : false) {
                MobilePaymentViewModel mpvm = vm.mobilePaymentViewModel;
                if ((mpvm != null) ? true : false) {
                    MutableLiveData<String> phoneNumber = mpvm.phoneNumber;
                    if ((phoneNumber != null) ? true : false)
                        phoneNumber.setValue(text);
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 loading, 0x2 operatorsLoading, 0x4 toLayout, 0x8 phoneNumber, 0x10 fromLayout,
     * 0x20 showProgress, 0x40 validationResult, 0x80 operatorInfo, 0x100 extraInput, 0x200
     * selectedAccount, 0x400 selectedOperator, 0x800 selectedCategory, 0x1000 view model replaced,
     * 0x2000 full invalidation. Bits 0x4000 to 0x20000 are only set on the local copy inside
     * executeBindings. The initial -1 is replaced with 0x2000 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree once and returns the 23-slot array, filled from the
     * binding tags, the viewIdMap entries and the include slots.
     */
    public MobilePaymentFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, viewIdMap));
    }

    private MobilePaymentFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                     @Nullable Object[] bindings) {
        // 12 is the number of local observable ids, 0 to 11, used by updateLiveDataRegistration
        // and onFieldChange. Each cast fixes which slot a view comes from, so the layout,
        // includes, viewIdMap and these indexes must change together.
        super(bindingComponent, root, 12
                , (ImageButton) bindings[19]
                , (Button) bindings[22]
                , (LinearLayoutCompat) bindings[17]
                , (EditText) bindings[7]
                , (EditText) bindings[2]
                , (ImageView) bindings[20]
                , (ImageView) bindings[21]
                , (SearchListBinding2) bindings[15]
                , (ScrollView) bindings[16]
                , (LinearLayoutCompat) bindings[18]
                , (NavButtonsBinding) bindings[14]
                , (MotionLayout) bindings[1]
                , (View) bindings[13]
                , (AppCompatSpinner) bindings[4]
                , (AppCompatSpinner) bindings[11]
        );
        // Tags that mapBindings used to find the views are cleared once the views are held in
        // fields.
        this.fromEditText.setTag(null);
        this.toEditText.setTag(null);
        // Marks both included bindings as contained by this one; their own bindings run through
        // executeBindingsOn at the end of each pass.
        setContainedBinding(this.fromLayout);
        setContainedBinding(this.toLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.operatorLayout = (ConstraintLayout) bindings[10];
        this.operatorLayout.setTag(null);
        this.emptyStateText = (TextView) bindings[12];
        this.emptyStateText.setTag(null);
        this.operatorText = (TextView) bindings[3];
        this.operatorText.setTag(null);
        this.operatorPlaceholder = (TextView) bindings[5];
        this.operatorPlaceholder.setTag(null);
        this.postpaidLayout = (LinearLayoutCompat) bindings[6];
        this.postpaidLayout.setTag(null);
        this.divider2 = (View) bindings[8];
        this.divider2.setTag(null);
        this.maximumText = (TextView) bindings[9];
        this.maximumText.setTag(null);
        this.motionLayout.setTag(null);
        this.fromSpinner.setTag(null);
        this.toSpinner.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Requests the first pass; without it no view would get a value until some LiveData
        // changed.
        this.invalidateAll();
    }

    /**
     * Runs in three stages: read values for each set group of bits, derive the busy and form flags
     * through the local bits, then call only the setters whose mask matches. Every group mask
     * includes 0x1000 and 0x2000, so a new view model or a full invalidation rereads everything.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The mask is swapped out under the lock, so a change arriving during this pass sets fresh
        // bits that are kept for the next pass instead of being cleared.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ActionViewModel viewModel = this.viewModel;
        String phoneNumberValue;
        boolean gsmError;
        ArrayList operatorInfoItems;
        boolean isPostPaid;
        boolean isPrePaid;
        Account account;
        boolean hasAccount;
        boolean show;
        String maximumTextResourcesGetStringMaxOperatorNames;
        boolean operatorIsNull;
        boolean loadingGetValue;
        String extraInputValue;
        String maxOperatorName;
        boolean operatorInfoNotNull;
        ArrayList lineTypes;
        // 0x3feb is every external bit except 0x4 and 0x10, the two included layouts; changes to
        // those alone skip straight to executeBindingsOn.
        if ((dirtyFlags & 0x3febL) != 0L) {
            // 0x3023 is loading, operatorsLoading, showProgress, new view model and full invalidation:
            // everything that decides progress and form visibility.
            long loadingFlags = dirtyFlags & 0x3023L;
            if (loadingFlags != 0L) {
                LiveData<Boolean> viewModelLoading;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                // Registering id 0 with the current LiveData moves the observer to it when the
                // view model changes, and drops it when it is null.
                updateLiveDataRegistration(0, viewModelLoading);
                // safeUnbox turns a null LiveData, or one with no value, into false.
                loadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if (loadingFlags != 0L) {
                    // Example: loading true sets 0x8000 and showProgress is never read; loading
                    // false sets 0x4000 and showProgress is read further down.
                    if (loadingGetValue) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                loadingGetValue = false;
            }
            // 0x3148 groups the three values read through mobilePaymentViewModel: phoneNumber 0x8,
            // validationResult 0x40 and extraInput 0x100, plus the view model and full
            // invalidation bits.
            if ((dirtyFlags & 0x3148L) != 0L) {
                MobilePaymentViewModel viewModelMobilePaymentViewModel;
                if (viewModel != null) {
                    // read viewModel.mobilePaymentViewModel
                    viewModelMobilePaymentViewModel = viewModel.mobilePaymentViewModel;
                } else {
                    viewModelMobilePaymentViewModel = null;
                }
                if ((dirtyFlags & 0x3008L) != 0L) {
                    LiveData viewModelPhoneNumber;
                    if (viewModelMobilePaymentViewModel != null) {
                        viewModelPhoneNumber = viewModelMobilePaymentViewModel.phoneNumber;
                    } else {
                        viewModelPhoneNumber = null;
                    }
                    updateLiveDataRegistration(3, viewModelPhoneNumber);
                    if (viewModelPhoneNumber != null) {
                        phoneNumberValue = (String) viewModelPhoneNumber.getValue();
                    } else {
                        phoneNumberValue = null;
                    }
                } else {
                    phoneNumberValue = null;
                }
                if ((dirtyFlags & 0x3040L) != 0L) {
                    LiveData viewModelValidationResult;
                    if (viewModelMobilePaymentViewModel != null) {
                        viewModelValidationResult = viewModelMobilePaymentViewModel.validationResult;
                    } else {
                        viewModelValidationResult = null;
                    }
                    // Registers id 6; a null LiveData or a null value compares unequal to
                    // GSM_ERROR, so gsmError is false in those cases.
                    updateLiveDataRegistration(6, viewModelValidationResult);
                    // read validationResult.getValue() == GSM_ERROR
                    gsmError = (viewModelValidationResult != null
                            ? (MobilePaymentViewModel.ValidationState) viewModelValidationResult.getValue() : null)
                            == MobilePaymentViewModel.ValidationState.GSM_ERROR;
                } else {
                    gsmError = false;
                }
                if ((dirtyFlags & 0x3100L) != 0L) {
                    LiveData viewModelExtraInput;
                    if (viewModelMobilePaymentViewModel != null) {
                        viewModelExtraInput = viewModelMobilePaymentViewModel.extraInput;
                    } else {
                        viewModelExtraInput = null;
                    }
                    updateLiveDataRegistration(8, viewModelExtraInput);
                    if (viewModelExtraInput != null) {
                        extraInputValue = (String) viewModelExtraInput.getValue();
                    } else {
                        extraInputValue = null;
                    }
                } else {
                    extraInputValue = null;
                }
            } else {
                // No bit of this group is set, so the values stay at defaults; the setters that
                // would use them are skipped by the same masks.
                extraInputValue = null;
                phoneNumberValue = null;
                gsmError = false;
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                LiveData<OperatorInfo> viewModelOperatorInfo;
                if (viewModel != null) {
                    // read viewModel.operatorInfo
                    viewModelOperatorInfo = viewModel.operatorInfo;
                } else {
                    viewModelOperatorInfo = null;
                }
                updateLiveDataRegistration(7, viewModelOperatorInfo);
                OperatorInfo operatorInfoForm;
                if (viewModelOperatorInfo != null) {
                    operatorInfoForm = viewModelOperatorInfo.getValue();
                } else {
                    operatorInfoForm = null;
                }
                String operatorInfoType;
                if (operatorInfoForm != null) {
                    operatorInfoItems = operatorInfoForm.getItems();
                    operatorInfoType = operatorInfoForm.getType();
                } else {
                    operatorInfoType = null;
                    operatorInfoItems = null;
                }
                // Only the exact string postpaid counts. Any other type, a null type or a null
                // OperatorInfo makes isPrePaid true, so operatorLayout shows and postpaidLayout is
                // hidden.
                if (operatorInfoType != null) {
                    isPostPaid = operatorInfoType.equals("postpaid");
                } else {
                    isPostPaid = false;
                }
                isPrePaid = !isPostPaid;
            } else {
                // Here both flags are false, unlike the computed branch where exactly one is true,
                // but their setters are skipped by the same 0x3080 mask.
                isPostPaid = false;
                operatorInfoItems = null;
                isPrePaid = false;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                LiveData<Account> viewModelSelectedAccount;
                if (viewModel != null) {
                    // read viewModel.selectedAccount
                    viewModelSelectedAccount = viewModel.selectedAccount;
                } else {
                    viewModelSelectedAccount = null;
                }
                updateLiveDataRegistration(9, viewModelSelectedAccount);
                if (viewModelSelectedAccount != null) {
                    account = viewModelSelectedAccount.getValue();
                } else {
                    account = null;
                }
                hasAccount = !(account == null);
            } else {
                account = null;
                hasAccount = false;
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                LiveData<Operator> viewModelSelectedOperator;
                if (viewModel != null) {
                    // read viewModel.selectedOperator
                    viewModelSelectedOperator = viewModel.selectedOperator;
                } else {
                    viewModelSelectedOperator = null;
                }
                updateLiveDataRegistration(10, viewModelSelectedOperator);
                Operator operatorInfo;
                if (viewModelSelectedOperator != null) {
                    operatorInfo = viewModelSelectedOperator.getValue();
                } else {
                    operatorInfo = null;
                }
                String operatorInfoName;
                BigDecimal operatorInfoOperatorMaxLimit;
                if (operatorInfo != null) {
                    operatorInfoName = operatorInfo.getName();
                    operatorInfoOperatorMaxLimit = operatorInfo.getMaxLimit();
                    lineTypes = operatorInfo.getLineTypes();
                } else {
                    operatorInfoName = null;
                    operatorInfoOperatorMaxLimit = null;
                    lineTypes = null;
                }
                // Both flags are kept so views can take opposite states: operatorText, divider2
                // and maximumText follow operatorInfoNotNull, while operatorPlaceholder follows
                // operatorIsNull.
                operatorIsNull = operatorInfo == null;
                operatorInfoNotNull = operatorInfo != null;
                // With no operator, the concatenation appends the text null, but operatorText and
                // maximumText are hidden in that case. Example: a max limit of 500 gives the
                // maximum_msg string, a space, then 500.
                maxOperatorName = operatorText.getResources().getString(R.string.operator_msg) + " " + operatorInfoName;
                maximumTextResourcesGetStringMaxOperatorNames = maximumText.getResources().getString(R.string.maximum_msg) + " " + operatorInfoOperatorMaxLimit;
            } else {
                maxOperatorName = null;
                maximumTextResourcesGetStringMaxOperatorNames = null;
                lineTypes = null;
                operatorIsNull = false;
                operatorInfoNotNull = false;
            }
            if ((dirtyFlags & 0x3800L) != 0L) {
                LiveData<PaymentCategory> viewModelSelectedCategory1;
                if (viewModel != null) {
                    // read viewModel.selectedCategory
                    viewModelSelectedCategory1 = viewModel.selectedCategory;
                } else {
                    viewModelSelectedCategory1 = null;
                }
                // show is true when no category is selected, including when the view model or
                // LiveData is null; it drives emptyStateText.
                updateLiveDataRegistration(11, viewModelSelectedCategory1);
                // read (viewModel.selectedCategory.getValue()) == (null)
                if ((viewModelSelectedCategory1 != null ? (PaymentCategory) viewModelSelectedCategory1.getValue() : null) == null) {
                    show = true;
                } else {
                    show = false;
                }
            } else {
                show = false;
            }
        } else {
            // With none of these bits set, only an included layout changed; every setter below is
            // skipped, and only executeBindingsOn runs.
            maxOperatorName = null;
            operatorInfoNotNull = false;
            loadingGetValue = false;
            extraInputValue = null;
            phoneNumberValue = null;
            gsmError = false;
            account = null;
            isPostPaid = false;
            operatorInfoItems = null;
            isPrePaid = false;
            show = false;
            hasAccount = false;
            maximumTextResourcesGetStringMaxOperatorNames = null;
            operatorIsNull = false;
            lineTypes = null;
        }
        boolean viewModelShowProgressGetValue;
        // 0x4000 is set only when loading was read as false, so showProgress is read and
        // registered only while not loading; while loading, id 5 keeps whatever registration it
        // already had.
        if ((dirtyFlags & 0x4000L) != 0L) {
            LiveData<Boolean> showProgressLiveData;
            if (viewModel != null) {
                // read viewModel.showProgress
                showProgressLiveData = viewModel.showProgress;
            } else {
                showProgressLiveData = null;
            }
            updateLiveDataRegistration(5, showProgressLiveData);
            viewModelShowProgressGetValue = ViewDataBinding.safeUnbox(showProgressLiveData != null ? showProgressLiveData.getValue() : null);
        } else {
            viewModelShowProgressGetValue = false;
        }
        // Example: loading false and showProgress true give notBusy false and bit 0x10000; loading
        // and showProgress both false give bit 0x20000.
        long busyFlags = dirtyFlags & 0x3023L;
        boolean notBusy;
        if (busyFlags != 0L) {
            // the progress view also shows while loading
            if (loadingGetValue) {
                viewModelShowProgressGetValue = true;
            }
            notBusy = !viewModelShowProgressGetValue;
            if (busyFlags != 0L) {
                if (notBusy) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            viewModelShowProgressGetValue = false;
            notBusy = false;
        }
        boolean showForm;
        // operatorsLoading is read only when not busy. While busy the form is hidden, so its value does
        // not matter.
        if ((dirtyFlags & 0x20000L) != 0L) {
            LiveData viewModelOperatorsLoading;
            if (viewModel != null) {
                // read viewModel.operatorsLoading
                viewModelOperatorsLoading = viewModel.operatorsLoading;
            } else {
                viewModelOperatorsLoading = null;
            }
            updateLiveDataRegistration(1, viewModelOperatorsLoading);
            // showForm is the negation, so a false or null operatorsLoading shows the form and true
            // hides it.
            showForm = !ViewDataBinding.safeUnbox(viewModelOperatorsLoading != null ? (Boolean) viewModelOperatorsLoading.getValue() : null);
        } else {
            showForm = false;
        }
        long formFlags = dirtyFlags & 0x3023L;
        // When no visibility input changed, formFlags is zero and motionLayout is left alone. When
        // busy, the form is forced hidden whatever operatorsLoading holds.
        if (formFlags == 0L || !notBusy) {
            showForm = false;
        }
        // Pushes extraInput into fromEditText, the same field whose edits gsmWatcher writes back.
        if ((dirtyFlags & 0x3100L) != 0L) {
            TextViewBindingAdapter.setText(this.fromEditText, extraInputValue);
        }
        // 0x2000 is set only by invalidateAll, so the text watchers and the fixed From and
        // mobile_payment strings are installed once per full invalidation, not on each change.
        if ((dirtyFlags & 0x2000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.fromEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.gsmWatcher);
            TextViewBindingAdapter.setTextWatcher(this.toEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.amountWatcher);
            this.fromLayout.setQuery(getRoot().getResources().getString(R.string.From));
            this.toLayout.setTitle(getRoot().getResources().getString(R.string.mobile_payment));
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            TextViewBindingAdapter.setText(this.toEditText, phoneNumberValue);
        }
        // Focus moves to toEditText only when validation reports GSM_ERROR; any other state leaves
        // focus where it is.
        if ((dirtyFlags & 0x3040L) != 0L) {
            View view = this.toEditText;
            if (gsmError) {
                view.requestFocus();
            }
        }
        // The accounts include stays hidden until an account is selected, and it is given the
        // account, possibly null, each time the selection changes.
        if ((dirtyFlags & 0x3200L) != 0L) {
            BindingAdapters.setVisibleOrGone(this.fromLayout.getRoot(), hasAccount);
            this.fromLayout.setAccount(account);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            BindingAdapters.setVisibleOrGone(this.operatorLayout, isPrePaid);
            BindingAdapters.setVisibleOrGone(this.postpaidLayout, isPostPaid);
            // A null items list leaves the spinner's previous adapter in place; a non-null list
            // gets a new ComplaintSpinnerAdapter each time this group runs.
            AppCompatSpinner spinner = this.toSpinner;
            if (operatorInfoItems != null) {
                spinner.setAdapter(new ComplaintSpinnerAdapter(operatorInfoItems));
            }
        }
        if ((dirtyFlags & 0x3800L) != 0L) {
            BindingAdapters.setVisibleOrInvisible(this.emptyStateText, show);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            TextViewBindingAdapter.setText(this.operatorText, maxOperatorName);
            BindingAdapters.setVisibleOrGone(this.operatorText, operatorInfoNotNull);
            BindingAdapters.setVisibleOrInvisible(this.operatorPlaceholder, operatorIsNull);
            BindingAdapters.setVisibleOrGone(this.divider2, operatorInfoNotNull);
            TextViewBindingAdapter.setText(this.maximumText, maximumTextResourcesGetStringMaxOperatorNames);
            BindingAdapters.setVisibleOrGone(this.maximumText, operatorInfoNotNull);
            // fromSpinner is filled from the selected operator's line types the same way, only
            // when that list is non-null.
            AppCompatSpinner spinner = this.fromSpinner;
            if (lineTypes != null) {
                spinner.setAdapter(new ComplaintSpinnerAdapter(lineTypes));
            }
        }
        if (formFlags != 0L) {
            BindingAdapters.setVisibleOrInvisible(this.motionLayout, showForm);
        }
        // 0x3021 leaves out operatorsLoading (0x2), which never affects the progress bar.
        if ((dirtyFlags & 0x3021L) != 0L) {
            BindingAdapters.setVisibleOrGone(this.divider, viewModelShowProgressGetValue);
        }
        // The included bindings run after this binding has handed them the account, query and
        // title, so they apply those values in the same pass.
        executeBindingsOn(this.toLayout);
        executeBindingsOn(this.fromLayout);
    }

    /**
     * Pending if this binding has any dirty bit or either included binding has pending bindings;
     * the lock guards only the read of dirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toLayout.hasPendingBindings()) {
            return true;
        }
        if (this.fromLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the mask with the full-invalidation bit rather than ORing it in; since every group
     * mask contains 0x2000, the next pass rereads all values and reinstalls the watchers. Both
     * includes are invalidated as well before a pass is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2000L;
        }
        this.toLayout.invalidateAll();
        this.fromLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches by the local id given at registration, and each handler sets bit 1 << id: for
     * example id 7 operatorInfo sets 0x80 and id 11 selectedCategory sets 0x800. Ids 2 and 4 are
     * the included layouts. A true return makes ViewDataBinding request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOperatorsLoading((LiveData) object, fieldId);
            case 2 :
                return onChangeToLayout((NavButtonsBinding) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneNumber((AccountViewModel) object, fieldId);
            case 4 :
                return onChangeFromLayout((SearchListBinding2) object, fieldId);
            case 5 :
                return onChangeViewModelShowProgress((LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelValidationResult((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelOperatorInfo((LiveData<OperatorInfo>) object, fieldId);
            case 8 :
                return onChangeViewModelExtraInput((AccountViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelSelectedAccount((LiveData<Account>) object, fieldId);
            case 10 :
                return onChangeViewModelSelectedOperator((LiveData<Operator>) object, fieldId);
            case 11 :
                return onChangeViewModelSelectedCategory((LiveData<PaymentCategory>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the binding dirty; any other id returns false and leaves the flags
     * unchanged. Each handler below follows the same rule with its own bit.
     */
    private boolean onChangeViewModelLoading(LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOperatorsLoading(LiveData ViewModelOperatorsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToLayout(NavButtonsBinding ToLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(AccountViewModel ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFromLayout(SearchListBinding2 FromLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(LiveData<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationResult(MutableLiveData ViewModelValidationResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOperatorInfo(LiveData<OperatorInfo> ViewModelOperatorInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtraInput(AccountViewModel ViewModelExtraInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedAccount(LiveData<Account> ViewModelSelectedAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedOperator(LiveData<Operator> ViewModelSelectedOperator, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCategory(LiveData<PaymentCategory> ViewModelSelectedCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Passes the owner on to both included bindings, so their LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toLayout.setLifecycleOwner(lifecycleOwner);
        this.fromLayout.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Accepts only variable id 54, which it stores as viewModel; any other id returns false and
     * changes nothing. Bit 0x1000 is in every group mask, so the next pass rereads every LiveData
     * from the new view model and moves each registration to it, or drops the registrations for a
     * null view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
            if (54 == variableId) {
                    this.viewModel = (ActionViewModel) variable;
                    synchronized (this) {
                            dirtyFlags |= 0x1000L;
                    }
                    notifyPropertyChanged(54);
                    requestRebind();
                    variableSet = true;
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

}
