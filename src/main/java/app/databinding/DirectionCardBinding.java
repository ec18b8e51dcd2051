package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.selnenia.albaraka.R;

import app.model.Branch;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.input.BindingAdapters;

public class DirectionCardBinding extends BaseDirectionCardBinding  {

    /**
     * Slots 6 and 7 are filled by view id. The constructor reads slots 0 to 7 of an 8-slot array.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view, 6);
        viewIdMap.put(R.id.iBtn_direction, 7);
    }
    public final ImageView bgImage;
    public long pendingFlags;
    public DirectionCardBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, null, viewIdMap));
    }
    private DirectionCardBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot order: 7 direction button, 5 leftButton, 2 icon, 4 titleText, 3 subtitleText, 6
        // card, 1 bgImage, 0 root LinearLayout.
        super(component, root, 0, (ImageButton)bindings[7], (ImageButton)bindings[5], (ImageView)bindings[2], (TextView)bindings[4], (TextView)bindings[3], (CardView)bindings[6]);
        this.pendingFlags = -1;
        this.leftButton.setTag(null);
        this.icon.setTag(null);
        ((LinearLayout)bindings[0]).setTag(null);
        this.bgImage = (ImageView)bindings[1];
        this.bgImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public void setItem(Branch item) {
        this.item = item;
        synchronized (this) {
            // Bit 1 marks item as changed. The binding pass treats bits 1 and 2 (mask 3) as a full
            // rebind.
            this.pendingFlags |= 1;
        }
        // 31 is the only variable id that setVariable accepts, the one for item.
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setItem during this pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        Branch item = this.item;
        Drawable udt = null;
        boolean item_atm = false;
        Drawable udt2 = null;
        boolean isBranch = false;
        Drawable udt3;
        String imageUrl = null;
        String title = null;
        boolean buttonVisible = false;
        int viBtn;

        String subtitle = null;
        if ((dirtyFlags & 3) != 0) {
            // A null item leaves title, subtitle and imageUrl null and counts as non-branch, so it
            // gets the POS icon and a GONE button.
            if (item != null) {
                imageUrl = item.getImageUrl();
                title = item.getTitle();
                isBranch = item.isBranch();
                subtitle = item.getSubtitle();
            }
            if ((dirtyFlags & 3) != 0) {
                // Branch items set 128|512 and others 64|256. Only 64 and 256 gate further work
                // below.
                if (isBranch) dirtyFlags |= 128|512;
                else dirtyFlags |= 64|256;
            }
        }
        // The button's visibility comes from the item only for non-branch items. Branch items
        // force it visible below.
        if ((dirtyFlags & 64) != 0) {
            if (item != null) buttonVisible = item.isButtonVisible();
        }
        if ((dirtyFlags & 256) != 0) {
            if (item != null) item_atm = item.isAtm();
            if ((dirtyFlags & 256) != 0) dirtyFlags |= (item_atm) ? 8 : 4;
            // Non-branch items get the ATM or the POS background. A null item counts as non-ATM
            // and gets the POS one.
            if (item_atm) udt = AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.ic_atm_bg);
            else udt = AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.ic_pos_bg);
        }
        if ((dirtyFlags & 3) != 0) {
            if (isBranch) {
                buttonVisible = true;
                udt2 = AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.ic_branch_bg);
            }
            else {
                // For a non-branch item bit 256 is always set here, so udt has already been
                // chosen.
                udt2 = udt;
            }
            if ((dirtyFlags & 3) != 0) {
                if (buttonVisible) {
                    dirtyFlags |= 32;
                }
                else {
                    dirtyFlags |= 16;
                }
            }
            // For example, a non-branch item whose isButtonVisible is false gives GONE, while any
            // branch item gives VISIBLE.
            viBtn = buttonVisible ? View.VISIBLE : View.GONE;
            udt3 = udt2;
        } else {
            udt3 = null;
            viBtn = 0;
        }
        // Views are updated only when bit 1 or 2 was pending. The other bits alone change nothing.
        if ((dirtyFlags & 3) != 0) {
            this.leftButton.setVisibility(viBtn);
            this.icon.setImageDrawable(udt3);
            BindingAdapters.loadImage(this.bgImage, imageUrl);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 requests a full rebind with no item change, which is the constructor's starting
            // state.
            this.pendingFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int index, Object value, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean res = false;
        // Only id 31 is accepted. Any other id returns false.
        if (31 == variableId) {
            this.setItem((Branch) variable);
            res = true;
        }
        return res;
    }
}
