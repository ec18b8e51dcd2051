package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.tasks.TransferViewModel;

import com.selnenia.albaraka.utils.NoMenuEditText;

/**
 * Base class for the login form. The included layouts are exposed as their own bindings, and the
 * `login` scroll view is taken but not stored.
 */
public abstract class LoginFormBinding extends ViewDataBinding {
  /**
   * This class declares no setter for this field and never writes it.
   */
  public TransferViewModel viewModel;

  public final TextView textView;

  public final Button backButton;

  public final ImageButton backBtn;

  public final Button create;

  public final EditText email;

  public final NoMenuEditText editText;

  public final EditText editTextText;

  public final EditText fullName;

  /**
   * Binding of an included layout; reach its views through this object.
   */
  public final SearchListBinding include1;

  public final ConstraintLayout logoutLayout;

  public final FavoriteItemBinding includedLayout;

  public final RelativeLayout mainContent;

  public final RelativeLayout mainRel;

  /**
   * Binding of the included navigation-button layout.
   */
  public final NavButtonsBinding top;

  public final MotionLayout unregistered;

  public final View view;

  public final RadioButton visitor;

  public final RadioButton well;

  public final RadioGroup welcomeText;

  /**
   * The argument order must match what the implementing class passes. The `login` argument is
   * dropped, so no field gives access to that ScrollView.
   */
  public LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, Button backButton, ImageButton backBtn, Button create, EditText email,
      NoMenuEditText editText, EditText editTextText, EditText fullName,
      SearchListBinding include1, ScrollView login, ConstraintLayout logoutLayout,
      FavoriteItemBinding includedLayout, RelativeLayout mainContent, RelativeLayout mainRel,
      NavButtonsBinding top, MotionLayout unregistered, View view, RadioButton visitor,
      RadioButton well, RadioGroup welcomeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.backButton = backButton;
    this.backBtn = backBtn;
    this.create = create;
    this.email = email;
    this.editText = editText;
    this.editTextText = editTextText;
    this.fullName = fullName;
    this.include1 = include1;
    this.logoutLayout = logoutLayout;
    this.includedLayout = includedLayout;
    this.mainContent = mainContent;
    this.mainRel = mainRel;
    this.top = top;
    this.unregistered = unregistered;
    this.view = view;
    this.visitor = visitor;
    this.well = well;
    this.welcomeText = welcomeText;
  }
}
