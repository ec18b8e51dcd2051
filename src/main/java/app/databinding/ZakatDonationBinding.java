/*
 * Binds the zakat donation screen to an ItemViewModel and three included layouts using the same
 * dirty-bit scheme: LiveData callbacks and setVariable set bits in dirtyFlags, and executeBindings
 * clears them, rereads only the affected values and updates the matching views. loading, loading2
 * and dismissedState are chained through local bits 0x200 to 0x1000 to decide progressBar and
 * motionLayout visibility. optionOne receives the selected account and a query string, optionTwo
 * the form model, and optionThree a title, and each runs its own bindings at the end of a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import ui.input.BindingAdapters;
import com.selnenia.albaraka.R;
import app.transfers.ui.AmountInputViewModel;
import app.tasks.ItemViewModel;
import app.model.Account;

public class ZakatDonationBinding extends TransferMotionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // toolbar_main sits under the root and is bound into slot 3; the accounts recycler and the
        // base transfer form sit under slot 1 and are bound into slots 4 and 5. The size 7 matches
        // the count passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[] {"toolbar_main"}, new int[] {3}, new int[] {R.layout.toolbar_main});
        includes.setIncludes(1, new String[] {"layout_expandable_accounts_recycler", "layout_base_transfer_form"}, new int[] {4, 5}, new int[] {R.layout.layout_expandable_accounts_recycler, R.layout.layout_base_transfer_form});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.progressBar, 2);
        viewIdMap.put(R.id.button_submit, 6);
    }
    /**
     * Bits: 0x1 loading, 0x2 selectedInfoLive, 0x4 loading2, 0x8 dismissedState, 0x10 optionThree,
     * 0x20 optionOne, 0x40 optionTwo, 0x80 view model replaced, 0x100 full invalidation. 0x200 to
     * 0x1000 are set only on the local copy in executeBindings. The initial -1 is replaced by
     * invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public ZakatDonationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private ZakatDonationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                 @Nullable Object[] bindings) {
        // 7 is the number of local observable ids, 0 to 6, matching the cases in onFieldChange.
        super(bindingComponent, root, 7
                , (Button) bindings[6]
                , (SearchListBinding2) bindings[4]
                , (FormBinding4) bindings[5]
                , (NavButtonsBinding) bindings[3]
                , (MotionLayout) bindings[1]
                , (View) bindings[2]
        );
        setContainedBinding(this.optionOne);
        setContainedBinding(this.optionTwo);
        setContainedBinding(this.optionThree);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.motionLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemViewModel viewModel = this.viewModel;
        boolean loadingGetValue;
        Account selectedAccount;
        AmountInputViewModel formModel;
        boolean hasAccount;
        // 0x18f leaves out the include bits 0x10 to 0x40. loadingFlags, 0x18d, covers every input
        // to progress and form visibility: loading, loading2, dismissedState, the view model and
        // full invalidation.
        if ((dirtyFlags & 0x18fL) != 0L) {
            long loadingFlags = dirtyFlags & 0x18dL;
            if (loadingFlags != 0L) {
                LiveData<Boolean> loadingLiveData;
                if (viewModel != null) {
                    // read viewModel.loading
                    loadingLiveData = viewModel.loading;
                } else {
                    loadingLiveData = null;
                }
                updateLiveDataRegistration(0, loadingLiveData);
                loadingGetValue = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
                if (loadingFlags != 0L) {
                    // Example: loading true sets 0x400 and loading2 is never read; loading false
                    // sets 0x200 and loading2 is read next.
                    if (loadingGetValue) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                loadingGetValue = false;
            }
            // 0x182 covers selectedInfoLive, a new view model and full invalidation; hasAccount is
            // false for a null view model, LiveData or value.
            if ((dirtyFlags & 0x182L) != 0L) {
                LiveData<Account> viewModelSelectedAccount;
                if (viewModel != null) {
                    // read viewModel.selectedAccount
                    viewModelSelectedAccount = viewModel.selectedInfoLive;
                } else {
                    viewModelSelectedAccount = null;
                }
                updateLiveDataRegistration(1, viewModelSelectedAccount);
                if (viewModelSelectedAccount != null) {
                    selectedAccount = viewModelSelectedAccount.getValue();
                } else {
                    selectedAccount = null;
                }
                hasAccount = !(selectedAccount == null);
            } else {
                selectedAccount = null;
                hasAccount = false;
            }
            // loadState is read as a plain field and never registered, so a new object there
            // reaches optionTwo only after a new view model or a full invalidation.
            if ((dirtyFlags & 0x180L) != 0L && viewModel != null) {
                formModel = viewModel.loadState;
            } else {
                formModel = null;
            }
        } else {
            loadingGetValue = false;
            selectedAccount = null;
            formModel = null;
            hasAccount = false;
        }
        boolean viewModelSavingGetValue;
        // Read only when loading was false; while loading, id 2 keeps whatever registration it
        // already had.
        if ((dirtyFlags & 0x200L) != 0L) {
            LiveData<Boolean> viewModelSaving;
            if (viewModel != null) {
                // read viewModel.saving
                viewModelSaving = viewModel.loading2;
            } else {
                viewModelSaving = null;
            }
            updateLiveDataRegistration(2, viewModelSaving);
            viewModelSavingGetValue = ViewDataBinding.safeUnbox(viewModelSaving != null ? viewModelSaving.getValue() : null);
        } else {
            viewModelSavingGetValue = false;
        }
        long busyFlags = dirtyFlags & 0x18dL;
        boolean notBusy;
        // Example: loading false and loading2 true give notBusy false and bit 0x800; both false
        // give 0x1000, and only then is dismissedState read.
        if (busyFlags != 0L) {
            // the progress view shows while loading or saving
            if (loadingGetValue) {
                viewModelSavingGetValue = true;
            }
            notBusy = !viewModelSavingGetValue;
            if (busyFlags != 0L) {
                if (notBusy) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            notBusy = false;
            viewModelSavingGetValue = false;
        }
        boolean showForm;
        if ((dirtyFlags & 0x1000L) != 0L) {
            LiveData viewModelFormEnabled;
            if (viewModel != null) {
                // read viewModel.formEnabled
                viewModelFormEnabled = viewModel.dismissedState;
            } else {
                viewModelFormEnabled = null;
            }
            // showForm is the negation of dismissedState, so a null or false value shows the form
            // and true hides it.
            updateLiveDataRegistration(3, viewModelFormEnabled);
            showForm = !ViewDataBinding.safeUnbox(viewModelFormEnabled != null ? (Boolean) viewModelFormEnabled.getValue() : null);
        } else {
            showForm = false;
        }
        long formFlags = dirtyFlags & 0x18dL;
        // Busy state forces showForm false; motionLayout is only touched when formFlags is
        // nonzero.
        if (formFlags == 0L || !notBusy) {
            showForm = false;
        }
        // optionOne is hidden until an account is selected, and it is given the account, possibly
        // null, on each change.
        if ((dirtyFlags & 0x182L) != 0L) {
            BindingAdapters.setVisibleOrGone(this.optionOne.getRoot(), hasAccount);
            this.optionOne.setAccount(selectedAccount);
        }
        // 0x100 is set only by invalidateAll, so the fixed From and donate_to_zakat_box strings
        // are set once per full invalidation.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.optionOne.setQuery(getRoot().getResources().getString(R.string.From));
            this.optionThree.setTitle(getRoot().getResources().getString(R.string.donate_to_zakat_box));
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            this.optionTwo.setFormModel(formModel);
        }
        if (formFlags != 0L) {
            BindingAdapters.setVisibleOrInvisible(this.motionLayout, showForm);
        }
        // 0x185 leaves out dismissedState, which never affects progressBar; the value shown is
        // true when loading or loading2 is true, as forced above.
        if ((dirtyFlags & 0x185L) != 0L) {
            BindingAdapters.setVisibleOrGone(this.progressBar, viewModelSavingGetValue);
        }
        // The includes run last, so they apply the account, query, title and form model handed to
        // them above.
        executeBindingsOn(this.optionThree);
        executeBindingsOn(this.optionOne);
        executeBindingsOn(this.optionTwo);
    }

    /**
     * Pending if any own bit is set or any of the three includes has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.optionThree.hasPendingBindings()) {
            return true;
        }
        if (this.optionOne.hasPendingBindings()) {
            return true;
        }
        if (this.optionTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the mask with 0x100, which every group mask contains, so the next pass rereads
     * everything; the three includes are invalidated too before a pass is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        this.optionThree.invalidateAll();
        this.optionOne.invalidateAll();
        this.optionTwo.invalidateAll();
        requestRebind();
    }

    /**
     * Each handler sets bit 1 << localFieldId, from 0x1 for loading to 0x40 for optionTwo, and
     * returns true, which requests a rebind, only for fieldId 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedAccount((LiveData<Account>) object, fieldId);
            case 2 :
                return onChangeViewModelSaving((LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFormEnabled((LiveData) object, fieldId);
            case 4 :
                return onChangeOptionThree((NavButtonsBinding) object, fieldId);
            case 5 :
                return onChangeOptionOne((SearchListBinding2) object, fieldId);
            case 6 :
                return onChangeOptionTwo((FormBinding4) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedAccount(LiveData<Account> ViewModelSelectedAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaving(LiveData<java.lang.Boolean> ViewModelSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormEnabled(LiveData ViewModelFormEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionThree(NavButtonsBinding OptionThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionOne(SearchListBinding2 OptionOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionTwo(FormBinding4 OptionTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Passes the owner to all three includes so their observers follow the same lifecycle as this
     * binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.optionThree.setLifecycleOwner(lifecycleOwner);
        this.optionOne.setLifecycleOwner(lifecycleOwner);
        this.optionTwo.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Only id 54 is accepted and stored as viewModel; bit 0x80 is in every group mask, so on the
     * next pass all values are reread and all registrations move to the new view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
            if (54 == variableId) {
                    this.viewModel = (ItemViewModel) variable;
                    synchronized (this) {
                            dirtyFlags |= 0x80L;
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
