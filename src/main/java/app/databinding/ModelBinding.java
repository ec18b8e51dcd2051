/*
 * Abstract binding that holds one title TextView and an ExchangeRate model field, with setModel
 * left to subclasses. DEFAULT_VALUE is a public constant set to 0 in a static initializer.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.ExchangeRate;

public abstract class ModelBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView titleView;

    public ExchangeRate mModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ModelBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }


    public abstract void setModel(ExchangeRate model);

}
