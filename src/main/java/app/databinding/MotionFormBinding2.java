/*
 * Abstract binding for a motion-layout form that holds its submit button, button bar, progress
 * view and two included field bindings, plus the ReviewTransferViewModel it is bound to; it
 * defines no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import app.tasks.ReviewTransferViewModel;

public abstract class MotionFormBinding2 extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayoutCompat buttonBar;

  @Nullable
  public final SearchListBinding2 currencyField;

  @Nullable
  public final FormBinding4 monthField;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final View progressBar;

  @Nullable
  public ReviewTransferViewModel mForm;

  /**
   * The last View argument is kept as progressBar, and currencyField and monthField may be null as
   * their annotations allow.
   */
  public MotionFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, LinearLayoutCompat buttonBar, SearchListBinding2 currencyField,
      FormBinding4 monthField, MotionLayout motionLayout, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.buttonBar = buttonBar;
    this.currencyField = currencyField;
    this.monthField = monthField;
    this.motionLayout = motionLayout;
    this.progressBar = view;
  }
}
