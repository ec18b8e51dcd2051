/*
 * Binds a CardView item to a ProductService's image and name. The public constructor finds three
 * tagged views with mapBindings and hands them to the private one, which clears their tags and
 * marks everything dirty. setVariable or setImage stores the service and sets a dirty bit, and
 * executeBindings later reads those bits to load the image and set the title text. There are no
 * observed fields, so a change inside the service shows only after setImage or invalidateAll is
 * called again.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.ProductService;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.input.BindingAdapters;

public class CardItemBinding2 extends ImageItemBinding  {

    @NonNull
    public final TextView titleText;

    public CardItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root CardView, 1 the ImageView and 2 the title TextView, all located by
        // tag since no includes or id map are given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private CardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views once they have been captured.
        this.imageView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; it replaces any pending bits rather than
                // adding to them.
                mDirtyFlags = 0x2L;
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
        // 31 is the variable id this layout uses for its ProductService; any other id returns
        // false and stores nothing.
        if (31 == variableId) {
            setImage((ProductService) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImage(@Nullable ProductService viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a change that arrives while this pass runs
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelName = null;
        ProductService viewModel = mViewModel;
        String viewModelImage = null;

        // 0x3 covers both the service bit and the full-refresh bit; with a null service both
        // getters are skipped and the image and title both receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelImage = viewModel.getImage();
                viewModelName = viewModel.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.imageView, viewModelImage);
            TextViewBindingAdapter.setText(this.titleText, viewModelName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
