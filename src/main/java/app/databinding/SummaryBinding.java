/*
 * Binds a summary layout that shows three LiveData values from a TransactionsViewModel: the total
 * appears in totalValue, and the minimum and maximum amounts appear as subtitles of two included
 * key-value rows, each followed by the R.string.SYP text. setViewModel or a LiveData change sets
 * bits in dirtyFlags and requests a rebind. executeBindings then takes and clears the flags under
 * the lock and updates only the views whose bits are set. LiveData registered in slots 0 to 2
 * calls back through onFieldChange, which maps each slot to its bit, and the static titles are set
 * only on a full rebind from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.selnenia.albaraka.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.math.BigDecimal;

public class SummaryBinding extends ConfirmButtonsBinding {

    /**
     * The included row from slot 4; its subtitle is the minAmountLive value.
     */
    public final app.databinding.StringFieldBinding amountItem;
    /**
     * The included row from slot 5; its subtitle is the maxAmountLive value and its title the
     * commission_ios string.
     */
    public final app.databinding.StringFieldBinding commissionItem;
    @NonNull
    public final android.widget.TextView totalLabel;
    @NonNull
    public final android.widget.TextView totalValue;

    // dirty bits: 0x1 total, 0x2 min amount, 0x4 max amount, 0x8 view model, 0x10 full rebind
    public long dirtyFlags = -1;

    @Override
    public void setViewModel(@Nullable app.tasks.TransactionsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 falls inside all three value masks (0x19, 0x1a, 0x1c), so a new model refreshes
            // every LiveData-based text and re-registers each LiveData.
            dirtyFlags |= 0x8L;
        }
        // 54 is the id that setVariable routes here, so property listeners learn that this
        // variable changed.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public SummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills ten slots: 0 to 3 are the tagged root, row container, total label and
        // total value; 4 and 5 are the rows described by sIncludes; 6 to 9 are the views looked up
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves one observable slot for each LiveData registered in executeBindings (ids 0 to
        // 2).
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        this.amountItem = (app.databinding.StringFieldBinding) bindings[4];
        // included layouts report their changes to this binding
        if (this.amountItem != null) {
            setContainedBinding(this.amountItem);
        }
        this.commissionItem = (app.databinding.StringFieldBinding) bindings[5];
        if (this.commissionItem != null) {
            setContainedBinding(this.commissionItem);
        }
        this.totalLabel = (android.widget.TextView) bindings[2];
        this.totalLabel.setTag(null);
        this.totalValue = (android.widget.TextView) bindings[3];
        this.totalValue.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be found again from that
        // view.
        root.setTag(R.id.dataBinding, this);

        // Called last because it touches amountItem and commissionItem; it replaces the initial -1
        // with 0x10 and schedules the first pass.
        invalidateAll();
    }
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot index in the array that mapBindings fills for the constructor.
        sViewsWithIds.put(R.id.divider_contact, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.button_cancel, 8);
        sViewsWithIds.put(R.id.button_confirm, 9);
    }
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The row container in slot 1 holds two includes of layout_key_value_item, placed into
        // slots 4 and 5.
        sIncludes.setIncludes(1, new String[] { "layout_key_value_item", "layout_key_value_item" },
                new int[] { 4, 5},
                new int[] { R.layout.layout_key_value_item, R.layout.layout_key_value_item});
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.tasks.TransactionsViewModel viewModel = this.viewModel;
        String totalText;
        String amountSubtitle;
        String commissionSubtitle;

        // When no known bit is set, the three texts stay null and every later check also fails, so
        // only the included bindings run.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means total, view model or full rebind. For example, a totalLive change alone
            // (0x1) passes here but fails the 0x1a and 0x1c tests, so only totalValue is
            // rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelTotalLive;
                if (viewModel != null) {
                    // read viewModel.totalLive
                    viewModelTotalLive = viewModel.totalLive;
                } else {
                    viewModelTotalLive = null;
                }
                // Registers slot 0 to the current totalLive, so its changes return through
                // onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelTotalLive);
                // With no view model or no value, String.valueOf gives the text "null", followed
                // by the space and the unit string.
                totalText = String.valueOf(viewModelTotalLive != null ? (BigDecimal) viewModelTotalLive.getValue() : null)
                        + " " + totalValue.getResources().getString(R.string.SYP);
            } else {
                totalText = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelMinAmountLive;
                if (viewModel != null) {
                    // read viewModel.minAmountLive
                    viewModelMinAmountLive = viewModel.minAmountLive;
                } else {
                    viewModelMinAmountLive = null;
                }
                // Slot 1 pairs with onChangeViewModelMinAmountLive through the switch in
                // onFieldChange.
                updateLiveDataRegistration(1, viewModelMinAmountLive);
                amountSubtitle = String.valueOf(viewModelMinAmountLive != null ? (BigDecimal) viewModelMinAmountLive.getValue() : null)
                        + " " + getRoot().getResources().getString(R.string.SYP);
            } else {
                amountSubtitle = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData viewModelMaxAmountLive;
                if (viewModel != null) {
                    // read viewModel.maxAmountLive
                    viewModelMaxAmountLive = viewModel.maxAmountLive;
                } else {
                    viewModelMaxAmountLive = null;
                }
                // Slot 2 pairs with onChangeViewModelMaxAmountLive.
                updateLiveDataRegistration(2, viewModelMaxAmountLive);
                commissionSubtitle = String.valueOf(viewModelMaxAmountLive != null ? (BigDecimal) viewModelMaxAmountLive.getValue() : null)
                        + " " + getRoot().getResources().getString(R.string.SYP);
            } else {
                commissionSubtitle = null;
            }
        } else {
            commissionSubtitle = null;
            totalText = null;
            amountSubtitle = null;
        }

        // The titles and the total label are constant resource text, so they are set only when
        // invalidateAll has asked for a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.amountItem.setTitle(getRoot().getResources().getString(R.string.Amount) + ":");
            this.commissionItem.setTitle(getRoot().getResources().getString(R.string.commission_ios));
            TextViewBindingAdapter.setText(this.totalLabel, totalLabel.getResources().getString(R.string.Total) + ":");
        }
        // This uses the same mask as the computation above, so a subtitle is never set from the
        // null placeholder of the else branches.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.amountItem.setSubtitle(amountSubtitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.commissionItem.setSubtitle(commissionSubtitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.totalValue, totalText);
        }
        // The included rows run their own pending bindings after receiving this pass's titles and
        // subtitles.
        executeBindingsOn(amountItem);
        executeBindingsOn(commissionItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included row also counts, since executeBindings drives them too.
        if (amountItem.hasPendingBindings()) {
            return true;
        }
        if (commissionItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x10 alone passes every mask in executeBindings, so all
            // views are recomputed.
            dirtyFlags = 0x10L;
        }
        amountItem.invalidateAll();
        commissionItem.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalLive((LiveData) variable, fieldId);
            case 1 :
                return onChangeViewModelMinAmountLive((LiveData) variable, fieldId);
            case 2 :
                return onChangeViewModelMaxAmountLive((LiveData) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalLive(LiveData variable, int fieldId) {
        // LiveData observers report with field id 0, the only id accepted here. Returning true
        // makes the caller schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinAmountLive(LiveData variable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxAmountLive(LiveData variable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included rows get the same owner, since their LiveData is observed only while an
        // owner is set.
        amountItem.setLifecycleOwner(owner);
        commissionItem.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (54 == variableId) {
            setViewModel((app.tasks.TransactionsViewModel) variable);
            return true;
        }
        return false;
    }
}
