/*
 * Binds a form screen whose root ConstraintLayout includes a toolbar layout and whose MotionLayout
 * includes two account list layouts and a form layout. It observes five LiveData values on a
 * ConfirmTransferViewModel and turns them into the visibility and accounts of two included views,
 * the enabled state of the layout and the visibility of dividerContact. Each bit in mDirtyFlags
 * stands for one source: 0x1 to 0x10 for LiveData fields, 0x200 for the view model, 0x400 for a
 * full refresh, and 0x800 to 0x4000 for branches chosen during a pass. Included bindings are
 * invalidated, checked and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.limits.TransferLimits;
import app.model.Account;
import app.tasks.ConfirmTransferViewModel;
import com.selnenia.albaraka.R;
import ui.input.BindingAdapters;

public class TransferFormBinding3 extends DetailActionsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight binding slots in all; slot 0 includes toolbar_main into slot 3, and slot 1
        // includes two layout_expandable_accounts_recycler copies into slots 4 and 5 and
        // layout_base_transfer_form into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"toolbar_main"}, new int[] {3}, new int[] {R.layout.toolbar_main});
        sIncludes.setIncludes(1, new String[] {"layout_expandable_accounts_recycler", "layout_expandable_accounts_recycler",
                "layout_base_transfer_form"}, new int[] {4, 5, 6},
                new int[] {R.layout.layout_expandable_accounts_recycler, R.layout.layout_expandable_accounts_recycler,
                R.layout.layout_base_transfer_form});
        // progressBar and button_submit are found by id into slots 2 and 7 rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.button_submit, 7);
    }

    public TransferFormBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TransferFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local fields, matching onFieldChange cases 0 to 8; the included
        // bindings come from slots 3 to 6, the submit Button from slot 7, the MotionLayout from
        // slot 1 and the view with the progressBar id from slot 2.
        super(bindingComponent, root, 9
            , (Button) bindings[7]
            , (SearchListBinding2) bindings[4]
            , (SearchListBinding2) bindings[5]
            , (FormBinding4) bindings[6]
            , (NavButtonsBinding) bindings[3]
            , (MotionLayout) bindings[1]
            , (View) bindings[2]
            );
        // Makes each included binding a child of this one, so a rebind request from a child goes
        // up to this binding instead of scheduling its own pass.
        setContainedBinding(this.footer);
        setContainedBinding(this.primaryButton);
        setContainedBinding(this.secondaryButton);
        setContainedBinding(this.header);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings, apart from the derived 0x800 and 0x4000,
                // includes 0x400, so this one bit rebuilds every expression.
                mDirtyFlags = 0x400L;
        }
        // Children are refreshed too, since their views are not covered by this binding's flags.
        footer.invalidateAll();
        primaryButton.invalidateAll();
        secondaryButton.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, so the whole tree reports pending until every child
        // has bound.
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (primaryButton.hasPendingBindings()) {
            return true;
        }
        if (secondaryButton.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 54 is the variable id for the ConfirmTransferViewModel; the value is cast without a
        // check, so another type throws ClassCastException, while null is stored and reads as
        // having no LiveData at all.
        if (54 == variableId) {
            this.mViewModel = (ConfirmTransferViewModel) variable;
            synchronized(this) {
                // 0x200 marks the view model itself as changed, which re-reads every LiveData
                // field and formState.
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(54);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // each observed field owns one dirty bit, in the order of its local field id
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
            case 4 :
            case 5 :
            case 6 :
            case 7 :
            case 8 :
                // fieldId 0 means the whole value changed, which is how a LiveData update arrives;
                // other ids are ignored. For example, a change on local field 3 sets 1L << 3 =
                // 0x8.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 1L << localFieldId;
                    }
                    return true;
                }
                return false;
            // Ids above 8 are outside the nine local fields and change nothing.
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed to every child so LiveData in the included layouts is observed with the same
        // lifecycle; registered LiveData is only observed once an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        primaryButton.setLifecycleOwner(lifecycleOwner);
        secondaryButton.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so any change arriving during this pass sets
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmTransferViewModel viewModel = mViewModel;
        Account viewModelSelectionGetValue;
        boolean viewModelSelectionIsNotNull;
        boolean viewModelLoadingStateValue;
        Account viewModelSelectedInfoGetValue;
        boolean viewModelSelectedInfoIsNotNull;
        TransferLimits viewModelFormState;

        // 0x61f is the view model, full refresh and the five LiveData bits; when none are set,
        // every derived value stays false or null.
        if ((dirtyFlags & 0x61fL) != 0) {
            // 0x601 is the selection LiveData bit, the view model or a full refresh.
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<Account> viewModelSelection = null;
                if (viewModel != null) {
                    viewModelSelection = viewModel.selection;
                }
                // Ties later changes of this LiveData to dirty bit 0x1; redone each time so a new
                // view model's LiveData takes over local field 0.
                updateLiveDataRegistration(0, viewModelSelection);
                if (viewModelSelection != null) {
                    viewModelSelectionGetValue = viewModelSelection.getValue();
                } else {
                    viewModelSelectionGetValue = null;
                }
                viewModelSelectionIsNotNull = viewModelSelectionGetValue != null;
            } else {
                viewModelSelectionGetValue = null;
                viewModelSelectionIsNotNull = false;
            }
            // 0x61a covers the loadingState, loading2 and dismissedState bits plus the view model
            // and refresh bits, because the enabled state depends on all three values.
            if ((dirtyFlags & 0x61aL) != 0) {
                LiveData<Boolean> viewModelLoadingState = null;
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.loadingState;
                }
                updateLiveDataRegistration(1, viewModelLoadingState);
                // safeUnbox turns a null Boolean into false, so a missing LiveData or unset value
                // counts as not loading.
                viewModelLoadingStateValue = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? viewModelLoadingState.getValue() : null);
                if (viewModelLoadingStateValue) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    // the second loading flag is only read while the first one is off
                    dirtyFlags |= 0x800L;
                }
            } else {
                viewModelLoadingStateValue = false;
            }
            // 0x604 is the selected-info LiveData bit plus the view model or refresh bits.
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<Account> viewModelSelectedInfo = null;
                if (viewModel != null) {
                    viewModelSelectedInfo = viewModel.selectedInfoLive;
                }
                updateLiveDataRegistration(2, viewModelSelectedInfo);
                if (viewModelSelectedInfo != null) {
                    viewModelSelectedInfoGetValue = viewModelSelectedInfo.getValue();
                } else {
                    viewModelSelectedInfoGetValue = null;
                }
                viewModelSelectedInfoIsNotNull = viewModelSelectedInfoGetValue != null;
            } else {
                viewModelSelectedInfoGetValue = null;
                viewModelSelectedInfoIsNotNull = false;
            }
            // formState is a plain field, not LiveData, so it is only re-read when the view model
            // is set or on a full refresh.
            viewModelFormState = (dirtyFlags & 0x600L) != 0 && viewModel != null ? viewModel.formState : null;
        } else {
            viewModelSelectionGetValue = null;
            viewModelSelectionIsNotNull = false;
            viewModelLoadingStateValue = false;
            viewModelFormState = null;
            viewModelSelectedInfoGetValue = null;
            viewModelSelectedInfoIsNotNull = false;
        }
        boolean busy;
        // 0x800 is only set above, so a loading2 change (0x8) gets here by first re-reading
        // loadingState through mask 0x61a.
        if ((dirtyFlags & 0x800L) != 0) {
            LiveData<Boolean> viewModelLoading2 = null;
            if (viewModel != null) {
                viewModelLoading2 = viewModel.loading2;
            }
            // Local field 3 is registered only when loading2 is actually read; while loadingState
            // is true this call is skipped and the registration from an earlier pass stays as it
            // was.
            updateLiveDataRegistration(3, viewModelLoading2);
            busy = ViewDataBinding.safeUnbox(viewModelLoading2 != null ? viewModelLoading2.getValue() : null);
        } else {
            busy = false;
        }
        boolean notBusy;
        if ((dirtyFlags & 0x61aL) != 0) {
            // busy ends up as loadingState or loading2. Example: loadingState false and loading2
            // true give busy true, notBusy false and bit 0x2000, so dismissedState is not read.
            if (viewModelLoadingStateValue) {
                busy = true;
            }
            notBusy = !busy;
            if (notBusy) {
                // the dismissed state is only read while nothing is loading
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
        } else {
            // Without a loading-related bit 0x800 cannot have been set, so busy is already false
            // here.
            notBusy = false;
            busy = false;
        }
        boolean notDismissed;
        if ((dirtyFlags & 0x4000L) != 0) {
            LiveData<Boolean> viewModelDismissedState = null;
            if (viewModel != null) {
                viewModelDismissedState = viewModel.dismissedState;
            }
            updateLiveDataRegistration(4, viewModelDismissedState);
            // Inverted so a null or false dismissedState gives true.
            notDismissed = !ViewDataBinding.safeUnbox(viewModelDismissedState != null ? viewModelDismissedState.getValue() : null);
        } else {
            notDismissed = false;
        }
        // Parsed as (mask test && notBusy) ? notDismissed : false. Example: loadingState, loading2
        // and dismissedState all false give notBusy true and notDismissed true, so the layout is
        // enabled; any true loading flag disables it without reading dismissedState.
        boolean formEnabled = (dirtyFlags & 0x61aL) != 0 && notBusy ? notDismissed : false;

        if ((dirtyFlags & 0x604L) != 0) {
            // The primary included view is shown only when the selected account is non-null, and
            // it receives that account, null included.
            BindingAdapters.setVisibleOrGone(this.primaryButton.getRoot(), viewModelSelectedInfoIsNotNull);
            this.primaryButton.setAccount(viewModelSelectedInfoGetValue);
        }
        // Labels come from string resources and are only set on a full refresh, so setting a new
        // view model alone leaves them unchanged.
        if ((dirtyFlags & 0x400L) != 0) {
            this.primaryButton.setQuery(getRoot().getResources().getString(R.string.From));
            this.secondaryButton.setQuery(getRoot().getResources().getString(R.string.To));
            this.footer.setTitle(getRoot().getResources().getString(R.string.my_transfers));
        }
        if ((dirtyFlags & 0x601L) != 0) {
            BindingAdapters.setVisibleOrGone(this.secondaryButton.getRoot(), viewModelSelectionIsNotNull);
            this.secondaryButton.setAccount(viewModelSelectionGetValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.header.setFormModel(viewModelFormState);
        }
        if ((dirtyFlags & 0x61aL) != 0) {
            BindingAdapters.setEnabled(this.layout, formEnabled);
        }
        // 0x60a leaves out the dismissedState bit, since dividerContact's visibility depends only
        // on busy.
        if ((dirtyFlags & 0x60aL) != 0) {
            BindingAdapters.setVisibleOrGone(this.dividerContact, busy);
        }
        // Children run their pending bindings after receiving values here, so their views update
        // in the same pass; the order matches invalidateAll and hasPendingBindings.
        executeBindingsOn(footer);
        executeBindingsOn(primaryButton);
        executeBindingsOn(secondaryButton);
        executeBindingsOn(header);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
