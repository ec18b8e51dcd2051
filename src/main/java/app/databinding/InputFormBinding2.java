/*
 * Holds the views of a form layout with two text inputs, a spinner and several labels, plus a
 * FinancingCalculation variable. The constructor passes the root and local field count to
 * ViewDataBinding and stores the supplied views in final fields by argument position.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selnenia.albaraka.utils.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.model.FinancingCalculation;

public abstract class InputFormBinding2 extends ViewDataBinding {
	/**
	 * setViewModel is abstract, so storing this value and triggering a rebind is left to the
	 * concrete binding.
	 */
	public FinancingCalculation viewModel;
	public final Button buttonConfirm;
	public final ConstraintLayout rootLayout;
	public final TextInputEditText emailInput;
	public final TextInputEditText passwordInput;
	public final ConstraintLayout formLayout;
	public final View divider;
	public final AppCompatSpinner countrySpinner;
	public final CustomTextInputLayout emailLayout;
	public final CustomTextInputLayout passwordLayout;
	public final TextView labelNote;
	public final TextView labelPassword;
	public final TextView labelEmail;
	public final TextView labelHint;
	public final TextView labelFooter;
	public final TextView labelError;
	public final TextView labelTitle;

	/**
	 * Fields receive arguments by position, not by matching name. For example, labelDivider2 is
	 * stored as labelPassword, labelPassword as labelHint and labelSubtitle as labelFooter, so
	 * callers must follow this parameter order.
	 */
	public InputFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
		, Button buttonConfirm
		, ConstraintLayout container
		, TextInputEditText editEmail
		, TextInputEditText editPassword
		, TextView labelBottomSlogan1
		, TextView labelBottomSlogan2
		, TextView labelBottomSlogan3
		, TextView labelHint1
		, TextView labelHint2
		, TextView labelHint3
		, ConstraintLayout layoutAddPhoto
		, View viewDivider
		, AppCompatSpinner select
		, TextView labelAddPhoto
		, TextView labelAddPhoto2
		, CustomTextInputLayout inputEmail
		, CustomTextInputLayout inputPassword
		, TextView labelDivider
		, TextView labelDivider2
		, TextView labelEmail
		, TextView labelPassword
		, TextView labelSubtitle
		, TextView labelTermsAndConditions
		, TextView labelTitle
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.buttonConfirm = buttonConfirm;
		this.rootLayout = container;
		this.emailInput = editEmail;
		this.passwordInput = editPassword;
		this.formLayout = layoutAddPhoto;
		this.divider = viewDivider;
		this.countrySpinner = select;
		this.emailLayout = inputEmail;
		this.passwordLayout = inputPassword;
		this.labelNote = labelDivider;
		this.labelPassword = labelDivider2;
		this.labelEmail = labelEmail;
		this.labelHint = labelPassword;
		this.labelFooter = labelSubtitle;
		this.labelError = labelTermsAndConditions;
		this.labelTitle = labelTitle;
	}
	public abstract void setViewModel(FinancingCalculation ViewModel);
}
