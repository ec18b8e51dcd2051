/*
 * Binds a FavoriteAccount and a selected flag onto a favorite-account row. Each setter stores its
 * value, sets its dirty bit (0x1 selected, 0x2 account) and requests a rebind, while invalidateAll
 * sets 0x4, which stands for everything. executeBindings takes and clears the bits under the lock,
 * then updates only the views whose bit, or 0x4, is set. Selection shows the edit button and hides
 * the options layout, or the reverse. The account fills the name, CIF and GSM texts, and the CIF
 * and GSM lines and their spacers are hidden when those values are null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnenia.albaraka.data.model.FavoriteAccount;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.input.BindingAdapters;

public class FavoriteAccountBinding2 extends FavoriteItemBinding {

    /**
     * Views without binding expressions are found by id and placed at fixed slots 8 to 10 of the
     * array that mapBindings fills; the constructor then reads them by index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.selnenia.albaraka.R.id.layout_options, 8);
        sViewsWithIds.put(com.selnenia.albaraka.R.id.button_edit, 9);
        sViewsWithIds.put(com.selnenia.albaraka.R.id.button_delete, 10);
    }

    /**
     * Bit set of pending changes, guarded by synchronized(this); the constructor's invalidateAll
     * replaces the initial -1 with 0x4.
     */
    public long dirtyFlags = -1L;

    public final TextView accountNumberText;
    
    public final Space firstSpace;
    
    public final TextView cifNumberText;
    
    public final Space secondSpace;
    
    public final TextView gsmText;
    
    public final LinearLayoutCompat optionsLayout;

    public FavoriteAccountBinding2(DataBindingComponent bindingComponent, View view) {
        // 11 is the slot count, covering indices 0 to 10 that the private constructor reads.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private FavoriteAccountBinding2(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 0
                , (ImageButton) os[10]
                , (ImageButton) os[7]
                , (ImageButton) os[9]
                , (ConstraintLayout) os[8]
                );
        
        // Setting the tag to null removes the tag each bound view carried from the layout.
        this.editButton.setTag(null);
        RelativeLayout rootView = (RelativeLayout) os[0];
        rootView.setTag(null);

        this.accountNumberText = (TextView) os[1];
        this.accountNumberText.setTag(null);

        this.firstSpace = (Space) os[2];
        this.firstSpace.setTag(null);

        this.cifNumberText = (TextView) os[3];
        this.cifNumberText.setTag(null);

        this.secondSpace = (Space) os[4];
        this.secondSpace.setTag(null);

        this.gsmText = (TextView) os[5];
        this.gsmText.setTag(null);

        this.optionsLayout = (LinearLayoutCompat) os[6];
        this.optionsLayout.setTag(null);

        // Stores the binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        view.setTag(com.selnenia.albaraka.R.id.dataBinding, this);
        // Schedules the first full bind, because 0x4 matches both masks in executeBindings.
        invalidateAll();
    }

    @Override
    public void setFavoriteAccount(FavoriteAccount arg) {
        this.favoriteAccount = arg;
        // Marks the bit under the same lock executeBindings uses, so a change made during a pass
        // is kept for the next one.
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        // 21 is the same id that setVariable maps to this setter.
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public void setSelected(boolean arg) {
        this.selected = arg;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting inside one lock means no bit is lost between reading and
            // clearing.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String stringValueOfGsm = null;
        java.lang.String favoriteAccountGetCif = null;
        boolean gsmNotNull = false;
        boolean selectedBoolean = this.selected;
        com.selnenia.albaraka.data.model.FavoriteAccount favoriteAccount = this.favoriteAccount;

        boolean selectedNotSelectedBoolean = false;
        java.lang.String gsmText = null;
        java.lang.String favoriteAccountGetName = null;
        java.lang.String cifText = null;
        boolean cifNotNull = false;

        // 0x5 matches either selected (0x1) or full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                selectedNotSelectedBoolean = !selectedBoolean;
        }
        // 0x6 matches either account (0x2) or full invalidate (0x4); with a null account all three
        // values stay null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (favoriteAccount != null) {

                        stringValueOfGsm = favoriteAccount.getGsm();
                        favoriteAccountGetName = favoriteAccount.getName();
                        favoriteAccountGetCif = favoriteAccount.getCif();
                }


                // Concatenating a null GSM gives the label followed by ": null", but gsmNotNull
                // hides the view in that case.
                gsmText = this.gsmText.getResources().getString(com.selnenia.albaraka.R.string.GSM) + ": " +stringValueOfGsm;

                    gsmNotNull = stringValueOfGsm != null;

                cifText = this.cifNumberText.getResources().getString(com.selnenia.albaraka.R.string.cif_number) + ": " +favoriteAccountGetCif;

                    cifNotNull = favoriteAccountGetCif != null;

                // The GSM variable is reused to hold the name. This must stay after the GSM text
                // and null check above, or they would read the name instead.
                stringValueOfGsm = favoriteAccountGetName;
        }
        if ((dirtyFlags & 0x5L) != 0) {

                BindingAdapters.setVisibleOrGone(this.editButton, selectedBoolean);
                    BindingAdapters.setVisibleOrGone(this.optionsLayout, selectedNotSelectedBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The account number view shows the account's name.
                TextViewBindingAdapter.setText(this.accountNumberText, stringValueOfGsm);
                    // firstSpace is shown only together with the CIF line, and secondSpace only
                    // together with the GSM line.
                    BindingAdapters.setVisibleOrGone(this.firstSpace, cifNotNull);
                TextViewBindingAdapter.setText(this.cifNumberText, cifText);
                    BindingAdapters.setVisibleOrGone(this.cifNumberText, cifNotNull);
                    BindingAdapters.setVisibleOrGone(this.secondSpace, gsmNotNull);
                TextViewBindingAdapter.setText(this.gsmText, gsmText);
                    BindingAdapters.setVisibleOrGone(this.gsmText, gsmNotNull);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x4 already covers both selected and account.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A null value for id 46 throws when unboxed to boolean, a value of the wrong type throws
        // ClassCastException for either id, and unknown ids return false.
        if (46 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (21 == variableId) {
            setFavoriteAccount((com.selnenia.albaraka.data.model.FavoriteAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

}
