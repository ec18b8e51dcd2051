/*
 * Binds one selectable option tile: a ProductCategory supplies the label text and icon, and a
 * Boolean flag picks the tile background and label color. setFlag and setOption store the value,
 * set their dirty bit, notify listeners and request a rebind. executeBindings then recomputes only
 * the parts whose bits are set. Nothing is observed, so onFieldChange always returns false.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnenia.albaraka.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.ProductCategory;
import androidx.appcompat.content.res.AppCompatResources;
import ui.input.BindingAdapters;

public class TagItemBinding extends OptionItemBinding {

    /**
     * Slot 1 of mapBindings: the tile whose background follows the flag.
     */
    public final RelativeLayout mboundView0;

    // dirty bits: 0x1 flag, 0x2 option, 0x4 full rebind
    public long dirtyFlags = -1;

    public TagItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the tile, 2 the icon and 3 the label. No
        // includes or id lookups are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private TagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since nothing here registers LiveData or observables.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void setFlag(@Nullable Boolean flag) {
        this.flag = flag;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setOption(@Nullable ProductCategory option) {
        this.option = option;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean flag = this.flag;
        ProductCategory option = this.option;
        String icon = null;
        Drawable background;
        int labelColor;

        // 0x5 means flag or full rebind. A setOption call alone (0x2) skips this block and leaves
        // the background and color untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null flag into false, so null gets the bg_shadow_white and
            // colorAccent style.
            boolean flagValue = ViewDataBinding.safeUnbox(flag);
            if ((dirtyFlags & 0x5L) != 0) {
                if (flagValue) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                }
            }
            // Example: flag true gives bg_border_primary with colorPrimary text; false gives
            // bg_shadow_white with colorAccent text.
            background = AppCompatResources.getDrawable(this.mboundView0.getContext(),
                    flagValue ? R.drawable.bg_border_primary : R.drawable.bg_shadow_white);
            labelColor = ViewDataBinding.getColorFromResource(labelText,
                    flagValue ? R.color.colorPrimary : R.color.colorAccent);
        } else {
            background = null;
            labelColor = 0;
        }

        String name;
        // 0x6 means option or full rebind. A null option leaves name and icon null, and those
        // nulls are still pushed to the views below.
        if ((dirtyFlags & 0x6L) != 0 && option != null) {
            name = option.getName();
            icon = option.getIcon();
        } else {
            name = null;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // This runs under the same mask, so a flag-only change (0x1) never reloads the image.
            BindingAdapters.loadImage(this.iconImage, icon);
            TextViewBindingAdapter.setText(this.labelText, name);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setBackground(background);
            this.labelText.setTextColor(labelColor);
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
            // Assigns 0x4, which lies inside both masks 0x5 and 0x6, so the next pass rebuilds
            // everything.
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids match the notifyPropertyChanged calls: 29 for the flag and 31 for the option.
        // Any other id returns false.
        if (29 == variableId) {
            setFlag((Boolean) variable);
        } else {
            if (31 != variableId) {
                return false;
            }
            setOption((ProductCategory) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
