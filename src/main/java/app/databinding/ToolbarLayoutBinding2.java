/*
 * Base binding for a toolbar layout that exposes a progress view, a text view and the Toolbar as
 * final fields, each set once in the constructor. ProgressToolbarBinding supplies them from its
 * mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding2 extends ViewDataBinding {

    /**
     * Typed as View, so the concrete progress widget is not assumed.
     */
    @NonNull
    public final View progressBar;
    @NonNull
    public final TextView textView;
    @NonNull
    public final Toolbar toolbar;

    public ToolbarLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            View progressBar, TextView textView, Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.textView = textView;
        this.toolbar = toolbar;
    }

}
