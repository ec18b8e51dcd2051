package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.selnenia.albaraka.R;

public class MobilePaymentBinding extends BaseBinding {


    /**
     * Maps the fragment container's id to slot 1 of the bindings array.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fragment_mobile_payment, 1);
    }
    public long pendingFlags;

    public MobilePaymentBinding(DataBindingComponent component, View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 the FragmentContainerView.
        this(component, root, mapBindings(component, root, 2, null, viewIdMap));
    }


    private MobilePaymentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (FragmentContainerView) bindings[1], 2);
        // -1 sets every flag bit until n() below sets the value to 1.
        this.pendingFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound, so this pass only clears the pending flags.
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object value, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled, although nothing is stored.
        return true;
    }

}
