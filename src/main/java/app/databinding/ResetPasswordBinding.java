/*
 * Binds the reset-password layout: a ScrollView root whose title, three password inputs, their
 * text-input layouts and submit button are all found by id. There are no variables, expressions or
 * observed fields. The dirty-flag cycle is therefore just invalidateAll setting bit 0x1 and
 * executeBindings clearing it.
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
import androidx.databinding.ViewDataBinding;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.utils.CustomTextInputLayout;
import com.selnenia.albaraka.utils.NoMenuEditText;

public class ResetPasswordBinding extends LoginFormBinding2 {

    public long mDirtyFlags = -1L;

    public ResetPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots with no includes: root 0, and VIEW_IDS places the eight views in slots 1 to
        // 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters: 2 current layout, 7 confirm
        // input, 3 current input, 5 new input, 6 confirm layout, 4 new layout, 1 title, 8 submit.
        super(bindingComponent, root, 0
                , (CustomTextInputLayout) bindings[2]
                , (NoMenuEditText) bindings[7]
                , (NoMenuEditText) bindings[3]
                , (NoMenuEditText) bindings[5]
                , (CustomTextInputLayout) bindings[6]
                , (CustomTextInputLayout) bindings[4]
                , (TextView) bindings[1]
                , (Button) bindings[8]
        );
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag and stands for a full pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing is all a pass does here.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.resetPassword_textView, 1);
        VIEW_IDS.put(R.id.currentPass_inputLayout, 2);
        VIEW_IDS.put(R.id.et_currentPassword, 3);
        VIEW_IDS.put(R.id.inputLayout_newPass, 4);
        VIEW_IDS.put(R.id.et_newPassword, 5);
        VIEW_IDS.put(R.id.inputLayout_confirmPass, 6);
        VIEW_IDS.put(R.id.et_confirmNewPassword, 7);
        VIEW_IDS.put(R.id.submit_button, 8);
    }
}
