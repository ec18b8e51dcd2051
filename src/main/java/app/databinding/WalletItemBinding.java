/*
 * Binds an account card in a ConstraintLayout: it shows an Account's type name, title, subtitle,
 * balance and number, plus an image view whose visibility follows a highlighted flag. Views come
 * from nine mapBindings slots, most passed to ItemCardBinding and two kept here. Three dirty bits
 * drive each pass: 0x1 for the Account, 0x2 for the highlighted flag and 0x4 for a full refresh,
 * so changing one input rebinds only the views that depend on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.Account;
import app.model.AccountType;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selnenia.albaraka.R;
import ui.input.BindingAdapters;

import java.math.BigDecimal;

public class WalletItemBinding extends ItemCardBinding {

    /**
     * Maps the walletIV id to slot 7; filled once by the static block before any instance is
     * built.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Held here rather than passed to the base class; shows the Account type's name.
     */
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView numberText;

    static {
        sViewsWithIds.put(R.id.walletIV, 7);
    }

    public WalletItemBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 to 6 and 8 found by tag, plus walletIV by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private WalletItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 7 are ImageViews, 1 is a ConstraintLayout and 2 to 4 are TextViews; slot 0
        // is the root.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[7]
            );
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (TextView) bindings[5];
        this.mboundView3.setTag(null);
        this.numberText = (TextView) bindings[8];
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.numberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both the 0x5 and 0x6 masks, so one pass rebinds every view.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 carries the Account and 45 the highlighted flag; other ids return false and store
        // nothing.
        if (31 == variableId) {
            setStatus((Account) variable);
        }
        else if (45 == variableId) {
            // Casting Object to boolean unboxes a Boolean, so a null value throws
            // NullPointerException.
            setHighlighted((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatus(@Nullable Account viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setHighlighted(boolean highlighted) {
        this.mHighlighted = highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Account viewModel = mViewModel;
        BigDecimal viewModelBalance = null;
        AccountType viewModelType = null;
        String viewModelSubtitle = null;
        String viewModelTitle = null;
        String viewModelAccountNumber = null;
        String viewModelTypeName = null;
        // Read outside the lock like mViewModel; a change made after the flags were copied sets
        // new bits and is picked up on the next pass.
        boolean highlighted = mHighlighted;

        // 0x5 is the Account bit or a full refresh. Example: setStatus alone sets 0x1, so only the
        // five text views are rebound and the icon's visibility is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                viewModelBalance = viewModel.getBalance();
                viewModelType = viewModel.getType();
                viewModelSubtitle = viewModel.getSubtitle();
                viewModelTitle = viewModel.getTitle();
                viewModelAccountNumber = viewModel.getNumber();
            }

            // The type name is looked up only when both the Account and its type are non-null;
            // otherwise the type text is set to null.
            if (viewModelType != null) {
                viewModelTypeName = viewModelType.getName();
            }
        }
        // 0x6 is the highlighted bit or a full refresh; setHighlighted(true) alone sets 0x2, so
        // only the icon's visibility changes.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setVisibleOrGone(this.icon, highlighted);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTypeName);
            // Subtitle and balance go through the app's BindingAdapters instead of the plain
            // setText adapter; a null Account passes null to each.
            BindingAdapters.bindText(this.subtitleText, viewModelSubtitle);
            BindingAdapters.setAmount(this.statusText, viewModelBalance);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            TextViewBindingAdapter.setText(this.numberText, viewModelAccountNumber);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
