/*
 * Abstract binding base for a form with one EditText, a custom text input layout, a helper
 * TextView and an action Button, storing those four views as public final fields for subclasses
 * and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selnenia.albaraka.utils.CustomTextInputLayout;

public abstract class EditTextFormBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputField;

  @NonNull
  public final CustomTextInputLayout inputLayout;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final Button actionButton;

  public EditTextFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, TextView codeError, CustomTextInputLayout previewView, TextView title,
      Button btnChange) {
    // The views arrive already found in the inflated layout; this constructor only stores them
    // after the base setup.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = etCode;
    this.inputLayout = previewView;
    this.helperText = title;
    this.actionButton = btnChange;
  }
}
