/*
 * Fills a notification row from one ActionItem. It picks an icon from the item's icon type, writes
 * the title, subtitle and detail texts, and chooses a bold font for the detail. setActionItem sets
 * a dirty bit and requests a rebind; executeBindings then reads the item's getters once and
 * updates every bound view when either that bit or the full-refresh bit is set. A null item passes
 * null texts and leaves the icon image unchanged.
 */
package app.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selnenia.albaraka.R;

import app.model.ActionItem;
import ui.input.BindingAdapters;

public class NotificationItemBinding extends CardActionBinding {

    /**
     * Only the iBtn_more button is found by view id, in slot 5 of the six-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a new ActionItem and bit 2 a full refresh. Every bit is set until the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iBtn_more, 5);
    }

    public NotificationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[5], (ImageView) bindings[1], (TextView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[2]);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setActionItem(@Nullable ActionItem actionItem) {
        this.actionItem = actionItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 31 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ActionItem actionItem = this.actionItem;
        int iconResource = 0;
        String actionItemTitle = null;
        // Mask 3 covers both bits, so a new item and a full refresh take the same path.
        long changed = dirtyFlags & 3L;
        int actionItemIconType;
        String actionItemSubtitle;
        String actionItemDetail;
        // With no item, every text becomes null and the icon type becomes 0, which selects no icon
        // below.
        if (changed != 0L && actionItem != null) {
            actionItemDetail = actionItem.getDetail();
            actionItemTitle = actionItem.getTitle();
            actionItemIconType = actionItem.getIconType();
            actionItemSubtitle = actionItem.getSubtitle();
        } else {
            actionItemDetail = null;
            actionItemSubtitle = null;
            actionItemIconType = 0;
        }
        if (changed != 0L) {
            ImageView icon = iconView;
            // Type 1 picks the logo drawable and type 2 the transfer drawable. Any other type
            // leaves iconResource at 0, and the check below then keeps whatever image the view
            // already shows. Example: type 2 sets the transfer drawable; type 5 changes nothing.
            if (actionItemIconType != 1) {
                if (actionItemIconType == 2) {
                    iconResource = R.drawable.ic_notification_transfer;
                }
            } else {
                iconResource = R.drawable.ic_albaraka_logo;
            }
            if (iconResource != 0) {
                icon.setImageResource(iconResource);
            }
            BindingAdapters.bindText(titleText, actionItemTitle);
            TextViewBindingAdapter.setText(subtitleText, actionItemSubtitle);
            BindingAdapters.bindText(subtitleText, actionItemSubtitle);
            TextViewBindingAdapter.setText(detailText, actionItemDetail);
            TextView detailView = detailText;
            // useTahoma, given the detail text, chooses between the tahoma and trebuc font
            // resources, and either one is applied bold. ResourcesCompat.getFont loads the font
            // synchronously on this thread.
            detailView.setTypeface(ResourcesCompat.getFont(detailView.getContext(),
                    BindingAdapters.useTahoma(actionItemDetail) ? R.font.tahoma : R.font.trebuc), Typeface.BOLD);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only id 31 is accepted. A non-null value that is not an ActionItem fails the cast.
        if (31 == variableId) {
            setActionItem((ActionItem) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never trigger a rebind.
        return false;
    }
}
