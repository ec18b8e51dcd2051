/*
 * Binding for a list row whose single TextView shows an account type taken from the bound
 * ExchangeRate model. setModel stores the model, marks bit 0x1 and requests a rebind.
 * executeBindings then reads the model's account type and writes name, a " - " separator and type
 * into the title. Nothing inside the model is observed, so later changes show only after setModel
 * or invalidateAll runs again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.selnenia.albaraka.R;

public class ItemTransactionBindingImpl extends ModelBinding  {

    public ItemTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: the ConstraintLayout root and the title TextView, both found by
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Together with 0x1 it forms mask 0x3, so either a new
                // model or invalidateAll recomputes the title.
                mDirtyFlags = 0x2L;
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
        // 31 is the model variable id, the same id setModel passes to notifyPropertyChanged.
        if (31 == variableId) {
            setModel((app.model.ExchangeRate) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable app.model.ExchangeRate Model) {
        // The model is stored even when null, and the next pass then builds the title from null
        // parts.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.AccountType modelAccountType = null;
        app.model.ExchangeRate model = mModel;
        java.lang.String stringConcatModelAccountTypeNameGetValueAndModelAccountTypeType = null;
        java.lang.String stringConcat = null;
        java.lang.String modelAccountTypeName = null;
        java.lang.String modelAccountTypeType = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    modelAccountType = model.getAccountType();
                }


                // A null model or a null account type leaves both name and type null. Those nulls
                // are still passed to Intrinsics.stringPlus.
                if (modelAccountType != null) {
                    modelAccountTypeName = modelAccountType.getName();
                    modelAccountTypeType = modelAccountType.getType();
                }
                // title text is "<name> - <type>"
                stringConcat = Intrinsics.stringPlus(modelAccountTypeName, " - ");
                // Intrinsics.stringPlus writes a null operand as the text "null". A null model
                // gives "null - null"; an account type with name "Savings" and a null type gives
                // "Savings - null".
                stringConcatModelAccountTypeNameGetValueAndModelAccountTypeType = Intrinsics.stringPlus(stringConcat, modelAccountTypeType);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title is set on every pass that matches 0x3. setText leaves the view alone when
            // the text is unchanged.
            TextViewBindingAdapter.setText(this.titleView, stringConcatModelAccountTypeNameGetValueAndModelAccountTypeType);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
