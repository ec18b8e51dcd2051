/*
 * Binding for a language selection layout with a radio group of two options, a submit button, a
 * cancel button and a title text. None of its views has a bound expression, so it only caches the
 * view references and runs an empty dirty-flag cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnenia.albaraka.R;

public class LanguageSelectBinding extends RadioFormBinding {

    /**
     * These views fill slots 1 to 7 of the eight-slot array from mapBindings; slot 0 is the tagged
     * ConstraintLayout root. The superclass receives them in a different order, with slots 6 and 7
     * (the buttons) first.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.rg_language, 3);
        sViewsWithIds.put(R.id.rb_english, 4);
        sViewsWithIds.put(R.id.rb_arabic, 5);
        sViewsWithIds.put(R.id.button_submit, 6);
        sViewsWithIds.put(R.id.cancel_button, 7);
    }

    public long mDirtyFlags = -1;

    public LanguageSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LanguageSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent,
            root,
            0,
            (Button) bindings[6],
            (Button) bindings[7],
            (Guideline) bindings[1],
            (RadioButton) bindings[5],
            (RadioButton) bindings[4],
            (RadioGroup) bindings[3],
            (TextView) bindings[2]
        );

        final ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);

        // Tags the root with this binding under R.id.dataBinding, so code that has only the root
        // view can get the binding back.
        root.setTag(R.id.dataBinding, this);

        // Invalidate all dirty flags.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int state) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id by returning true, although no variable is stored or used.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts at -1 and invalidateAll sets it to 1, so this reports true until
            // the first executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

        // No bindable properties or included children.
    }

}
