/*
 * Holds two buttons and a radio group with two options for a choice layout, with NONE fixed at 0
 * in a static block. The constructor passes the root and local field count to ViewDataBinding and
 * stores the buttons, options and group.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class RadioFormBinding extends ViewDataBinding {
	public static final int NONE;
	public final Button submitButton;
	public final Button cancelButton;
	public final RadioButton optionOne;
	public final RadioButton optionTwo;
	public final RadioGroup optionGroup;

	static {
		NONE = 0;
	}

	public RadioFormBinding(Object _bindingComponent, View _root, int _localFieldCount
		, Button submitButton
		, Button cancelButton
		, Guideline divider
		, RadioButton optionOne
		, RadioButton optionTwo
		, RadioGroup optionGroup
		, TextView optionsLabel
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.submitButton = submitButton;
		this.cancelButton = cancelButton;
		this.optionOne = optionOne;
		this.optionTwo = optionTwo;
		this.optionGroup = optionGroup;
	}
}
