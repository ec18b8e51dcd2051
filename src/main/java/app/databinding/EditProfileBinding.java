/*
 * Abstract binding for an edit-profile screen that keeps its three text inputs, save button,
 * avatar image, two included sub-bindings, a MotionLayout and a progress view, plus a
 * DataListViewModel slot. The constructor stores each received view in a named final field; the
 * LinearLayoutCompat and ScrollView arguments are accepted but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import app.tasks.DataListViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class EditProfileBinding extends ViewDataBinding {
  /**
   * A plain public field with no setter in this class, so assigning it does not by itself request
   * a rebind.
   */
  public DataListViewModel viewModel;

  public final TextView titleText;

  public final Button saveButton;

  public final EditText nameField;

  public final EditText emailField;

  public final EditText phoneField;

  public final CircleImageView avatarImage;

  public final SearchListBinding2 headerInclude;

  public final NavButtonsBinding toolbarInclude;

  public final MotionLayout motionLayout;

  public final View progressView;

  /**
   * Fields are filled by argument position, not by matching names: the email argument lands in
   * nameField and fullName in emailField, so argument order must stay as it is.
   */
  public EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, Button btn, LinearLayoutCompat linearLayout, EditText email,
      EditText fullName, EditText editText, CircleImageView imageView,
      SearchListBinding2 include2, ScrollView scrollView, NavButtonsBinding include4,
      MotionLayout main, View taskBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = textView;
    this.saveButton = btn;
    this.nameField = email;
    this.emailField = fullName;
    this.phoneField = editText;
    this.avatarImage = imageView;
    this.headerInclude = include2;
    this.toolbarInclude = include4;
    this.motionLayout = main;
    this.progressView = taskBackground;
  }
}
