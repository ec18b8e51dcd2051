/*
 * Binds a list screen whose only expression is a last-update date: the DateModel's observable date
 * string is passed, with a source and a target pattern, to a formatting adapter on tvUpdateDate.
 * setVariable sets bit 0x2 for a new model, a change of the registered date field sets 0x1 through
 * onFieldChange, and invalidateAll sets 0x4; any of them reformats the date on the next pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnenia.albaraka.R;
import ui.input.BindingAdapters;
import app.viewmodel.DateModel;

public class ListScreenBinding extends SearchListBinding {

    /**
     * Maps the seven id-lookup views to slots 2 to 8 of the nine-slot array; slot 0 is the root
     * and slot 1 the tagged text view handed to the superclass last.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.progressBar, 2);
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.search_view, 4);
        viewIdMap.put(R.id.tv_last_update, 5);
        viewIdMap.put(R.id.table_titles, 6);
        viewIdMap.put(R.id.recyclerView, 7);
        viewIdMap.put(R.id.calculator_iv, 8);
    }

    public ListScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private ListScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,1
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvUpdateDate.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            // Id 54 stores the model directly instead of through a setter, then marks it dirty and
            // schedules a rebind; other ids return false.
            if (54 == variableId) {
                this.model = (DateModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDate(androidx.databinding.ObservableField<java.lang.String> ModelDate, int fieldId) {
        // Field id 0 is the only change that marks the date dirty; any other field id is left
        // unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a date change during this pass
            // sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        DateModel model = this.model;
        java.lang.String ModelDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> ModelDate = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.date
                    ModelDate = model.date;
                }
                // Local field 0 follows the current date field, and passing null drops the
                // listener of a previous model.
                updateRegistration(0, ModelDate);


                if (ModelDate != null) {
                    // read model.date.get()
                    ModelDateGet = ModelDate.get();
                }
        }
        // All three bits lead here, so even a change that leaves the date string the same
        // reformats it; a null model or date still calls the adapter with null.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.formatDate(this.tvUpdateDate, ModelDateGet, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy", true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.date
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
