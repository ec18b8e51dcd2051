/*
 * Abstract binding base for a form that holds its views as public final fields: a submit button,
 * seven TextInputEditText inputs, a clear ImageButton, the root ConstraintLayout, a RadioGroup
 * with three RadioButtons, three spinners and two custom input layouts. The constructor only
 * stores views already found in the inflated layout, after the base ViewDataBinding setup, and a
 * FormViewModel field stays open for later assignment.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.FormViewModel;
import com.selnenia.albaraka.utils.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PaymentFormBinding2 extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  /**
   * Each text input field takes the TextInputEditText parameter in the same position, first to
   * first through seventh to seventh, so reordering either the fields' assignments or the
   * parameter list changes which view a field holds.
   */
  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText accountInput;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final TextInputEditText noteInput;

  @NonNull
  public final TextInputEditText dateInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioButton thirdRadio;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The spinners are stored as plain AppCompatSpinner views; no adapter or selection listener is
   * attached in this class.
   */
  @NonNull
  public final AppCompatSpinner firstSpinner;

  @NonNull
  public final AppCompatSpinner secondSpinner;

  @NonNull
  public final AppCompatSpinner thirdSpinner;

  /**
   * The two CustomTextInputLayout parameters are stored under fields of the same names.
   */
  @NonNull
  public final CustomTextInputLayout firstLayout;

  @NonNull
  public final CustomTextInputLayout secondLayout;

  /**
   * Mutable and not set by the constructor, so it is null until assigned; nothing in this class
   * reads it.
   */
  public FormViewModel mViewModel;

  public PaymentFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, View fieldAccount, View fieldName, View icShare, TextInputEditText inputEmail,
      TextInputEditText inputDate, TextInputEditText inputNote, TextInputEditText inputAddress,
      TextInputEditText inputPhone, TextInputEditText inputMessage, TextInputEditText inputText,
      ImageButton btnClose, ConstraintLayout shareSheetRoot, RadioButton rbFacebook, RadioButton rbWhatsapp,
      RadioButton rbMessenger, RadioGroup shareSheetOptions, AppCompatSpinner childListSpinner,
      AppCompatSpinner familyListSpinner, AppCompatSpinner topicListSpinner, TextInputLayout inputLayout4,
      TextInputLayout inputLayout3, TextInputLayout inputLayout2, TextInputLayout inputLayout,
      CustomTextInputLayout firstLayout, TextInputLayout etRecipient, CustomTextInputLayout secondLayout,
      TextView label4, TextView label3, TextView label2, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = btnSubmit;
    this.nameInput = inputEmail;
    this.accountInput = inputDate;
    this.amountInput = inputNote;
    this.noteInput = inputAddress;
    this.dateInput = inputPhone;
    this.phoneInput = inputMessage;
    this.emailInput = inputText;
    this.clearButton = btnClose;
    this.rootLayout = shareSheetRoot;
    this.firstRadio = rbFacebook;
    this.secondRadio = rbWhatsapp;
    this.thirdRadio = rbMessenger;
    this.radioGroup = shareSheetOptions;
    this.firstSpinner = childListSpinner;
    this.secondSpinner = familyListSpinner;
    this.thirdSpinner = topicListSpinner;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }
}
