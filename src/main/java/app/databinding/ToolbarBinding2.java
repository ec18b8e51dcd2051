/*
 * Abstract binding that exposes only a layout's Toolbar; the constructor forwards the binding
 * basics to ViewDataBinding and keeps the toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding2 extends ViewDataBinding {
  public final Toolbar toolbar;

  public ToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
