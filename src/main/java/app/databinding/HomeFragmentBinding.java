/*
 * Binds a home screen layout to a ServicesViewModel. The view model's title fills titleText, its
 * full name is formatted into a welcome string for dateText, and the text of its observed
 * logoFieldBinding fills subtitleText. setVariable and changes to that observed object each OR a
 * bit into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. Bit 0x1 is the logo object, 0x2 is the view model
 * variable, and 0x4 is a full invalidation that every mask includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.model.FingerprintFormState;
import app.viewmodel.ServicesViewModel;
import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.home.MySwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import ui.input.BindingAdapters;

public class HomeFragmentBinding extends HomeBinding {

    /**
     * Maps ids of views with no binding expression to their slots in the 18-entry array that
     * mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.card_welcome, 6);
        sViewsWithIds.put(R.id.tv_label, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.tv_label_menu, 11);
        sViewsWithIds.put(R.id.tv_label_personalize, 12);
        sViewsWithIds.put(R.id.rv_quick_services, 13);
        sViewsWithIds.put(R.id.tv_label_recent, 14);
        sViewsWithIds.put(R.id.transactions_progress, 15);
        sViewsWithIds.put(R.id.tv_all_transactions, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction; the
     * constructor's invalidateAll then replaces this value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public HomeFragmentBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single case in onFieldChange. The
        // ConstraintLayout at slot 1 has no field here and only has its tag cleared.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[6], (View) bindings[5], (RecyclerView) bindings[17], (RecyclerView) bindings[13]
                , (MySwipeRefreshLayout) bindings[0], (TabLayout) bindings[10], (ProgressBar) bindings[15], (TextView) bindings[16]
                , (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[14]
                , (TextView) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[8], (ViewPager2) bindings[9]);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.refreshLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        // Stores the binding on the root view so it can be looked up from that view; invalidateAll
        // then schedules the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 is in every mask of executeBindings, so earlier
            // bits would add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 54 is the id of the home view model variable
        if (54 == variableId) {
            // The cast is unchecked, so a value of another type throws ClassCastException. Bit 0x2
            // makes the next bind re-read the title, the name and the logo subscription. Other ids
            // change nothing and return false.
            mHomeViewModel = (ServicesViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(54);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, by executeBindings with the view model's
        // logoFieldBinding; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeHomeViewModelLogoFieldBinding((FingerprintFormState) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means that the whole observed object changed
    private boolean onChangeHomeViewModelLogoFieldBinding(FingerprintFormState HomeViewModelLogoFieldBinding, int fieldId) {
        // Only a whole-object change marks 0x1. A single-property change returns false, so no
        // rebind follows and subtitleText keeps its text.
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Copies and clears the flags under the lock, so a change arriving mid-bind sets fresh bits
     * for the next pass. Example: after setVariable the flags are 0x2, so title, name and logo are
     * all read. After only a logo change they are 0x1, the 0x6 test fails, and only subtitleText
     * is rebound.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServicesViewModel homeViewModel = mHomeViewModel;
        java.lang.String homeViewModelLogoFieldBindingGet = null;
        long logoFlags = dirtyFlags & 0x7L;
        java.lang.String homeViewModelTitle;
        java.lang.String stringFormatResourcesViewDataBindingDateTextGetAndroidStringHomeWelcomeWithName;

        if (logoFlags != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                java.lang.String homeViewModelFullName;
                // With no view model both strings are null, and the welcome text is still
                // formatted, with a null name.
                if (homeViewModel != null) {
                    // read HomeViewModel.getTitle()
                    homeViewModelTitle = homeViewModel.getTitle();
                    // read HomeViewModel.getFullName()
                    homeViewModelFullName = homeViewModel.getFullName();
                } else {
                    homeViewModelTitle = null;
                    homeViewModelFullName = null;
                }
                stringFormatResourcesViewDataBindingDateTextGetAndroidStringHomeWelcomeWithName = java.lang.String.format(
                        dateText.getResources().getString(R.string.home_welcome_with_name), homeViewModelFullName);
            } else {
                homeViewModelTitle = null;
                stringFormatResourcesViewDataBindingDateTextGetAndroidStringHomeWelcomeWithName = null;
            }

            FingerprintFormState homeViewModelLogoFieldBinding;
            if (homeViewModel != null) {
                // read HomeViewModel.logoFieldBinding
                homeViewModelLogoFieldBinding = homeViewModel.logoFieldBinding;
            } else {
                homeViewModelLogoFieldBinding = null;
            }
            // Re-registers slot 0 on the current logo object, so after a view model swap the old
            // object is no longer observed; passing null clears the slot.
            updateRegistration(0, homeViewModelLogoFieldBinding);

            if (homeViewModelLogoFieldBinding != null) {
                homeViewModelLogoFieldBindingGet = homeViewModelLogoFieldBinding.getText();
            }
        } else {
            homeViewModelTitle = null;
            stringFormatResourcesViewDataBindingDateTextGetAndroidStringHomeWelcomeWithName = null;
        }

        if (logoFlags != 0) {
            BindingAdapters.bindText(this.subtitleText, homeViewModelLogoFieldBindingGet);
        }

        // 0x6 means the variable was set or everything was invalidated; only then are dateText and
        // titleText touched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, stringFormatResourcesViewDataBindingDateTextGetAndroidStringHomeWelcomeWithName);
            TextViewBindingAdapter.setText(this.titleText, homeViewModelTitle);
        }

    }

}
