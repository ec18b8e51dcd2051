/*
 * Binds a card row's icon image and two text lines from three variables, writing only the views
 * whose inputs changed. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the object lock and pushes the
 * matching values into the views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selnenia.albaraka.R;

public class CardItemBinding extends ImageTextBinding {

    /**
     * Only iv_next is found by view id; it lands in slot 4 of the array that mapBindings builds.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits: 1 subtitle, 2 title, 4 image, 8 full refresh. Every bit is set until
     * the constructor's invalidateAll replaces the value with 8.
     */
    public long mDirtyFlags = -1L;
    public final TextView titleView;
    public final TextView subtitleView;

    static {
        sViewsWithIds.put(R.id.iv_next, 4);
    }

    public CardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots. Slot 0 is the card root, 1 the icon, 2 and 3 the two text
        // views, and 4 the iv_next image passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[4]);
        this.iconView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be recovered from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setImageDrawable(@Nullable Drawable imageDrawable) {
        this.imageDrawable = imageDrawable;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the same lock the setters use means a setter racing this
            // pass sets its bit for the next pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String subtitle = this.subtitle;
        String title = this.title;
        Drawable imageDrawable = this.imageDrawable;
        // Each mask pairs one field bit with the full-refresh bit 8. Example: after setTitle alone
        // the flags are 2. 0xa & 2 is 2, so the title is written, while 9 & 2 and 0xc & 2 are 0,
        // so the subtitle and icon are left alone.
        long subtitleChanged = 9L & dirtyFlags;
        long titleChanged = 0xaL & dirtyFlags;
        if ((dirtyFlags & 0xcL) != 0L) {
            this.iconView.setImageDrawable(imageDrawable);
        }
        if (titleChanged != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if (subtitleChanged != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 48, 49 and 26 select subtitle, title and image, and any other id returns false. A
        // non-null value of the wrong type fails its cast with ClassCastException.
        if (48 == variableId) {
            setSubtitle((String) variable);
        } else if (49 == variableId) {
            setTitle((String) variable);
        } else {
            if (26 != variableId) {
                return false;
            }
            setImageDrawable((Drawable) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }
}
