package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.payment.PaymentStateHolder;

/**
 * Abstract base holding the views of the transfer layout. Subclasses do the binding and implement
 * setLoading.
 */
public abstract class BaseTransferBinding extends ViewDataBinding {
	/**
	 * PaymentStateHolder listener, null until a subclass sets it.
	 */
	public PaymentStateHolder mListener;
	/**
	 * Loading variable. It starts false until setLoading is called.
	 */
	public boolean mLoading;
	public final TextView textAmount;
	public final Button primaryButton;
	public final Button secondaryButton;
	public final ConstraintLayout baseLayout;
	public final TextView textDate;
	public final TextView textError;
	public final TextView textFee;
	public final ImageButton buttonClose;
	public final LinearLayoutCompat buttonContainer;
	public final ConstraintLayout detailsLayout;
	public final View divider;
	public final View divider2;
	public final Toolbar toolbar;
	public final TextView textFooter;
	public final TextView textFrom;
	public final TextView textHint;
	public final TextView textNote;
	public final TextView textReceiverName;
	public final TextView textReference;
	public final TextView textStatus;
	public final TextView textSubtitle;
	public final TextView textTitle;
	public final TextView textTotal;
	public final TextView textType;
	public final ConstraintLayout bottomLayout;

	/**
	 * The argument order must match the positional super call of each subclass. Only the views
	 * kept as fields are reachable from the binding.
	 */
	public BaseTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
		, TextView textAmount
		, Button primaryButton
		, Button secondaryButton
		, ConstraintLayout baseLayout
		, TextView textDate
		, TextView textError
		, TextView textFee
		, ImageButton buttonClose
		, ImageView imageCurrency
		, ImageView imageName
		, LinearLayoutCompat buttonContainer
		, ConstraintLayout detailsLayout
		, View separator
		, View separator2
		, TextView headerCurrency
		, View divider
		, View divider2
		, Toolbar toolbar
		, TextView headerFee
		, TextView textFooter
		, TextView textFrom
		, TextView textHint
		, TextView textNote
		, TextView textReceiverName
		, TextView textReference
		, TextView textStatus
		, TextView textSubtitle
		, TextView textTitle
		, TextView textTotal
		, TextView textType
		, ConstraintLayout bottomLayout
		) {
		// _localFieldCount sizes the slots available for observable registrations.
		super(_bindingComponent, _root, _localFieldCount);
		this.textAmount = textAmount;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.baseLayout = baseLayout;
		this.textDate = textDate;
		this.textError = textError;
		this.textFee = textFee;
		this.buttonClose = buttonClose;
		this.buttonContainer = buttonContainer;
		this.detailsLayout = detailsLayout;
		this.divider = divider;
		this.divider2 = divider2;
		this.toolbar = toolbar;
		this.textFooter = textFooter;
		this.textFrom = textFrom;
		this.textHint = textHint;
		this.textNote = textNote;
		this.textReceiverName = textReceiverName;
		this.textReference = textReference;
		this.textStatus = textStatus;
		this.textSubtitle = textSubtitle;
		this.textTitle = textTitle;
		this.textTotal = textTotal;
		this.textType = textType;
		this.bottomLayout = bottomLayout;
	}
	/**
	 * Subclasses store the value and request a rebind.
	 */
	public abstract void setLoading(boolean Loading);
}
