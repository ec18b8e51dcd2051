/*
 * Abstract binding base for a layout with a single ImageView. It has a public mItem field for the
 * AmountModel and an abstract setItem that subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.AmountModel;

public abstract class ImageItemBinding2 extends ViewDataBinding {

        public final ImageView imageView;
    public AmountModel mItem;

    public ImageItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    public abstract void setItem(AmountModel item);
}
