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

/**
 * Abstract base for a form with email and password inputs, a spinner, an add-photo area and a
 * confirm button.
 */
public abstract class InputFormBinding2 extends ViewDataBinding {
	/**
	 * The view model is null until a subclass's setViewModel stores it.
	 */
	public FinancingCalculation mViewModel;
	public final Button buttonConfirm;
	public final ConstraintLayout container;
	public final TextInputEditText editEmail;
	public final TextInputEditText editPassword;
	public final ConstraintLayout layoutAddPhoto;
	public final View viewDivider;
	public final AppCompatSpinner select;
	public final CustomTextInputLayout inputEmail;
	public final CustomTextInputLayout inputPassword;
	public final TextView labelDivider;
	public final TextView labelDivider2;
	public final TextView labelEmail;
	public final TextView labelPassword;
	public final TextView labelSubtitle;
	public final TextView labelTermsAndConditions;
	public final TextView labelTitle;

	/**
	 * The argument order must match the positional super call of the subclass. Only the views kept
	 * as fields are reachable from the binding.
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
		// _localFieldCount sizes the slots available for observable registrations.
		super(_bindingComponent, _root, _localFieldCount);
		this.buttonConfirm = buttonConfirm;
		this.container = container;
		this.editEmail = editEmail;
		this.editPassword = editPassword;
		this.layoutAddPhoto = layoutAddPhoto;
		this.viewDivider = viewDivider;
		this.select = select;
		this.inputEmail = inputEmail;
		this.inputPassword = inputPassword;
		this.labelDivider = labelDivider;
		this.labelDivider2 = labelDivider2;
		this.labelEmail = labelEmail;
		this.labelPassword = labelPassword;
		this.labelSubtitle = labelSubtitle;
		this.labelTermsAndConditions = labelTermsAndConditions;
		this.labelTitle = labelTitle;
	}
	/**
	 * Subclasses store the model, mark it dirty and request a rebind.
	 */
	public abstract void setViewModel(FinancingCalculation ViewModel);
}
