/*
 * Abstract binding with two nullable bindable strings, title and subtitle, and no view fields;
 * subclasses implement the setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class StringFieldBinding extends ViewDataBinding {
    @Bindable
    public String subtitle;
    @Bindable
    public String title;

    public StringFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable String Title);

    public abstract void setSubtitle(@Nullable String Subtitle);
}
