/*
 * Shows a mobile payment summary: five included key-value rows with phone number, operator name,
 * amount, fees and tax, plus a total line, all filled from an ActionViewModel and the LiveData it
 * exposes. setVariable, LiveData callbacks arriving through onFieldChange, and invalidateAll set
 * bits in mDirtyFlags. executeBindings turns those bits into which values to read and re-registers
 * each LiveData it reads. It then pushes titles and subtitles into the row bindings and runs their
 * passes. Lifecycle owner, invalidation and pending checks fan out from this binding to all five
 * rows.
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

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

import app.model.Operator;
import app.model.PaymentCategory;
import livedata.AccountViewModel;
import action.ActionViewModel;
import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.transfer.payment.mobile.MobilePaymentViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.input.BindingAdapters;

public class MobilePaymentSummaryBinding extends ButtonBarBinding {
    
    /**
     * Declares that the view at slot 1 holds five layout_key_value_item includes. mapBindings
     * places them at slots 4..8, each with its own binding, and 13 is the total slot count passed
     * to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
            new String[] {"layout_key_value_item", "layout_key_value_item", "layout_key_value_item", "layout_key_value_item", "layout_key_value_item"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {R.layout.layout_key_value_item, R.layout.layout_key_value_item, R.layout.layout_key_value_item, R.layout.layout_key_value_item, R.layout.layout_key_value_item});

        // Views without expressions get slots 9..12 and are handed straight to the parent
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_contact, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.button_cancel, 11);
        sViewsWithIds.put(R.id.button_confirm, 12);
    }
    // views
    public final StringFieldBinding keyValueItem1;
    public final StringFieldBinding keyValueItem2;
    public final StringFieldBinding keyValueItem3;
    public final StringFieldBinding keyValueItem4;
    public final StringFieldBinding keyValueItem5;
    /**
     * totalLabel and totalValue are the plain TextViews at slots 2 and 3, which executeBindings
     * writes directly.
     */
    public final TextView totalLabel;
    public final TextView totalValue;

    public MobilePaymentSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MobilePaymentSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed slots: 0 extraInput, 1 phoneNumber, 2 operator and 3
        // category, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (Button) bindings[11]
            , (Button) bindings[12]
            , (View) bindings[9]
            , (Guideline) bindings[10]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // setContainedBinding links the row binding to this one so that rebinding reaches it. The
        // null check skips the link when mapBindings produced no binding for that slot.
        this.keyValueItem1 = (StringFieldBinding) bindings[4];
        if (this.keyValueItem1 != null) {
            setContainedBinding(this.keyValueItem1);
        }
        this.keyValueItem2 = (StringFieldBinding) bindings[5];
        if (this.keyValueItem2 != null) {
            setContainedBinding(this.keyValueItem2);
        }
        this.keyValueItem3 = (StringFieldBinding) bindings[6];
        if (this.keyValueItem3 != null) {
            setContainedBinding(this.keyValueItem3);
        }
        this.keyValueItem4 = (StringFieldBinding) bindings[7];
        if (this.keyValueItem4 != null) {
            setContainedBinding(this.keyValueItem4);
        }
        this.keyValueItem5 = (StringFieldBinding) bindings[8];
        if (this.keyValueItem5 != null) {
            setContainedBinding(this.keyValueItem5);
        }
        this.totalLabel = (TextView) bindings[2];
        this.totalLabel.setTag(null);
        this.totalValue = (TextView) bindings[3];
        this.totalValue.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Rows are checked too, so a row whose title or subtitle has been set but not yet applied
        // keeps this binding pending.
        if (this.keyValueItem1.hasPendingBindings()) {
            return true;
        }
        if (this.keyValueItem2.hasPendingBindings()) {
            return true;
        }
        if (this.keyValueItem3.hasPendingBindings()) {
            return true;
        }
        if (this.keyValueItem4.hasPendingBindings()) {
            return true;
        }
        if (this.keyValueItem5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 is part of every mask tested in
                // executeBindings (0x3d, 0x32, 0x34, 0x39), so this one bit reruns every branch.
                mDirtyFlags = 0x20L;
        }
        // Each row is invalidated as well, so its own views refresh along with this binding.
        this.keyValueItem1.invalidateAll();
        this.keyValueItem2.invalidateAll();
        this.keyValueItem3.invalidateAll();
        this.keyValueItem4.invalidateAll();
        this.keyValueItem5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData reports changes with fieldId 0. Each handler below therefore sets only its
        // slot's bit and returns true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobilePaymentViewModelExtraInput((AccountViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelMobilePaymentViewModelPhoneNumber((AccountViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelOperator((LiveData<Operator>) object, fieldId);
            case 3 :
                return onChangeViewModelCategory((LiveData<PaymentCategory>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobilePaymentViewModelExtraInput(AccountViewModel ViewModelMobilePaymentViewModelExtraInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobilePaymentViewModelPhoneNumber(AccountViewModel ViewModelMobilePaymentViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOperator(LiveData<Operator> ViewModelOperator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategory(LiveData<PaymentCategory> ViewModelCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData registered through updateLiveDataRegistration is observed only while an owner
        // is set. Passing the owner on lets the rows observe as well.
        super.setLifecycleOwner(lifecycleOwner);
        this.keyValueItem1.setLifecycleOwner(lifecycleOwner);
        this.keyValueItem2.setLifecycleOwner(lifecycleOwner);
        this.keyValueItem3.setLifecycleOwner(lifecycleOwner);
        this.keyValueItem4.setLifecycleOwner(lifecycleOwner);
        this.keyValueItem5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // 54 is the id of the viewModel variable
        if (54 == variableId) {
            mViewModel = (ActionViewModel) variable;
            synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x3d, 0x32, 0x34, 0x39), so a new
                // view model recomputes every row.
                mDirtyFlags |= 0x10L;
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

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a LiveData change during this pass
            // sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionViewModel viewModel = mViewModel;
        boolean feesVisible;
        boolean taxVisible;
        String taxText;
        String feesText;
        String totalText;
        MobilePaymentViewModel viewModelMobilePaymentViewModel;
        String phoneNumber;
        String operatorName;
        PaymentCategory viewModelCategoryData;
        boolean hasCategory;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Fees, tax and total are recomputed for a new view model (0x10), a full refresh
            // (0x20), or a change in extraInput, operator or category LiveData (0x1, 0x4, 0x8).
            if ((dirtyFlags & 0x3dL) != 0) {
                BigDecimal tax;
                BigDecimal fees;
                String formattedTotal;
                // With no view model, the fees and tax rows are hidden and the total carries no
                // number.
                if (viewModel != null) {
                    feesVisible = !viewModel.getFees().equals(BigDecimal.ZERO);
                    taxVisible = !viewModel.getTax().equals(BigDecimal.ZERO);
                    tax = viewModel.getTax();
                    fees = viewModel.getFees();
                    // entered amount plus operator fees and tax, or the category total
                    BigDecimal total = viewModel.showPostpaidOptions()
                            ? new BigDecimal(viewModel.mobilePaymentViewModel.extraInput.getRawValue())
                                    .add(viewModel.selectedOperator.getValue().getPostPaidFee())
                                    .add(viewModel.selectedOperator.getValue().getPostPaidTax())
                            : viewModel.selectedCategory.getValue().getTotalAmount();
                    // NumberFormat with Locale.ENGLISH groups thousands with commas and keeps at
                    // most three fraction digits. For example, 12500.5 becomes 12,500.5 and
                    // 1234.56789 becomes 1,234.568.
                    formattedTotal = NumberFormat.getInstance(Locale.ENGLISH).format(total);
                } else {
                    feesVisible = false;
                    taxVisible = false;
                    tax = null;
                    fees = null;
                    formattedTotal = null;
                }
                // Tax and fees are printed through BigDecimal's own string form, not through the
                // NumberFormat used for the total. Each is followed by a space and the
                // R.string.SYP text.
                String taxPrefix = tax + " ";
                String feesPrefix = fees + " ";
                String totalPrefix = Intrinsics.stringPlus(formattedTotal, " ");
                taxText = new StringBuilder(taxPrefix)
                        .append(getRoot().getResources().getString(R.string.SYP)).toString();
                feesText = new StringBuilder(feesPrefix)
                        .append(getRoot().getResources().getString(R.string.SYP)).toString();
                totalText = new StringBuilder(totalPrefix)
                        .append(totalValue.getResources().getString(R.string.SYP)).toString();
            } else {
                feesVisible = false;
                taxVisible = false;
                taxText = null;
                feesText = null;
                totalText = null;
            }
            // 0x32 is 0x20 | 0x10 | 0x2. The phone number is re-read on a full refresh, on a new
            // view model, or when the phoneNumber LiveData changes, and slot 1 is re-pointed at
            // the current LiveData.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mobilePaymentViewModel
                    viewModelMobilePaymentViewModel = viewModel.mobilePaymentViewModel;
                } else {
                    viewModelMobilePaymentViewModel = null;
                }
                LiveData<?> viewModelPhoneNumber;
                if (viewModelMobilePaymentViewModel != null) {
                    // read viewModel.mobilePaymentViewModel.phoneNumber
                    viewModelPhoneNumber = viewModelMobilePaymentViewModel.phoneNumber;
                } else {
                    viewModelPhoneNumber = null;
                }
                updateLiveDataRegistration(1, viewModelPhoneNumber);
                if (viewModelPhoneNumber != null) {
                    phoneNumber = (String) viewModelPhoneNumber.getValue();
                } else {
                    phoneNumber = null;
                }
            } else {
                viewModelMobilePaymentViewModel = null;
                phoneNumber = null;
            }
            // 0x34 swaps the phone bit for the operator bit 0x4, and only the operator's name is
            // shown.
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Operator> viewModelOperator;
                if (viewModel != null) {
                    // read viewModel.operator
                    viewModelOperator = viewModel.selectedOperator;
                } else {
                    viewModelOperator = null;
                }
                updateLiveDataRegistration(2, viewModelOperator);
                Operator viewModelOperatorData;
                if (viewModelOperator != null) {
                    // read viewModel.operator.data
                    viewModelOperatorData = viewModelOperator.getValue();
                } else {
                    viewModelOperatorData = null;
                }
                if (viewModelOperatorData != null) {
                    // read viewModel.operator.data.name
                    operatorName = viewModelOperatorData.getName();
                } else {
                    operatorName = null;
                }
            } else {
                operatorName = null;
            }
            // 0x39 is 0x20 | 0x10 | 0x8 | 0x1. The category is read here to choose the amount
            // source: a non-null category value adds 0x80, otherwise 0x40 is added, and that bit
            // selects the reads below. Example: with no category and extraInput holding 5000, the
            // pass gets 0x40, and the amount row shows 5000, a space, then the R.string.SYP text.
            long amountFlags = dirtyFlags & 0x39L;
            if (amountFlags != 0) {
                LiveData<PaymentCategory> viewModelCategory;
                if (viewModel != null) {
                    // read viewModel.category
                    viewModelCategory = viewModel.selectedCategory;
                } else {
                    viewModelCategory = null;
                }
                updateLiveDataRegistration(3, viewModelCategory);
                if (viewModelCategory != null) {
                    // read viewModel.category.data
                    viewModelCategoryData = viewModelCategory.getValue();
                } else {
                    viewModelCategoryData = null;
                }
                hasCategory = viewModelCategoryData != null;
                if (amountFlags != 0) {
                    if (hasCategory) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                hasCategory = false;
                viewModelCategoryData = null;
            }
        } else {
            feesVisible = false;
            taxVisible = false;
            viewModelMobilePaymentViewModel = null;
            phoneNumber = null;
            taxText = null;
            feesText = null;
            totalText = null;
            operatorName = null;
            hasCategory = false;
            viewModelCategoryData = null;
        }

        String enteredAmount;
        // Reached only when no category value exists. viewModelMobilePaymentViewModel is re-read
        // because it stays null whenever the 0x32 branch skipped this pass. Registering extraInput
        // at slot 0 makes its changes set 0x1, which reruns this choice.
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                viewModelMobilePaymentViewModel = viewModel.mobilePaymentViewModel;
            }
            LiveData<?> viewModelExtraInput;
            if (viewModelMobilePaymentViewModel != null) {
                // read viewModel.mobilePaymentViewModel.extraInput
                viewModelExtraInput = viewModelMobilePaymentViewModel.extraInput;
            } else {
                viewModelExtraInput = null;
            }
            updateLiveDataRegistration(0, viewModelExtraInput);
            if (viewModelExtraInput != null) {
                enteredAmount = (String) viewModelExtraInput.getValue();
            } else {
                enteredAmount = null;
            }
        } else {
            enteredAmount = null;
        }
        // read viewModel.category.data.amount
        BigDecimal categoryAmount = (dirtyFlags & 0x80L) != 0 && viewModelCategoryData != null
                ? viewModelCategoryData.getAmount() : null;
        // Recomputed because the earlier amountFlags is scoped to the 0x3f block. Zero leaves the
        // amount row untouched.
        long amountFlags = dirtyFlags & 0x39L;
        String amountText = amountFlags != 0
                ? new StringBuilder(String.valueOf(hasCategory ? categoryAmount : enteredAmount) + " ")
                .append(getRoot().getResources().getString(R.string.SYP)).toString() : null;

        // Titles come only from string resources, not from the data, so they are written only on
        // the full-refresh bit.
        if ((dirtyFlags & 0x20L) != 0) {
            this.keyValueItem1.setTitle(getRoot().getResources().getString(R.string.GSM) + ":");
            this.keyValueItem2.setTitle(getRoot().getResources().getString(R.string.operator));
            this.keyValueItem3.setTitle(getRoot().getResources().getString(R.string.Amount) + ":");
            this.keyValueItem4.setTitle(getRoot().getResources().getString(R.string.fees) + ":");
            this.keyValueItem5.setTitle(getRoot().getResources().getString(R.string.tax) + ":");
            TextViewBindingAdapter.setText(this.totalLabel, this.totalLabel.getResources().getString(R.string.Total) + ":");
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.keyValueItem1.setSubtitle(phoneNumber);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.keyValueItem2.setSubtitle(operatorName);
        }
        if (amountFlags != 0) {
            this.keyValueItem3.setSubtitle(amountText);
        }
        // setVisibleOrGone hides the fees and tax rows whenever their amount equals
        // BigDecimal.ZERO.
        if ((dirtyFlags & 0x3dL) != 0) {
            BindingAdapters.setVisibleOrGone(this.keyValueItem4.getRoot(), feesVisible);
            this.keyValueItem4.setSubtitle(feesText);
            BindingAdapters.setVisibleOrGone(this.keyValueItem5.getRoot(), taxVisible);
            this.keyValueItem5.setSubtitle(taxText);
            TextViewBindingAdapter.setText(this.totalValue, totalText);
        }
        // Runs each row's pass now, so the titles and subtitles set above reach the row views
        // within this same pass.
        executeBindingsOn(this.keyValueItem1);
        executeBindingsOn(this.keyValueItem2);
        executeBindingsOn(this.keyValueItem3);
        executeBindingsOn(this.keyValueItem4);
        executeBindingsOn(this.keyValueItem5);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mobilePaymentViewModel.extraInput
        flag 1 (0x2L): viewModel.mobilePaymentViewModel.phoneNumber
        flag 2 (0x4L): viewModel.operator
        flag 3 (0x8L): viewModel.category
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.category.data == null, amount taken from viewModel.mobilePaymentViewModel.extraInput
        flag 7 (0x80L): viewModel.category.data != null, amount taken from viewModel.category.data.amount
    flag mapping end*/
}
