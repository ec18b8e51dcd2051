/*
 * Declares the view references and two bindable values shared by transfer layouts, and leaves
 * setLoading to subclasses. The constructor hands the root and local field count to
 * ViewDataBinding and keeps the passed views in final fields, so each subclass must supply them in
 * the declared parameter order.
 */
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

import app.viewmodel.PaymentStateHolder;

public abstract class BaseTransferBinding extends ViewDataBinding {
	/**
	 * mListener and mLoading are only declared here; the code in this class never reads them.
	 */
	public PaymentStateHolder mListener;
	public boolean mLoading;
	public final TextView amountText;
	public final Button primaryButton;
	public final Button positiveButton;
	public final ConstraintLayout headerLayout;
	public final TextView titleText;
	public final TextView totalText;
	public final TextView feeText;
	public final ImageButton buttonClose;
	public final LinearLayoutCompat buttonBar;
	public final ConstraintLayout contentLayout;
	public final View dividerTop;
	public final View progressBar;
	public final Toolbar toolbar;
	public final TextView labelCount;
	public final TextView labelAccountFrom;
	public final TextView labelPayerTitle;
	public final TextView labelValue;
	public final TextView labelBeneficiary;
	public final TextView labelReference;
	public final TextView labelAccountTo;
	public final TextView labelBeneficiaryTitle;
	public final TextView labelDate;
	public final TextView labelPayer;
	public final TextView labelTransferType;
	public final ConstraintLayout footerLayout;

	/**
	 * Each argument lands in the field at its position, not the field with its name. For example,
	 * textDate is stored in titleText, textNote in labelValue and divider2 in progressBar, so
	 * callers must keep this order.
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
		// _localFieldCount sizes ViewDataBinding's table of observed fields, and subclasses pass
		// the number of fields they register.
		super(_bindingComponent, _root, _localFieldCount);
		this.amountText = textAmount;
		this.primaryButton = primaryButton;
		this.positiveButton = secondaryButton;
		this.headerLayout = baseLayout;
		this.titleText = textDate;
		this.totalText = textError;
		this.feeText = textFee;
		this.buttonClose = buttonClose;
		this.buttonBar = buttonContainer;
		this.contentLayout = detailsLayout;
		this.dividerTop = divider;
		this.progressBar = divider2;
		this.toolbar = toolbar;
		this.labelCount = textFooter;
		this.labelAccountFrom = textFrom;
		this.labelPayerTitle = textHint;
		this.labelValue = textNote;
		this.labelBeneficiary = textReceiverName;
		this.labelReference = textReference;
		this.labelAccountTo = textStatus;
		this.labelBeneficiaryTitle = textSubtitle;
		this.labelDate = textTitle;
		this.labelPayer = textTotal;
		this.labelTransferType = textType;
		this.footerLayout = bottomLayout;
	}
	/**
	 * Each concrete layout binding implements this, so callers can set the loading value without
	 * knowing which binding they hold.
	 */
	public abstract void setLoading(boolean Loading);
}
