/*
 * Abstract data-binding base that only forwards the binding component, root view and
 * observable-slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    public BaseLayoutBinding(Object bindingComponent, View root, int
         index) {
        super(bindingComponent, root, index);
    }
}
