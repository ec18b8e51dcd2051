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

/**
 * Base class for the profile editor. The `linearLayout` and `scrollView` arguments are accepted
 * but not stored.
 */
public abstract class EditProfileBinding extends ViewDataBinding {
  /**
   * This class declares no setter for this field and never writes it.
   */
  public DataListViewModel viewModel;

  public final TextView textView;

  public final Button btn;

  public final EditText email;

  public final EditText fullName;

  public final EditText editText;

  public final CircleImageView imageView;

  /**
   * Binding of an included layout; reach its views through this object.
   */
  public final SearchListBinding include2;

  public final NavButtonsBinding include4;

  public final MotionLayout main;

  public final View taskBackground;

  /**
   * The argument order must match what the implementing class passes.
   */
  public EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, Button btn, LinearLayoutCompat linearLayout, EditText email,
      EditText fullName, EditText editText, CircleImageView imageView,
      SearchListBinding include2, ScrollView scrollView, NavButtonsBinding include4,
      MotionLayout main, View taskBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.btn = btn;
    this.email = email;
    this.fullName = fullName;
    this.editText = editText;
    this.imageView = imageView;
    this.include2 = include2;
    this.include4 = include4;
    this.main = main;
    this.taskBackground = taskBackground;
  }
}
