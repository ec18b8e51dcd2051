/*
 * Binds an OTP entry layout that has no binding expressions: the constructor only passes the five
 * mapped views to the parent and tags the root. The dirty flag serves only to report a pending
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.utils.CustomTextInputLayout;

public class OtpVerificationBinding extends EditTextFormBinding {
    
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Every bound view is found by id in slots 1..5, and slot 0 is the root ScrollView.
        sViewsWithIds.put(R.id.otpCode_inputLayout, 1);
        sViewsWithIds.put(R.id.et_otp_code, 2);
        sViewsWithIds.put(R.id.otpCode_disclaimer, 3);
        sViewsWithIds.put(R.id.resendCode_tv, 4);
        sViewsWithIds.put(R.id.submit_button, 5);
    }

    public OtpVerificationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private OtpVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-slot count, which is why onFieldChange has no cases and always
        // returns false.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (CustomTextInputLayout) bindings[1]
            , (TextView) bindings[4]
            , (Button) bindings[5]
            );
        ScrollView view0 = (ScrollView) bindings[0];
        view0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 keeps hasPendingBindings true until the next executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted and ignored, because no expression in this layout reads a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
