/*
 * Keeps a collapsing toolbar in step with CategoriesViewModel.selectedProduct. Setting the view
 * model marks bit 0x2, and invalidateAll sets 0x4. The binding also listens to the selectedProduct
 * ObservableField in local slot 0, so a new product marks bit 0x1. Each executeBindings pass
 * re-registers that field, reads the product and pushes its image and two texts to the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnenia.albaraka.R;

import app.model.ProductService;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.input.BindingAdapters;

/**
 * Shows the view model's selected product. Its image URL goes to imageView, its description (the
 * product has no price) to titleText and its name to subtitleText.
 */
public class CollapsingToolbarBindingImpl extends CollapsingToolbarBinding  {

    /**
     * Four layout views are found by id in slots 4 to 7; slots 1 to 3 hold the tagged image and
     * text views, and slot 0 holds the root CoordinatorLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.corner_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    public long mDirtyFlags = -1L;
    public CollapsingToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private CollapsingToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observed selectedProduct field.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.imageView.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            this.mViewModel = (app.viewmodel.CategoriesViewModel) variable;
            synchronized(this) {
                // This only marks the view model as changed; the slot-0 listener moves to the new
                // model's selectedProduct during the next executeBindings.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(54);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so a change reported for any other slot is
                // ignored.
                return onChangeViewModelSelectedProduct((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedProduct(androidx.databinding.ObservableField ViewModelSelectedProduct, int fieldId) {
        // ObservableField.set notifies with field id 0, meaning the whole value changed; returning
        // true makes the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedProductImageUrl = null;
        java.lang.String viewModelSelectedProductPrice = null;
        app.viewmodel.CategoriesViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedProductName = null;
        app.model.ProductService viewModelSelectedProduct = null;

        // Mask 0x7 covers all three bits, so a new view model, a new selected product and a full
        // invalidation each lead to the same full refresh.
        if ((dirtyFlags & 0x7L) != 0) {
                    androidx.databinding.ObservableField viewModelSelectedProductField = (viewModel != null) ? viewModel.selectedProduct : null;
                    // Registers slot 0 on the current model's field and drops any earlier
                    // registration; passing null when there is no view model just unregisters.
                    updateRegistration(0, viewModelSelectedProductField);
                    viewModelSelectedProduct = (viewModelSelectedProductField != null) ? (ProductService) viewModelSelectedProductField.get() : null;

                    // With no view model or no selected product, all three values stay null and
                    // are still pushed to the views.
                    if (viewModelSelectedProduct != null) {
                        viewModelSelectedProductName = viewModelSelectedProduct.getName();
                        viewModelSelectedProductImageUrl = viewModelSelectedProduct.getImage();
                        viewModelSelectedProductPrice = viewModelSelectedProduct.getDescription();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.loadImage(this.imageView, viewModelSelectedProductImageUrl);
            TextViewBindingAdapter.setText(this.titleText, viewModelSelectedProductPrice);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSelectedProductName);
        }
    }
}
