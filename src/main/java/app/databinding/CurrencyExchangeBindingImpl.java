/*
 * Maps the views of the currency exchange layout into the fields of CurrencyExchangeLayoutBinding
 * and binds no data. setVariable accepts any id and stores nothing, and onFieldChange ignores
 * every notification. executeBindings only clears the single dirty bit that invalidateAll sets, so
 * hasPendingBindings is true only until the first binding pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnenia.albaraka.R;

public class CurrencyExchangeBindingImpl extends CurrencyExchangeLayoutBinding {

    /**
     * Maps each resource id to its slot in the array built by mapBindings. Slot 0 is the root
     * ConstraintLayout, so ids start at 1 and the array has 12 slots.
     */
    public final static SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.title_tv, 1);
        viewIds.put(R.id.from_tv, 2);
        viewIds.put(R.id.from_layout, 3);
        viewIds.put(R.id.from_et, 4);
        viewIds.put(R.id.currencies_spinner, 5);
        viewIds.put(R.id.exchange_iv, 6);
        viewIds.put(R.id.to_tv, 7);
        viewIds.put(R.id.to_layout, 8);
        viewIds.put(R.id.to_et, 9);
        viewIds.put(R.id.syp_tv, 10);
        viewIds.put(R.id.button_submit, 11);
    }

    @SuppressWarnings("UnusedDeclaration")
    public long dirtyFlags = -1;

    public CurrencyExchangeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    private CurrencyExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is observed. The slots are passed in the superclass's
        // parameter order rather than slot order; for example, slot 11 (button_submit) comes first
        // as the submit button.
        super(bindingComponent, root, 0, (Button) bindings[11], (AppCompatSpinner) bindings[5], (ImageView) bindings[6], (EditText) bindings[4], (LinearLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[1], (EditText) bindings[9], (LinearLayout) bindings[8], (TextView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x1 and requests a rebind, which makes hasPendingBindings true until
        // executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, including ids this layout has no variable for, and discards
        // the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is all a binding pass
            // does.
            dirtyFlags = 0;
        }
    }
}
