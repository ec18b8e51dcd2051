/*
 * Abstract data binding for an error panel that exposes its retry button and holds the current
 * exception, leaving subclasses to push that exception into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorStateBinding extends ViewDataBinding {
  @NonNull
  public final Button retryButton;

  public Exception mError;

  public ErrorStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button retryButton, LinearLayoutCompat buttonBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
  }

  /**
   * Implementations receive the exception to show, and null is allowed by the annotation.
   */
  public abstract void setError(@Nullable Exception error);
}
