/*
 * Abstract binding for an account summary row with an action button and four text views, plus the
 * AccountItem slot viewModel that subclasses fill through setViewModel. The constructor forwards
 * the binding basics to ViewDataBinding and keeps the button and the text views, but not the root
 * layout argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.AccountItem;

public abstract class SummaryBinding2 extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  public AccountItem viewModel;

  public final ImageButton actionButton;

  public final TextView subtitleText;

  public final TextView valueText;

  public final TextView titleText;

  public final TextView amountText;

  public SummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionButton, ConstraintLayout rootLayout, TextView subtitleText,
      TextView valueText, TextView titleText, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.titleText = titleText;
    this.amountText = amountText;
  }

  public abstract void setViewModel(AccountItem viewModel);
}
