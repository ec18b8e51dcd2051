/*
 * Abstract binding base that holds a NamedItem in mState and leaves setState to subclasses. It
 * takes no child views, only the root, and DEFAULT_STATE is fixed at 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.NamedItem;

public abstract class StateItemBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE;
    public NamedItem mState;

    static {
        DEFAULT_STATE = 0;
    }

    public StateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setState(NamedItem state);
}
