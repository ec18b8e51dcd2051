/*
 * Abstract binding for a PIN entry layout with a submit button, a PinView, a status view and a
 * caption, plus the PinViewModel slot mViewModel that subclasses fill. The constructor does not
 * keep the caption as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;

import app.viewmodel.PinViewModel;

public abstract class PinBinding extends ViewDataBinding {
  public PinViewModel mViewModel;

  public final Button submitButton;

  public final PinView pinView;

  public final View statusView;

  public PinBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton,
      PinView pinView, View statusView, TextView tvEnterPinCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.pinView = pinView;
    this.statusView = statusView;
  }
}
