/*
 * Binds the transfer menu screen: a toolbar include, four option rows that are each a nested
 * ImageTextBinding, and a title text view. The constructor adopts every include as a contained
 * binding. invalidateAll, setLifecycleOwner and hasPendingBindings then fan out to all five
 * includes. onFieldChange sets one dirty bit per include (0x1 to 0x10) when that include reports
 * field 0, but executeBindings tests none of those bits. Only bit 0x20, set by invalidateAll,
 * fills the rows with fixed icons, titles and subtitles. Every pass ends by running the pending
 * bindings of each include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selnenia.albaraka.R;
import androidx.appcompat.content.res.AppCompatResources;

public class TransferBinding extends ButtonsBinding {

    /**
     * Describes the include tags. The root (index 0) holds the toolbar_main include in slot 2, and
     * the inner ConstraintLayout (index 1) holds four layout_transfer_option includes in slots 3
     * to 6. 8 is the total slot count.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[]{"toolbar_main"}, new int[]{2}, new int[]{R.layout.toolbar_main});
        includedLayouts.setIncludes(1, new String[]{"layout_transfer_option", "layout_transfer_option", "layout_transfer_option", "layout_transfer_option"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.layout_transfer_option, R.layout.layout_transfer_option, R.layout.layout_transfer_option, R.layout.layout_transfer_option});
        viewIds = new SparseIntArray();
        // Only tv_transfer_money is mapped by id, at slot 7.
        viewIds.put(R.id.tv_transfer_money, 7);
    }

    /**
     * Holds -1 until invalidateAll sets it. Bits 0x1 to 0x10 belong to the five includes and 0x20
     * to the static row texts.
     */
    @SuppressWarnings("UnusedDeclaration")
    public long dirtyFlags = -1;

    public TransferBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }

    private TransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 gives each include an observation slot, matching cases 0 to 4 of
        // onFieldChange.
        super(bindingComponent, root, 5, (ImageTextBinding) bindings[4], (ImageTextBinding) bindings[6], (ImageTextBinding) bindings[3], (ImageTextBinding) bindings[5], (NavButtonsBinding) bindings[2], (TextView) bindings[7]);
        // included layouts are owned by this binding
        ViewDataBinding binding = firstButton;
        // Each non-null include is registered as a contained binding of this one; a slot that
        // mapBindings left null is skipped.
        if (binding != null) {
            setContainedBinding(binding);
        }
        ViewDataBinding binding1 = secondButton;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        ViewDataBinding binding2 = thirdButton;
        if (binding2 != null) {
            setContainedBinding(binding2);
        }
        ViewDataBinding binding3 = fourthButton;
        if (binding3 != null) {
            setContainedBinding(binding3);
        }
        ViewDataBinding binding4 = toolbarView;
        if (binding4 != null) {
            setContainedBinding(binding4);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x20 and invalidates every include, so the first pass fills all four rows.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while any include has pending bindings. The includes are
        // checked in a fixed order, and the first one that is pending returns true.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        if (thirdButton.hasPendingBindings()) {
            return true;
        }
        if (firstButton.hasPendingBindings()) {
            return true;
        }
        if (fourthButton.hasPendingBindings()) {
            return true;
        }
        if (secondButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 replaces any per-include bits already set. Each include is then
            // invalidated on its own before this binding requests its own rebind.
            dirtyFlags = 0x20L;
        }
        toolbarView.invalidateAll();
        thirdButton.invalidateAll();
        firstButton.invalidateAll();
        fourthButton.invalidateAll();
        secondButton.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every include gets the same owner as the parent, so lifecycle-aware observation in the
        // children follows the same owner.
        toolbarView.setLifecycleOwner(lifecycleOwner);
        thirdButton.setLifecycleOwner(lifecycleOwner);
        firstButton.setLifecycleOwner(lifecycleOwner);
        fourthButton.setLifecycleOwner(lifecycleOwner);
        secondButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and stores nothing; the layout has no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include by its observation slot: 0 is the first row, 1 the
        // second, 2 the toolbar, 3 the third and 4 the fourth.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstButton((ImageTextBinding) object, fieldId);
            case 1 :
                return onChangeSecondButton((ImageTextBinding) object, fieldId);
            case 2 :
                return onChangeToolbarView((NavButtonsBinding) object, fieldId);
            case 3 :
                return onChangeThirdButton((ImageTextBinding) object, fieldId);
            case 4 :
                return onChangeFourthButton((ImageTextBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper reacts only to fieldId 0 and sets that include's own bit; any other id
     * returns false. Example: a change in the third row sets 0x8, and since executeBindings tests
     * only 0x20, the row texts are not reapplied.
     */
    private boolean onChangeFirstButton(ImageTextBinding FirstButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondButton(ImageTextBinding SecondButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarView(NavButtonsBinding ToolbarView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdButton(ImageTextBinding ThirdButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthButton(ImageTextBinding FourthButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing happen atomically, so changes that arrive during the pass set
            // bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only a full invalidation (0x20) reloads icons and strings from resources. With only 0x8
        // set, for example, this block is skipped and only the include passes below run.
        if ((dirtyFlags & 0x20L) != 0) {

                // AppCompatResources.getDrawable also loads vector drawables on older API levels,
                // where a plain resource lookup may not support them.
                firstButton.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_albaraka_transfer));
                firstButton.setTitle(getRoot().getResources().getString(R.string.albaraka_transfer_text));
                firstButton.setSubtitle(getRoot().getResources().getString(R.string.alBaraka_transfer));
                secondButton.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_bank_transfer_circel));
                secondButton.setTitle(getRoot().getResources().getString(R.string.another_transfer_text_haram_fouad));
                secondButton.setSubtitle(getRoot().getResources().getString(R.string.another_transfer_haram_fouad));
                thirdButton.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_my_transfer));
                thirdButton.setTitle(getRoot().getResources().getString(R.string.my_transfer_text));
                thirdButton.setSubtitle(getRoot().getResources().getString(R.string.my_transfers));
                fourthButton.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_bank_transfer_circel));
                fourthButton.setTitle(getRoot().getResources().getString(R.string.another_transfer_text));
                fourthButton.setSubtitle(getRoot().getResources().getString(R.string.another_transfer));
        }
        // Runs each include's pending bindings after the parent's own updates, so the values just
        // set on the rows are applied in this same pass.
        executeBindingsOn(toolbarView);
        executeBindingsOn(thirdButton);
        executeBindingsOn(firstButton);
        executeBindingsOn(fourthButton);
        executeBindingsOn(secondButton);
    }

}
