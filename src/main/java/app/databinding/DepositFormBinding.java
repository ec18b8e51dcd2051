/*
 * Abstract binding for a deposit calculation form: amount and date inputs with their text-input
 * layouts, a date button, a month spinner, a submit button, a progress view and two header text
 * views. Subclasses implement setViewModel to hold a DepositCalculation in mViewModel and show it.
 * The constructor forwards the binding basics to ViewDataBinding and keeps eleven of the views as
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selnenia.albaraka.utils.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.model.DepositCalculation;

public abstract class DepositFormBinding extends ViewDataBinding {
  public DepositCalculation mViewModel;

  public final Button button;

  public final ConstraintLayout container;

  public final TextInputEditText inputAmount;

  public final TextInputEditText inputDate;

  public final ImageButton dateButton;

  public final View progressBar;

  public final AppCompatSpinner monthSpinner;

  public final CustomTextInputLayout amountLayout;

  public final CustomTextInputLayout dateLayout;

  public final TextView headerLabel;

  public final TextView textView2;

  /**
   * The dateLabel, depositLabel, layoutForm, text and textView arguments fill their positions only
   * and cannot be reached afterwards through this binding.
   */
  public DepositFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout container, TextInputEditText inputAmount,
      TextInputEditText inputDate, ImageButton dateButton, TextView dateLabel,
      TextView depositLabel, ConstraintLayout layoutForm, View progressBar,
      AppCompatSpinner monthSpinner, TextView text, TextView textView,
      CustomTextInputLayout amountLayout, CustomTextInputLayout dateLayout,
      TextView headerLabel, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.inputAmount = inputAmount;
    this.inputDate = inputDate;
    this.dateButton = dateButton;
    this.progressBar = progressBar;
    this.monthSpinner = monthSpinner;
    this.amountLayout = amountLayout;
    this.dateLayout = dateLayout;
    this.headerLabel = headerLabel;
    this.textView2 = textView2;
  }

  public abstract void setViewModel(DepositCalculation viewModel);
}
