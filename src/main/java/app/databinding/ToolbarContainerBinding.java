/*
 * Abstract binding holding just a Toolbar: the binding component, root and observed-field count go
 * to ViewDataBinding, and the toolbar is stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContainerBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public ToolbarContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
