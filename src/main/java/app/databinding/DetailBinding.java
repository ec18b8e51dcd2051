/*
 * Abstract binding with one title TextView and a QuickService item slot; concrete subclasses must
 * supply setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.QuickService;

public abstract class DetailBinding extends ViewDataBinding {
  /**
   * Assigned 0 once in the static block below; being final, it cannot change afterwards.
   */
  public static final int DEFAULT_VALUE;

  public QuickService item;

  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setItem(QuickService item);
}
