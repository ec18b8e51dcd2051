/*
 * Binding for the main activity. It shows a notification badge and forwards binding work to an
 * included bottom-sheet layout. The badge text and visibility come from the static ObservableField
 * ServicesViewModel.notificationCount, registered as local field 1, so each change sets bit 0x2
 * and schedules a rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass the call on to the nested bottomSheetMore binding so the two stay in step. The count
 * is read through the class, not through the view model given to setVariable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selnenia.albaraka.R;

public class MainActivityBindingImpl extends MainActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included bottom sheet takes slot 2 of the 10 slots. setIncludes on slot 0 places it
        // directly under the root and inflates it from bottom_sheet_more.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_more"},
            new int[] {2},
            new int[] {R.layout.bottom_sheet_more});
        // Ids take slots 3 to 9, and slot 1 is the badge TextView, found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iBtn_logout, 4);
        sViewsWithIds.put(R.id.iBtn_notifications, 5);
        sViewsWithIds.put(R.id.iBtn_locations, 6);
        sViewsWithIds.put(R.id.iBtn_more, 7);
        sViewsWithIds.put(R.id.bottomNavigationView, 8);
        sViewsWithIds.put(R.id.iBtn_scan, 9);
    }
    @NonNull
    public final android.widget.TextView mboundView1;

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to the nested binding and slot 1 to the
        // notification count.
        super(bindingComponent, root, 2
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[8]
            , (app.databinding.SettingsBinding) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // setContainedBinding makes the nested binding hand its rebind requests to this binding,
        // so executeBindingsOn below refreshes it in the same pass.
        setContainedBinding(this.bottomSheetMore);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and is part of mask 0xa (0x8 | 0x2), so the first
                // pass reads the count.
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated as well; otherwise its views would keep stale values
        // after a full invalidate.
        bottomSheetMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the bottom sheet also counts, because the sheet is rebound inside
        // this binding's pass.
        if (bottomSheetMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            // the view model is accepted but not kept by this binding
            app.viewmodel.ServicesViewModel viewModel = (app.viewmodel.ServicesViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheetMore((app.databinding.SettingsBinding) object, fieldId);
            case 1 :
                // Slot 1 matches the updateRegistration(1, ...) call in executeBindings. An
                // ObservableField change reports fieldId 0.
                return onChangeViewModelNotificationCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheetMore(app.databinding.SettingsBinding BottomSheetMore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 is in no mask tested by executeBindings. It only makes
                    // hasPendingBindings true and schedules a pass, which still runs
                    // executeBindingsOn for the sheet.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNotificationCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNotificationCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets LiveData inside the bottom sheet be observed with the same
        // lifecycle as this binding.
        this.bottomSheetMore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and reset under the lock, so an update that lands during this
            // pass schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelNotificationCountViewVisibility = 0;
        java.lang.String viewModelNotificationCountToString = null;

        if ((dirtyFlags & 0xaL) != 0) {

                // The field is static, so every instance of this binding watches the same count.
                // updateRegistration replaces any earlier observer held in slot 1.
                androidx.databinding.ObservableField<java.lang.Integer> viewModelNotificationCount = app.viewmodel.ServicesViewModel.notificationCount;
                boolean viewModelNotificationCountPositive = true;
                updateRegistration(1, viewModelNotificationCount);

                java.lang.Integer viewModelNotificationCountGetValue = viewModelNotificationCount.get();
                // A null count is treated as 0 for visibility, and the text stays null.
                int viewModelNotificationCountBoxed = viewModelNotificationCountGetValue == null ? 0 : viewModelNotificationCountGetValue.intValue();
                if (viewModelNotificationCountGetValue != null) {
                    viewModelNotificationCountToString = viewModelNotificationCountGetValue.toString();
                }

                // the badge is shown only for a positive count
                if (viewModelNotificationCountBoxed <= 0) {
                    viewModelNotificationCountPositive = false;
                }
            if ((dirtyFlags & 0xaL) != 0) {
                if (viewModelNotificationCountPositive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Visibility starts at 0, which is View.VISIBLE, and changes only here. For a
                // count of 3 the badge shows "3"; for 0 it gets the text "0" but is GONE; for null
                // it gets null text and is GONE.
                if (!viewModelNotificationCountPositive) {
                    viewModelNotificationCountViewVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelNotificationCountToString);
            this.mboundView1.setVisibility(viewModelNotificationCountViewVisibility);
        }
        // This runs on every pass, whatever bits were set, so any pending change in the nested
        // binding is applied from here.
        executeBindingsOn(bottomSheetMore);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheetMore
        flag 1 (0x2L): ServicesViewModel.notificationCount
        flag 3 (0x8L): null
        flag 4 (0x10L): notificationCount > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): notificationCount > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
