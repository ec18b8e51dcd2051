/*
 * Abstract binding for an option row with an icon and a label; it holds a ProductCategory and a
 * Boolean flag, which subclasses set through setOption and setFlag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.ProductCategory;

public abstract class OptionItemBinding extends androidx.databinding.ViewDataBinding {
    public ProductCategory option;
    public Boolean flag;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView labelText;

    public OptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
    public abstract void setOption(@Nullable ProductCategory option);
    public abstract void setFlag(@Nullable java.lang.Boolean flag);
}
