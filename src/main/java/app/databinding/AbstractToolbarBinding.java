/*
 * Abstract binding that exposes one Toolbar from an inflated layout; its constructor hands the
 * binding component, root view and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class AbstractToolbarBinding extends androidx.databinding.ViewDataBinding {
    public AbstractToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
    public final androidx.appcompat.widget.Toolbar toolbar;
}
