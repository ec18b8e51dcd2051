/*
 * Abstract binding for a one-text-view layout holding an ExchangeRate model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.ExchangeRate;

public abstract class SingleTextBinding extends ViewDataBinding {
  public static final int LAYOUT_NONE = 0;

  @NonNull
  public final TextView textTitle;

  public ExchangeRate mModel;

  /**
   * The constructor's textView argument is exposed as textTitle.
   */
  public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textView;
  }

  /**
   * Implementations receive the rate to bind, and the annotation allows null.
   */
  public abstract void setModel(@Nullable ExchangeRate model);
}
