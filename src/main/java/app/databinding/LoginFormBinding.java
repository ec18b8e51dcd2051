/*
 * Abstract binding for a form screen with email, password, name and phone inputs, three buttons, a
 * two-option radio group, three included sub-bindings and a MotionLayout, plus a TransferViewModel
 * slot. The constructor takes the views in a fixed positional order and stores each in a named
 * final field, so later code reaches them without id lookups. The ScrollView argument is received
 * but not stored.
 */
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

public abstract class LoginFormBinding extends ViewDataBinding {
  /**
   * No setter exists for this field in this class, so writing it directly does not schedule a
   * rebind.
   */
  public TransferViewModel viewModel;

  public final TextView titleText;

  public final Button submitButton;

  public final ImageButton backButton;

  public final Button resetButton;

  public final EditText emailField;

  public final NoMenuEditText passwordField;

  public final EditText nameField;

  public final EditText phoneField;

  public final SearchListBinding2 headerInclude;

  public final ConstraintLayout formLayout;

  public final FavoriteItemBinding footerInclude;

  public final RelativeLayout rightPanel;

  public final RelativeLayout leftPanel;

  public final NavButtonsBinding toolbarInclude;

  public final MotionLayout motionLayout;

  public final View progressBar;

  public final RadioButton optionOneButton;

  public final RadioButton optionTwoButton;

  public final RadioGroup optionGroup;

  /**
   * Assignment follows argument position, not parameter names: backButton becomes submitButton,
   * backBtn becomes backButton, create becomes resetButton and welcomeText becomes optionGroup.
   * Reordering arguments of the same type would silently swap which view each field points to.
   */
  public LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, Button backButton, ImageButton backBtn, Button create, EditText email,
      NoMenuEditText editText, EditText editTextText, EditText fullName,
      SearchListBinding2 include1, ScrollView login, ConstraintLayout logoutLayout,
      FavoriteItemBinding includedLayout, RelativeLayout mainContent, RelativeLayout mainRel,
      NavButtonsBinding top, MotionLayout unregistered, View view, RadioButton visitor,
      RadioButton well, RadioGroup welcomeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = textView;
    this.submitButton = backButton;
    this.backButton = backBtn;
    this.resetButton = create;
    this.emailField = email;
    this.passwordField = editText;
    this.nameField = editTextText;
    this.phoneField = fullName;
    this.headerInclude = include1;
    this.formLayout = logoutLayout;
    this.footerInclude = includedLayout;
    this.rightPanel = mainContent;
    this.leftPanel = mainRel;
    this.toolbarInclude = top;
    this.motionLayout = unregistered;
    this.progressBar = view;
    this.optionOneButton = visitor;
    this.optionTwoButton = well;
    this.optionGroup = welcomeText;
  }
}
