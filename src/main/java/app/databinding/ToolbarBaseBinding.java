/*
 * Abstract binding that stores only the toolbar view of its layout and passes the binding
 * component, root and slot count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    public ToolbarBaseBinding(Object bindingComponent, View root, int
         index, androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, index);
        this.toolbar = toolbar;
    }
}
