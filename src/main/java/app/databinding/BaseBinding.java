/*
 * Abstract base for generated layout bindings; both constructors pass the component, root view and
 * an int straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(Object component, View root, int variableId, FragmentContainerView contentView, int viewModelVariable) {
        super(component, root, variableId);
    }

    public BaseBinding(Object component, View root, int viewModelVariable) {
        super(component, root, viewModelVariable);
    }
}
