/*
 * Abstract binding base for a toolbar layout with a RadioGroup of three RadioButtons, storing
 * those views and the Toolbar as public final fields after the base ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class RadioToolbarBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioButton thirdRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Toolbar toolbar;

  public RadioToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbMine, RadioButton rbUser, RadioButton rbSearch, RadioGroup radioGroup2,
      RadioGroup radioGroup, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRadio = rbMine;
    this.secondRadio = rbUser;
    this.thirdRadio = rbSearch;
    // The field takes the sixth constructor parameter, radioGroup, not radioGroup2.
    this.radioGroup = radioGroup;
    this.toolbar = toolbar;
  }
}
