/*
 * Holds the toolbar of an app-bar layout for the data binding runtime; the constructor hands the
 * binding setup to ViewDataBinding and keeps the toolbar in downFare.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class AppBarBinding extends ViewDataBinding {
    public final Toolbar downFare;

    public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            Toolbar downFare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downFare = downFare;
    }

}
