/*
 * Binds a payment form layout to an AccountsViewModel through its LiveData fields, and keeps three
 * text inputs in two-way sync with the view model's formState. Each observed LiveData slot, the
 * view model variable and a full invalidation own one bit of mDirtyFlags. executeBindings
 * snapshots those bits, re-reads and re-registers only the inputs whose masks match, and adds
 * derived bits (0x1000 upward) to decide which further values to read. Text edits flow back
 * through the three InverseBindingListeners. The two included child bindings receive lifecycle,
 * invalidation and execution passed down from this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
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

import app.forms.ChargeDetails;
import app.model.Account;
import items.AdslProvider;
import app.tasks.AccountsViewModel;
import livedata.AccountViewModel;
import com.selnenia.albaraka.R;
import de.hdodenhof.circleimageview.CircleImageView;
import ui.input.BindingAdapters;

public class PaymentFormBinding extends ProfileEditBinding {

    /**
     * Declares two included layouts. toolbar_main sits under the view at slot 0 and is bound into
     * slot 8. The expandable accounts layout sits under slot 1 and is bound into slot 9. 16 is the
     * size of the view array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_main"},
            new int[] {8},
            new int[] {R.layout.toolbar_main});
        sIncludes.setIncludes(1, 
            new String[] {"layout_expandable_accounts_recycler"},
            new int[] {9},
            new int[] {R.layout.layout_expandable_accounts_recycler});
        // Views without binding expressions, listed by id with their array slots 7 and 10 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.layout_form, 10);
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.cityLayout, 12);
        sViewsWithIds.put(R.id.ic_city, 13);
        sViewsWithIds.put(R.id.cities_spinner, 14);
        sViewsWithIds.put(R.id.button_submit, 15);
    }

    // listeners
    public InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in nameInput and writes the current text into
        // formState.accountNumberField. Each link of the chain is read from accountsViewModel when
        // the listener fires, so it keeps working after setVariable swaps the model. A null link
        // anywhere drops the edit without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.formState.accountNumberField.getValue()
            String accountNumberFieldGet = TextViewBindingAdapter.getTextString(nameInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.formState.accountNumberField
            MutableLiveData<String> viewModelFormStateAccountNumberField = null;
            // viewModel.formState
            ChargeDetails viewModelFormState = null;
            // viewModel
            AccountsViewModel viewModel = accountsViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFormState = viewModel.formState;

                viewModelJavaLangObjectNull = (viewModelFormState) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelFormStateAccountNumberField = viewModelFormState.accountNumberField;

                    viewModelJavaLangObjectNull = (viewModelFormStateAccountNumberField != null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelFormStateAccountNumberField.setValue(((java.lang.String) (accountNumberFieldGet)));
                    }
                }
            }
        }
    };
    /**
     * Same shape as the nameInput listener, but the text of emailInput is written to
     * formState.remarks.
     */
    public InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.formState.remarks.getValue()
            String remarksFieldGet = TextViewBindingAdapter.getTextString(emailInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.formState.remarks
            MutableLiveData<String> viewModelFormStateRemarks = null;
            // viewModel.formState
            ChargeDetails viewModelFormState = null;
            // viewModel
            AccountsViewModel viewModel = accountsViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFormState = viewModel.formState;

                viewModelJavaLangObjectNull = (viewModelFormState) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelFormStateRemarks = viewModelFormState.remarks;

                    viewModelJavaLangObjectNull = (viewModelFormStateRemarks != null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelFormStateRemarks.setValue(((java.lang.String) (remarksFieldGet)));
                    }
                }
            }
        }
    };
    /**
     * The text of phoneInput is written to formState.amountField, under the same null checks.
     */
    public InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.formState.amountField.getValue()
            String amountFieldGet = TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.formState
            ChargeDetails viewModelFormState = null;
            // viewModel.formState.amountField
            MutableLiveData<String> viewModelFormStateAmountField = null;
            // viewModel
            AccountsViewModel viewModel = accountsViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFormState = viewModel.formState;

                viewModelJavaLangObjectNull = (viewModelFormState) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelFormStateAmountField = viewModelFormState.amountField;

                    viewModelJavaLangObjectNull = (viewModelFormStateAmountField != null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelFormStateAmountField.setValue(((java.lang.String) (amountFieldGet)));
                    }
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x200 are observed slots 0 to 9, 0x400 is the view model variable and 0x800 is a
     * full invalidation. Bits from 0x1000 up are added only to the local copy inside
     * executeBindings. The initial all-ones value is replaced by 0x800 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public PaymentFormBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PaymentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, one per case in onFieldChange. Slots 8 and 9 hold
        // the child bindings of the two included layouts.
        super(bindingComponent, root, 10
                , (TextView) bindings[3], (Button) bindings[15], (AppCompatSpinner) bindings[14], (ConstraintLayout) bindings[12], (LinearLayoutCompat) bindings[11], (EditText) bindings[4], (EditText) bindings[5], (EditText) bindings[6], (ImageView) bindings[13], (CircleImageView) bindings[2], (SearchListBinding2) bindings[9], (ScrollView) bindings[10], (ToolbarMainBinding) bindings[8], (MotionLayout) bindings[1], (View) bindings[7]
                );
        this.titleText.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.avatar.setTag(null);
        // Makes this binding the container of both children, so their rebind requests are routed
        // through this one.
        setContainedBinding(this.carousel);
        setContainedBinding(this.progressButton);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.motionLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x800 is in every mask of executeBindings. It is also the only bit that installs
                // the text watchers and sets the children's fixed strings. The children are
                // invalidated as well so they rebind fully.
                mDirtyFlags = 0x800L;
        }
        progressButton.invalidateAll();
        carousel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, since their bindings run from this binding's
        // executeBindings.
        if (progressButton.hasPendingBindings()) {
            return true;
        }
        if (carousel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 54 is the id of the view model variable
        if (54 == variableId) {
            // Bit 0x400 is in every data mask, so swapping the view model re-reads and
            // re-registers each LiveData. The text watchers are not reinstalled, because they read
            // accountsViewModel when they fire.
            accountsViewModel = (AccountsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x400L;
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData slots are observed only once a lifecycle owner is set, so the same owner is
        // handed to both children.
        super.setLifecycleOwner(lifecycleOwner);
        progressButton.setLifecycleOwner(lifecycleOwner);
        carousel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // executeBindings registers slot 0 with loadingState, 1 with accountNumberField, 2 with
        // loading2, 3 with dismissedState, 6 with remarks, 7 with amountField, 8 with
        // selectedInfoLive and 9 with selectedItemLive.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReferenceData((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedCategory((AccountViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelLoading2((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelVisibleLive((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeCarousel((ToolbarMainBinding) object, fieldId);
            case 5 :
                return onChangeViewModelFiltered((SearchListBinding2) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedInfo((LiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelFormStateReference((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelLoading((LiveData<Account>) object, fieldId);
            case 9 :
                return onChangeViewModelAvatarLive((LiveData<AdslProvider>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that the whole observed object changed
    private boolean onChangeViewModelReferenceData(LiveData<Boolean> ViewModelReferenceData, int fieldId) {
        // A slot 0 (loadingState) change marks 0x1, which is in both the loading mask 0xc0d and
        // the divider mask 0xc05.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, registered with formState.accountNumberField, marks 0x2 so nameInput is rebound
     * under mask 0xc02.
     */
    private boolean onChangeViewModelSelectedCategory(AccountViewModel ViewModelSelectedCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (loading2) marks 0x4; executeBindings registers it only while loadingState is false.
     */
    private boolean onChangeViewModelLoading2(LiveData<Boolean> ViewModelLoading2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (dismissedState) marks 0x8, which is part of the form visibility mask 0xc0d.
     */
    private boolean onChangeViewModelVisibleLive(LiveData<Boolean> ViewModelVisibleLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarousel(ToolbarMainBinding Carousel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFiltered(SearchListBinding2 ViewModelFiltered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 (remarks) marks 0x40, which rebinds emailInput under 0xc40.
     */
    private boolean onChangeViewModelSelectedInfo(LiveData<String> ViewModelSelectedInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 (amountField) marks 0x80, which rebinds phoneInput under 0xc80.
     */
    private boolean onChangeViewModelFormStateReference(MutableLiveData<String> ViewModelFormStateReference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 (selectedInfoLive) marks 0x100, which refreshes the child's account and its
     * visibility under 0xd00.
     */
    private boolean onChangeViewModelLoading(LiveData<Account> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 (selectedItemLive) marks 0x200, which refreshes titleText and avatar under 0xe00.
     */
    private boolean onChangeViewModelAvatarLive(LiveData<AdslProvider> ViewModelAvatarLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, then works in phases. First it reads the
     * changed LiveData values and sets derived bits. Then it combines them into loading and form
     * visibility, pushes the values to the views, and finally flushes both children. Derived bits
     * are added only to the local dirtyFlags, so they never reach mDirtyFlags.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountsViewModel viewModel = accountsViewModel;
        boolean viewModelReferenceDataGet;
        Account viewModelSelectedInfoGet;
        boolean viewModelSelectedInfoGetNotNull;
        String viewModelFormStateAccountNumberFieldGet;
        String viewModelFormStateRemarksGet;
        String viewModelFormStateAmountFieldGet;
        AdslProvider viewModelAvatarLiveGet;
        String viewModelAvatarLiveGetProviderLogo;
        boolean viewModelAvatarLiveGetIsNull;

        // 0xfcf covers every input bit except 0x10 and 0x20. When none of them is set, all values
        // keep their null or false defaults.
        if ((dirtyFlags & 0xfcfL) != 0) {
            // Mask 0xc0d covers loadingState, loading2, dismissedState, the variable and a full
            // invalidation; any of these re-reads loadingState.
            long referenceDataFlags = dirtyFlags & 0xc0dL;
            if (referenceDataFlags != 0) {
                LiveData<Boolean> viewModelReferenceData;
                if (viewModel != null) {
                    // read viewModel.referenceData
                    viewModelReferenceData = viewModel.loadingState;
                } else {
                    viewModelReferenceData = null;
                }
                updateLiveDataRegistration(0, viewModelReferenceData);
                // safeUnbox turns a null LiveData or a null value into false.
                viewModelReferenceDataGet = ViewDataBinding.safeUnbox(viewModelReferenceData != null ? viewModelReferenceData.getValue() : null);
                if (referenceDataFlags != 0) {
                    // Records the value as a bit: 0x2000 when true, 0x1000 when false. loading2 is
                    // read later only under 0x1000.
                    if (viewModelReferenceDataGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                viewModelReferenceDataGet = false;
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData<Account> viewModelSelectedInfo;
                if (viewModel != null) {
                    // read viewModel.selectedInfo
                    viewModelSelectedInfo = viewModel.selectedInfoLive;
                } else {
                    viewModelSelectedInfo = null;
                }
                // Slot 8 follows the current selectedInfoLive; a null account later hides the
                // child view.
                updateLiveDataRegistration(8, viewModelSelectedInfo);
                if (viewModelSelectedInfo != null) {
                    viewModelSelectedInfoGet = viewModelSelectedInfo.getValue();
                } else {
                    viewModelSelectedInfoGet = null;
                }
                viewModelSelectedInfoGetNotNull = (viewModelSelectedInfoGet) != (null);
            } else {
                viewModelSelectedInfoGet = null;
                viewModelSelectedInfoGetNotNull = false;
            }
            // 0xcc2 covers the three form fields plus the variable and invalidation bits.
            // formState itself is not observed, only its fields.
            if ((dirtyFlags & 0xcc2L) != 0) {
                ChargeDetails viewModelFormState;
                if (viewModel != null) {
                    // read viewModel.formState
                    viewModelFormState = viewModel.formState;
                } else {
                    viewModelFormState = null;
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                    LiveData<String> viewModelFormStateAccountNumberField;
                    if (viewModelFormState != null) {
                        viewModelFormStateAccountNumberField = viewModelFormState.accountNumberField;
                    } else {
                        viewModelFormStateAccountNumberField = null;
                    }
                    // Slot 1 follows accountNumberField of the current formState; a null formState
                    // clears the slot.
                    updateLiveDataRegistration(1, viewModelFormStateAccountNumberField);
                    if (viewModelFormStateAccountNumberField != null) {
                        viewModelFormStateAccountNumberFieldGet = viewModelFormStateAccountNumberField.getValue();
                    } else {
                        viewModelFormStateAccountNumberFieldGet = null;
                    }
                } else {
                    viewModelFormStateAccountNumberFieldGet = null;
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                    LiveData<String> viewModelFormStateRemarks;
                    if (viewModelFormState != null) {
                        viewModelFormStateRemarks = viewModelFormState.remarks;
                    } else {
                        viewModelFormStateRemarks = null;
                    }
                    updateLiveDataRegistration(6, viewModelFormStateRemarks);
                    if (viewModelFormStateRemarks != null) {
                        viewModelFormStateRemarksGet = viewModelFormStateRemarks.getValue();
                    } else {
                        viewModelFormStateRemarksGet = null;
                    }
                } else {
                    viewModelFormStateRemarksGet = null;
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                    LiveData<String> viewModelFormStateAmountField;
                    if (viewModelFormState != null) {
                        viewModelFormStateAmountField = viewModelFormState.amountField;
                    } else {
                        viewModelFormStateAmountField = null;
                    }
                    updateLiveDataRegistration(7, viewModelFormStateAmountField);
                    if (viewModelFormStateAmountField != null) {
                        viewModelFormStateAmountFieldGet = viewModelFormStateAmountField.getValue();
                    } else {
                        viewModelFormStateAmountFieldGet = null;
                    }
                } else {
                    viewModelFormStateAmountFieldGet = null;
                }
            } else {
                viewModelFormStateAccountNumberFieldGet = null;
                viewModelFormStateRemarksGet = null;
                viewModelFormStateAmountFieldGet = null;
            }
            long avatarLiveFlags = dirtyFlags & 0xe00L;
            if (avatarLiveFlags != 0) {
                LiveData<AdslProvider> viewModelAvatarLive;
                if (viewModel != null) {
                    // read viewModel.avatarLive
                    viewModelAvatarLive = viewModel.selectedItemLive;
                } else {
                    viewModelAvatarLive = null;
                }
                updateLiveDataRegistration(9, viewModelAvatarLive);
                if (viewModelAvatarLive != null) {
                    viewModelAvatarLiveGet = viewModelAvatarLive.getValue();
                } else {
                    viewModelAvatarLiveGet = null;
                }
                // With no provider the logo is null and bit 0x20000 is set. Otherwise 0x10000 is
                // set, which later allows the provider's name to be read.
                viewModelAvatarLiveGetProviderLogo = viewModelAvatarLiveGet != null ? viewModelAvatarLiveGet.flag : null;
                viewModelAvatarLiveGetIsNull = viewModelAvatarLiveGet == null;
                if (avatarLiveFlags != 0) {
                    if (viewModelAvatarLiveGetIsNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                viewModelAvatarLiveGet = null;
                viewModelAvatarLiveGetProviderLogo = null;
                viewModelAvatarLiveGetIsNull = false;
            }
        } else {
            viewModelReferenceDataGet = false;
            viewModelSelectedInfoGet = null;
            viewModelFormStateAccountNumberFieldGet = null;
            viewModelSelectedInfoGetNotNull = false;
            viewModelFormStateRemarksGet = null;
            viewModelFormStateAmountFieldGet = null;
            viewModelAvatarLiveGet = null;
            viewModelAvatarLiveGetProviderLogo = null;
            viewModelAvatarLiveGetIsNull = false;
        }

        boolean viewModelLoading2Get;
        // loading2 is read and observed only when loadingState was false; when loadingState is
        // true, loading2 cannot change the result.
        if ((dirtyFlags & 0x1000L) != 0) {
            LiveData<Boolean> viewModelLoading2;
            if (viewModel != null) {
                // read viewModel.loading2
                viewModelLoading2 = viewModel.loading2;
            } else {
                viewModelLoading2 = null;
            }
            updateLiveDataRegistration(2, viewModelLoading2);
            viewModelLoading2Get = ViewDataBinding.safeUnbox(viewModelLoading2 != null ? viewModelLoading2.getValue() : null);
        } else {
            viewModelLoading2Get = false;
        }
        // The name is taken from the provider only under 0x10000, which means the provider is
        // non-null.
        String viewModelAvatarLiveGetName = (dirtyFlags & 0x10000L) != 0 && viewModelAvatarLiveGet != null ? viewModelAvatarLiveGet.name : null;
        long loadingFlags = dirtyFlags & 0xc0dL;
        boolean notLoading;
        if (loadingFlags != 0) {
            // loading while either flag is set
            if (viewModelReferenceDataGet) {
                // From here on, viewModelLoading2Get holds the combined loading state,
                // loadingState or loading2. Example: loadingState false and loading2 true give
                // loading true, so bit 0x4000 is set and the form stays hidden.
                viewModelLoading2Get = true;
            }
            notLoading = !viewModelLoading2Get;
            // Only 0x8000 (not loading) leads to reading dismissedState below.
            if (loadingFlags != 0) {
                if (notLoading) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        } else {
            notLoading = false;
            viewModelLoading2Get = false;
        }
        long avatarFlags = dirtyFlags & 0xe00L;
        if (avatarFlags != 0) {
            if (viewModelAvatarLiveGetIsNull) {
                // A null provider shows the provider string resource in titleText instead of a
                // name.
                viewModelAvatarLiveGetName = titleText.getResources().getString(R.string.provider);
            }
        } else {
            viewModelAvatarLiveGetName = null;
        }
        boolean formVisible;
        // dismissedState is read and observed only when nothing is loading, and the form shows
        // only while it is false or null.
        if ((dirtyFlags & 0x8000L) != 0) {
            LiveData<Boolean> viewModelVisibleLive;
            if (viewModel != null) {
                // read viewModel.visibleLive
                viewModelVisibleLive = viewModel.dismissedState;
            } else {
                viewModelVisibleLive = null;
            }
            updateLiveDataRegistration(3, viewModelVisibleLive);
            formVisible = !ViewDataBinding.safeUnbox(viewModelVisibleLive != null ? viewModelVisibleLive.getValue() : null);
        } else {
            formVisible = false;
        }
        long formFlags = dirtyFlags & 0xc0dL;
        // While loading, the form is hidden. When no 0xc0d bit is set, the value goes unused,
        // because motionLayout is only updated under the same mask. Example: loadingState,
        // loading2 and dismissedState all false give formVisible true.
        if (formFlags == 0 || !notLoading) {
            formVisible = false;
        }

        if (avatarFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelAvatarLiveGetName);
            ImageView imgbtnView = this.avatar;
            // Loads the provider's flag into avatar, passing the gray wifi drawable as the third
            // argument of BindingAdapters.loadImage. With no provider the flag is null.
            BindingAdapters.loadImage(imgbtnView, viewModelAvatarLiveGetProviderLogo, AppCompatResources.getDrawable(imgbtnView.getContext(), R.drawable.ic_wifi_gray));
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, viewModelFormStateAccountNumberFieldGet);
        }
        // Only a full invalidation installs the three text watchers and the children's fixed
        // strings, so these run after construction and after each invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputandroidTextAttrChanged);
            this.progressButton.setQuery(getRoot().getResources().getString(R.string.From));
            this.carousel.setTitle(getRoot().getResources().getString(R.string.ADSL_payment));
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, viewModelFormStateRemarksGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelFormStateAmountFieldGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // The child view is shown only while selectedInfoLive holds an account; a null account
            // sets it to gone.
            BindingAdapters.setVisibleOrGone(this.progressButton.getRoot(), viewModelSelectedInfoGetNotNull);
            this.progressButton.setAccount(viewModelSelectedInfoGet);
        }
        if (formFlags != 0) {
            BindingAdapters.setVisibleOrGone(this.motionLayout, formVisible);
        }
        // The divider shows while loading. Mask 0xc05 leaves out 0x8, so a dismissedState change
        // alone leaves the divider untouched.
        if ((dirtyFlags & 0xc05L) != 0) {
            BindingAdapters.setVisibleOrGone(this.divider, viewModelLoading2Get);
        }
        // The children run after this binding has handed them their query, title and account, so
        // they bind the new values in the same pass.
        executeBindingsOn(progressButton);
        executeBindingsOn(carousel);
    }

}
