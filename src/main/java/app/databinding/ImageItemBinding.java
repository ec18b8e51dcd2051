/*
 * Abstract binding for a layout showing one ImageView, tied to a ProductService. The constructor
 * keeps the image view, subclasses implement setImage, and mViewModel is a nullable ProductService
 * field that this class never assigns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;
    @Nullable
    public app.model.ProductService mViewModel;
    public abstract void setImage(@Nullable app.model.ProductService image);
    public static final int LAYOUT_VERSION = 0;

    public ImageItemBinding(Object bindingComponent, View root, int
         index, android.widget.ImageView imageView) {
        super(bindingComponent, root, index);
        this.imageView = imageView;
    }
}
