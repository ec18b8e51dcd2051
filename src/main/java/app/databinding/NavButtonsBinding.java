/*
 * Abstract binding for a pair of image buttons that keeps only a query string; the buttons are not
 * stored, and subclasses must supply setTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class NavButtonsBinding extends ViewDataBinding {
  public String query;

  public NavButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageView, ImageButton imageView2) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(String query);
}
