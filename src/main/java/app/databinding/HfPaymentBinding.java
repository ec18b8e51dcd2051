/*
 * Binds a payment form to a TransactionsViewModel: six EditTexts stay in two-way sync with the
 * MutableLiveData fields of paymentHolder, while the limit text, selected account, provider logo,
 * divider and MotionLayout enabled state follow other LiveData on the view model. Each observed
 * LiveData has a local field id 0–12, and its change handler sets one bit in mDirtyFlags.
 * executeBindings takes and clears those flags and recomputes only the blocks whose mask hits a
 * set bit. Bits 0x2000 (new viewModel) and 0x4000 (invalidateAll) are in every mask, so either
 * refreshes everything. The toolbar and accounts includes are invalidated, executed and given the
 * lifecycle owner together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selnenia.albaraka.R;

import livedata.AccountViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.payments.HfPaymentLiveDataHolder;
import app.model.Account;
import app.model.AccountType;
import items.PaymentProvider;
import app.tasks.TransactionsViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import ui.input.BindingAdapters;

import de.hdodenhof.circleimageview.CircleImageView;

public class HfPaymentBinding extends AccountFormBinding
{
    /**
     * Twenty binding slots. Slot 0, the root ConstraintLayout, hosts the toolbar_main include at
     * slot 11. Slot 1, the MotionLayout, hosts the accounts recycler include at slot 12.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(
            0,
            new String[]{"toolbar_main"},
            new int[]{11},
            new int[]{R.layout.toolbar_main}
        );
        sIncludes.setIncludes(
            1,
            new String[]{"layout_expandable_accounts_recycler"},
            new int[]{12},
            new int[]{R.layout.layout_expandable_accounts_recycler}
        );

        // These views are found by id rather than by binding tag and go into slots 10 and 13–19.
        // Slots 2–9 are filled from tagged views in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.layout_form, 13);
        sViewsWithIds.put(R.id.container, 14);
        sViewsWithIds.put(R.id.button_pick_provider, 15);
        sViewsWithIds.put(R.id.cityLayout, 16);
        sViewsWithIds.put(R.id.ic_city, 17);
        sViewsWithIds.put(R.id.cities_spinner, 18);
        sViewsWithIds.put(R.id.button_submit, 19);
    }

    /**
     * Inverse half of the two-way name binding: it copies the EditText text into
     * paymentHolder.name and does nothing when the view model, holder or LiveData is null.
     * viewModel is read at callback time, so a later setVariable is picked up without reattaching
     * the watcher.
     */
    public InverseBindingListener nameInputTextAttrChanged = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            String callbackArg = TextViewBindingAdapter.getTextString(nameInput);
            TransactionsViewModel transactionsViewModel = viewModel;
            if (transactionsViewModel != null)
            {
                HfPaymentLiveDataHolder holder = transactionsViewModel.paymentHolder;
                if (holder != null)
                {
                    MutableLiveData<String> holderName = holder.name;
                    if (holderName != null)
                    {
                        // Setting the value fires the observer registered under field id 1, which
                        // marks bit 0x2 dirty. On the rebind, setText receives the same text it
                        // already shows, and TextViewBindingAdapter.setText skips unchanged text,
                        // so the update does not loop back.
                        holderName.setValue(callbackArg);
                    }
                }
            }
        }
    };

    /**
     * Same pattern as the name listener, writing numberInput's text into paymentHolder.number
     * (field id 8, bit 0x100).
     */
    public InverseBindingListener numberInputTextAttrChanged = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            String callbackArg = TextViewBindingAdapter.getTextString(numberInput);
            TransactionsViewModel transactionsViewModel = viewModel;
            if (transactionsViewModel != null)
            {
                HfPaymentLiveDataHolder holder = transactionsViewModel.paymentHolder;
                if (holder != null)
                {
                    MutableLiveData<String> holderNumber = holder.number;
                    if (holderNumber != null)
                    {
                        holderNumber.setValue(callbackArg);
                    }
                }
            }
        }
    };

    /**
     * Same pattern, writing amountInput's text into paymentHolder.amount (field id 11, bit 0x800).
     */
    public InverseBindingListener amountInputTextAttrChanged = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            String callbackArg = TextViewBindingAdapter.getTextString(amountInput);
            TransactionsViewModel transactionsViewModel = viewModel;
            if (transactionsViewModel != null)
            {
                HfPaymentLiveDataHolder holder = transactionsViewModel.paymentHolder;
                if (holder != null)
                {
                    MutableLiveData<String> holderAmount = holder.amount;
                    if (holderAmount != null)
                    {
                        holderAmount.setValue(callbackArg);
                    }
                }
            }
        }
    };

    /**
     * Same pattern, writing noteInput's text into paymentHolder.note (field id 7, bit 0x80).
     */
    public InverseBindingListener noteInputTextAttrChanged = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            String callbackArg = TextViewBindingAdapter.getTextString(noteInput);
            TransactionsViewModel transactionsViewModel = viewModel;
            if (transactionsViewModel != null)
            {
                HfPaymentLiveDataHolder holder = transactionsViewModel.paymentHolder;
                if (holder != null)
                {
                    MutableLiveData<String> holderNote = holder.note;
                    if (holderNote != null)
                    {
                        holderNote.setValue(callbackArg);
                    }
                }
            }
        }
    };

    /**
     * Same pattern, writing dateInput's text into paymentHolder.date (field id 2, bit 0x4).
     */
    public InverseBindingListener dateInputTextAttrChanged = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            String callbackArg = TextViewBindingAdapter.getTextString(dateInput);
            TransactionsViewModel transactionsViewModel = viewModel;
            if (transactionsViewModel != null)
            {
                HfPaymentLiveDataHolder holder = transactionsViewModel.paymentHolder;
                if (holder != null)
                {
                    MutableLiveData<String> holderDate = holder.date;
                    if (holderDate != null)
                    {
                        holderDate.setValue(callbackArg);
                    }
                }
            }
        }
    };

    /**
     * Same pattern, writing referenceInput's text into paymentHolder.reference (field id 12, bit
     * 0x1000).
     */
    public InverseBindingListener referenceInputTextAttrChanged = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            String callbackArg = TextViewBindingAdapter.getTextString(referenceInput);
            TransactionsViewModel transactionsViewModel = viewModel;
            if (transactionsViewModel != null)
            {
                HfPaymentLiveDataHolder holder = transactionsViewModel.paymentHolder;
                if (holder != null)
                {
                    MutableLiveData<String> holderReference = holder.reference;
                    if (holderReference != null)
                    {
                        holderReference.setValue(callbackArg);
                    }
                }
            }
        }
    };

    /**
     * Pending-change bits. The field starts with every bit set, but invalidateAll at the end of
     * the constructor replaces it with 0x4000. Bits 0x1–0x1000 stand for observed fields 0–12,
     * 0x2000 for a new viewModel and 0x4000 for a full invalidation. Bits 0x8000–0x40000 are only
     * ever set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * Held here rather than in the base class; it comes from slot 8 and shows the formatted limit
     * string.
     */
    @NonNull
    public final TextView hfLimitTextView;

    public HfPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // mapBindings walks the view tree once and returns the 20-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }


    private HfPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // 13 is the number of local field ids, matching onFieldChange cases 0–12. Each slot index
        // used here must agree with sIncludes, sViewsWithIds and the layout's binding tags.
        super(bindingComponent, root, 13, (TextView) bindings[15], (Button) bindings[19], (AppCompatSpinner) bindings[18], (ConstraintLayout) bindings[16], (LinearLayoutCompat) bindings[14], (EditText) bindings[7], (EditText) bindings[3], (EditText) bindings[6], (EditText) bindings[9], (EditText) bindings[4], (EditText) bindings[5], (ImageView) bindings[17], (CircleImageView) bindings[2], (SearchListBinding2) bindings[12], (ScrollView) bindings[13], (NavButtonsBinding) bindings[11], (MotionLayout) bindings[1], (View) bindings[10]);

        // Clears the binding tags the layout left on these views.
        this.nameInput.setTag(null);
        this.noteInput.setTag(null);
        this.numberInput.setTag(null);
        this.amountInput.setTag(null);
        this.dateInput.setTag(null);
        this.referenceInput.setTag(null);
        this.avatarImage.setTag(null);
        setContainedBinding(this.accountInclude);
        setContainedBinding(this.toolbar);

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.hfLimitTextView = (TextView) bindings[8];
        this.hfLimitTextView.setTag(null);

        this.motionLayout.setTag(null);

        setRootTag(root);
        // Must come last, because the first executeBindings it schedules reads every field
        // assigned above.
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;

        // Snapshots and clears the flags under the lock. A change that arrives during this pass
        // then sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TransactionsViewModel transactionsViewModel = this.viewModel;
        LiveData<Boolean> loading = null;
        LiveData<Account> selectedAccount = null;
        boolean viewModelSubmitEnabledGetValue = false;
        boolean viewModelLoadingGetValue = false;
        boolean viewModelFormValidGetValue = false;
        String hfLimitTextViewResourcesGetString = null;
        String stringValueOfViewModelMaxValue = null;
        int viewModelMaxValue = 0;
        int viewModelMinValue = 0;
        String stringValueOfViewModelMinValue = null;
        LiveData<String> holderName = null;
        LiveData<PaymentProvider> providers = null;
        HfPaymentLiveDataHolder holder = null;
        LiveData<String> holderNumber = null;
        PaymentProvider viewModelProvidersGetValue = null;
        LiveData<String> holderAmount = null;
        String viewModelProvidersGetValueLogoUrl = null;
        LiveData<String> holderNote = null;
        LiveData<Boolean> viewModelSubmitEnabled = null;
        String holderGetName = null;
        LiveData<String> holderDate = null;
        String holderGetNote = null;
        LiveData<Boolean> viewModelFormValid = null;
        String holderGetNumber = null;
        String holderGetAmount = null;
        String holderGetDate = null;
        LiveData<String> holderReference = null;
        String holderGetReference = null;
        Account selectedAccountGetValue = null;
        AccountType selectedAccountGetValueAccountType = null;
        String selectedAccountGetValueAccountTypeGetText = null;
        boolean selectedAccountIsNull = false;
        boolean selectedAccountVisible = false;
        boolean loadingOrSubmitEnabled = false;
        boolean idle = false;
        boolean motionLayoutEnabled = false;

        // 0x7f9f covers every observed-field bit except 0x20 and 0x40, plus 0x2000 and 0x4000. It
        // gates all reading of view model state.
        if ((dirtyFlags & 0x7f9fL) != 0)
        {
            // Loading is re-read when it changes (0x1), when loading2 (0x8) or dismissedState
            // (0x10) change, or on a refresh. All three feed the divider and the MotionLayout
            // state computed from loading.
            if ((dirtyFlags & 0x6019L) != 0)
            {
                if (transactionsViewModel != null)
                {
                    loading = transactionsViewModel.loading;
                }
                // Registering with the current LiveData, which may be null, moves the observer to
                // whatever the present view model holds.
                updateLiveDataRegistration(0, loading);

                viewModelLoadingGetValue = safeUnbox(loading != null ? loading.getValue() : null);

                if ((dirtyFlags & 0x6019L) != 0)
                {
                    // Records the branch in the local flags. 0x8000 (not loading) lets the
                    // loading2 block below run; 0x10000 is set while loading.
                    if (viewModelLoadingGetValue)
                    {
                        dirtyFlags |= 0x10000L;
                    }
                    else
                    {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }

            // The limit text and the account depend on selectedInfoLive plus plain int fields, so
            // only bit 0x200 and the two refresh bits trigger this block.
            if ((dirtyFlags & 0x6200L) != 0)
            {
                if (transactionsViewModel != null)
                {
                    viewModelMinValue = transactionsViewModel.minLength;
                    selectedAccount = transactionsViewModel.selectedInfoLive;
                    viewModelMaxValue = transactionsViewModel.maxLength;
                }

                updateLiveDataRegistration(9, selectedAccount);

                stringValueOfViewModelMinValue = String.valueOf(viewModelMinValue);
                stringValueOfViewModelMaxValue = String.valueOf(viewModelMaxValue);

                selectedAccountGetValue = selectedAccount != null ? selectedAccount.getValue() : null;

                // Both bounds pass through formatWithSeparators before going into hf_limit. For
                // minLength 1000, the input is "1000".
                stringValueOfViewModelMinValue = BindingAdapters.formatWithSeparators(stringValueOfViewModelMinValue);
                stringValueOfViewModelMaxValue = BindingAdapters.formatWithSeparators(stringValueOfViewModelMaxValue);

                selectedAccountIsNull = selectedAccountGetValue == null;

                if (selectedAccountGetValue != null)
                {
                    selectedAccountGetValueAccountType = selectedAccountGetValue.getAccountType();
                }

                // The accounts recycler is shown only while an account is selected.
                selectedAccountVisible = !selectedAccountIsNull;

                if (selectedAccountGetValueAccountType != null)
                {
                    selectedAccountGetValueAccountTypeGetText = selectedAccountGetValueAccountType.getText();
                }

                // With no selected account, the third format argument is null.
                hfLimitTextViewResourcesGetString = this.hfLimitTextView.getResources().getString(R.string.hf_limit, stringValueOfViewModelMinValue, stringValueOfViewModelMaxValue, selectedAccountGetValueAccountTypeGetText);
            }
            // 0x7986 covers the six holder-field bits (0x2, 0x4, 0x80, 0x100, 0x800, 0x1000) plus
            // both refresh bits. Each inner block re-reads only its own field.
            if ((dirtyFlags & 0x7986L) != 0)
            {
                if (transactionsViewModel != null)
                {
                    holder = transactionsViewModel.paymentHolder;
                }
                if ((dirtyFlags & 0x6100L) != 0)
                {
                    if (holder != null)
                    {
                        holderNumber = holder.number;
                    }
                    updateLiveDataRegistration(8, holderNumber);
                    if (holderNumber != null)
                    {

                        holderGetNumber = holderNumber.getValue();
                    }
                }
                if ((dirtyFlags & 0x6080L) != 0)
                {
                    if (holder != null)
                    {
                        holderNote = holder.note;
                    }
                    updateLiveDataRegistration(7, holderNote);

                    if (holderNote != null)
                    {
                        holderGetNote = holderNote.getValue();
                    }
                }
                if ((dirtyFlags & 0x6004L) != 0)
                {
                    if (holder != null)
                    {
                        holderDate = holder.date;
                    }
                    updateLiveDataRegistration(2, holderDate);

                    if (holderDate != null)
                    {
                        holderGetDate = holderDate.getValue();
                    }
                }
                if ((dirtyFlags & 0x6002L) != 0)
                {
                    if (holder != null)
                    {
                        holderName = holder.name;
                    }
                    updateLiveDataRegistration(1, holderName);

                    if (holderName != null)
                    {
                        holderGetName = holderName.getValue();
                    }
                }
                if ((dirtyFlags & 0x6800L) != 0)
                {
                    if (holder != null)
                    {
                        holderAmount = holder.amount;
                    }
                    updateLiveDataRegistration(11, holderAmount);

                    if (holderAmount != null)
                    {
                        holderGetAmount = holderAmount.getValue();
                    }
                }
                if ((dirtyFlags & 0x7000L) != 0)
                {
                    if (holder != null)
                    {
                        holderReference = holder.reference;
                    }
                    updateLiveDataRegistration(12, holderReference);

                    if (holderReference != null)
                    {
                        holderGetReference = holderReference.getValue();
                    }
                }
            }
            // The logo URL stays null when no provider is selected or viewModel is null.
            if ((dirtyFlags & 0x6400L) != 0)
            {
                if (transactionsViewModel != null)
                {
                    providers = transactionsViewModel.selectedItemLive;
                }
                updateLiveDataRegistration(10, providers);

                viewModelProvidersGetValue = providers != null ? providers.getValue() : null;

                if (viewModelProvidersGetValue != null)
                {
                    viewModelProvidersGetValueLogoUrl = viewModelProvidersGetValue.logoUrl;
                }

            }
        }

        // Only reached when loading is false, so loading2 is read and registered only in that
        // state.
        if ((dirtyFlags & 0x8000L) != 0)
        {
            if (transactionsViewModel != null)
            {
                viewModelSubmitEnabled = transactionsViewModel.loading2;
            }
            updateLiveDataRegistration(3, viewModelSubmitEnabled);

            viewModelSubmitEnabledGetValue = safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.getValue() : null);
        }

        if ((dirtyFlags & 0x6019L) != 0)
        {
            // submitEnabled is only read when not loading
            loadingOrSubmitEnabled = viewModelLoadingGetValue || viewModelSubmitEnabledGetValue;
            idle = !loadingOrSubmitEnabled;

            // Example: loading false and loading2 false give idle true, which sets 0x40000, so
            // dismissedState is read below. If either is true, 0x20000 is set and dismissedState
            // is skipped.
            if (idle)
            {
                dirtyFlags |= 0x40000L;
            }
            else
            {
                dirtyFlags |= 0x20000L;
            }
        }

        if ((dirtyFlags & 0x40000L) != 0)
        {
            if (transactionsViewModel != null)
            {
                viewModelFormValid = transactionsViewModel.dismissedState;
            }
            updateLiveDataRegistration(4, viewModelFormValid);

            viewModelFormValidGetValue = safeUnbox(viewModelFormValid != null ? viewModelFormValid.getValue() : null);
            // The MotionLayout is enabled only while idle and dismissedState is false.
            motionLayoutEnabled = !viewModelFormValidGetValue;
        }

        // Keeps motionLayoutEnabled false unless the idle branch ran in this pass.
        if ((dirtyFlags & 0x6019L) == 0 || !idle)
        {
            motionLayoutEnabled = false;
        }

        // Views are written only after every value has been computed, and each write is gated by
        // the same mask that computed its value.
        if ((dirtyFlags & 0x6002L) != 0)
        {
            TextViewBindingAdapter.setText(this.nameInput, holderGetName);
        }
        // Only a full invalidation (0x4000) attaches the text watchers and sets the fixed strings,
        // so a new viewModel does not reattach them.
        if ((dirtyFlags & 0x4000L) != 0)
        {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.numberInput, null, null, null, numberInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, noteInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.dateInput, null, null, null, dateInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.referenceInput, null, null, null, referenceInputTextAttrChanged);
            this.accountInclude.setQuery(getRoot().getResources().getString(R.string.From));
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.HF_payment));
        }
        if ((dirtyFlags & 0x6100L) != 0)
        {
            TextViewBindingAdapter.setText(this.numberInput, holderGetNumber);
        }
        if ((dirtyFlags & 0x6800L) != 0)
        {
            TextViewBindingAdapter.setText(this.amountInput, holderGetAmount);
        }
        if ((dirtyFlags & 0x6080L) != 0)
        {
            TextViewBindingAdapter.setText(this.noteInput, holderGetNote);
        }
        if ((dirtyFlags & 0x6004L) != 0)
        {
            TextViewBindingAdapter.setText(this.dateInput, holderGetDate);
        }
        if ((dirtyFlags & 0x7000L) != 0)
        {
            TextViewBindingAdapter.setText(this.referenceInput, holderGetReference);
        }
        if ((dirtyFlags & 0x6400L) != 0)
        {
            // Loads the provider logo into the avatar, with ic_bank_transfer passed as the third
            // argument.
            BindingAdapters.loadImage(this.avatarImage, viewModelProvidersGetValueLogoUrl, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_bank_transfer));
        }
        if ((dirtyFlags & 0x6200L) != 0)
        {
            BindingAdapters.setVisibleOrGone(this.accountInclude.recyclerView, selectedAccountVisible);
            this.accountInclude.setAccount(selectedAccountGetValue);
            TextViewBindingAdapter.setText(this.hfLimitTextView, hfLimitTextViewResourcesGetString);
        }
        if ((dirtyFlags & 0x6019L) != 0)
        {
            // Applied whenever loading, loading2, dismissedState or a refresh bit is dirty, so the
            // value computed above always reaches the view.
            BindingAdapters.setEnabled(this.motionLayout, motionLayoutEnabled);
        }
        // Divider visibility ignores dismissedState, because its mask lacks 0x10. The divider is
        // visible while loading or loading2 is true.
        if ((dirtyFlags & 0x6009L) != 0)
        {
            BindingAdapters.setVisibleOrGone(this.divider, loadingOrSubmitEnabled);
        }
        // Included bindings are executed after this binding's own views.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.accountInclude);
    }

    @Override
    public boolean hasPendingBindings()
    {

        // Reports pending work if this binding or either include still has unprocessed changes.
        synchronized (this)
        {
            if (this.mDirtyFlags != 0)
            {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) return true;
        if (this.accountInclude.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Replaces the flags instead of ORing them. 0x4000 is in every mask, so the next pass
            // recomputes everything and reattaches the watchers.
            this.mDirtyFlags = 0x4000L;
        }
        this.toolbar.invalidateAll();
        this.accountInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Routes a change to its handler by local field id, which is the same id passed to
        // updateLiveDataRegistration in executeBindings.
        switch (localFieldId)
        {
            case 0:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelHolderName((AccountViewModel) object, fieldId);
            case 2:
                return onChangeViewModelHolderDate((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelSubmitEnabled((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelFormValid((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelHolder((NavButtonsBinding) object, fieldId);
            case 6:
                return onChangeViewModelHolder((SearchListBinding2) object, fieldId);
            case 7:
                return onChangeViewModelHolderNote((MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeViewModelHolderNumber((MutableLiveData<String>) object, fieldId);
            case 9:
                return onChangeViewModelSelectedAccount((LiveData<Account>) object, fieldId);
            case 10:
                return onChangeViewModelProviders((LiveData<PaymentProvider>) object, fieldId);
            case 11:
                return onChangeViewModelHolderAmount((AccountViewModel) object, fieldId);
            case 12:
                return onChangeViewModelHolderReference((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler sets bit 1 << localFieldId and returns true only for fieldId 0. Any other
     * fieldId leaves the flags unchanged and returns false.
     */
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHolder(NavButtonsBinding ViewModelHolder, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHolderAmount(AccountViewModel ViewModelHolderAmount, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHolder(SearchListBinding2 ViewModelHolder, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHolderReference(MutableLiveData<String> ViewModelHolderReference, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHolderNote(MutableLiveData<String> ViewModelHolderNote, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHolderNumber(MutableLiveData<String> ViewModelHolderNumber, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProviders(LiveData<PaymentProvider> ViewModelProviders, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedAccount(LiveData<Account> ViewModelSelectedAccount, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubmitEnabled(LiveData<Boolean> ViewModelSubmitEnabled, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFormValid(LiveData<Boolean> ViewModelFormValid, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHolderName(AccountViewModel ViewModelHolderName, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHolderDate(MutableLiveData<String> ViewModelHolderDate, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
    {
        // Passing the owner on lets both includes observe their own LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.accountInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Returns false for any id other than 54.
        boolean variableSet = true;
        // 54 is the binding id of the viewModel variable
        if (54 == variableId)
        {
            this.viewModel = (TransactionsViewModel) variable;
            synchronized (this)
            {
                // 0x2000 is in every block's mask, so the next pass re-reads all view model state
                // and re-registers each observer on the new LiveData instances.
                this.mDirtyFlags |= 0x2000L;
            }
            notifyPropertyChanged(54);
            requestRebind();
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }
}
