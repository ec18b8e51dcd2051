/*
 * Abstract data binding base for a layout with cancel and OK buttons, holding the two Button views
 * as final fields and an ActionViewModel field that callers or subclasses assign.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import action.ActionViewModel;

public abstract class ButtonBarBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button okButton;

  /**
   * Left null until assigned; nothing in this class reads it.
   */
  public ActionViewModel mViewModel;

  public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button okButton, View separator, Guideline separatorGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.okButton = okButton;
  }
}
