/*
 * Binds the PIN reset form layout, which has no variables or observed fields. It only locates the
 * nine views and hands them to the base class. The dirty flag exists so that the single pass after
 * construction or invalidateAll is reported as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.utils.CustomTextInputLayout;
import com.selnenia.albaraka.utils.NoMenuEditText;

public class ResetPinBinding extends PasswordFormBinding
{

    /**
     * The eight form views are found by id into slots 1–8; slot 0 is the root ScrollView.
     */
    public static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resetPin_textView, 1);
        sViewsWithIds.put(R.id.currentPin_inputLayout, 2);
        sViewsWithIds.put(R.id.et_currentPin, 3);
        sViewsWithIds.put(R.id.inputLayout_newPin, 4);
        sViewsWithIds.put(R.id.et_newPin, 5);
        sViewsWithIds.put(R.id.inputLayout_confirmPin, 6);
        sViewsWithIds.put(R.id.et_confirmNewPin, 7);
        sViewsWithIds.put(R.id.submit_button, 8);
    }

    public long mDirtyFlags = -1L;

    public ResetPinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // No included layouts, so null is passed for the includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }


    private ResetPinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // 0 observed fields, so onFieldChange never receives a field to route.
        super(bindingComponent, root, 0, (CustomTextInputLayout) bindings[2], (NoMenuEditText) bindings[7], (NoMenuEditText) bindings[3], (NoMenuEditText) bindings[5], (CustomTextInputLayout) bindings[6], (CustomTextInputLayout) bindings[4], (TextView) bindings[1], (Button) bindings[8]);

        ((ScrollView) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        // There are no bindings to apply. Clearing the flag is the whole pass, and
        // hasPendingBindings returns false afterwards until invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags != 0)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x1 marks one pass as pending.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        return variableSet;
    }
}
