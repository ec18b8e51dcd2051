/*
 * Abstract binding base for a transfer form. It exposes six EditText inputs (amount, account,
 * note, name, phone and iban), a submit button, a title, a MotionLayout and a content view. It
 * also exposes the bindings of two included layouts: a SearchListBinding2 header and a
 * NavButtonsBinding footer. It holds a message string, a loading flag and a TransferPresenter, and
 * leaves setLoading and setMessage to subclasses.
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

import transfer.TransferPresenter;

public abstract class TransferFormBinding4 extends ViewDataBinding {

        public final TextView titleView;
    public String message;
        public final Button submitButton;
        public final EditText amountInput;
        public final EditText accountInput;
        public final EditText noteInput;
        public final EditText nameInput;
        public final EditText phoneInput;
        public final EditText ibanInput;
    public boolean loading;
        /**
         * header and footer are binding objects rather than views, so the included layouts' views
         * are reached through their fields.
         */
        public final SearchListBinding2 header;
        public final NavButtonsBinding footer;
        public final MotionLayout motionLayout;
        public final View contentView;
    public TransferPresenter presenter;

    public TransferFormBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , Button submitButton
        , LinearLayoutCompat formLayout
        , EditText amountInput
        , EditText accountInput
        , EditText noteInput
        , EditText nameInput
        , EditText phoneInput
        , EditText ibanInput
        , SearchListBinding2 header
        , ScrollView scrollView
        , NavButtonsBinding footer
        , MotionLayout motionLayout
        , View contentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // formLayout and scrollView are passed in but get no field; every other parameter is
        // stored under its own name.
        this.titleView = titleView;
        this.submitButton = submitButton;
        this.amountInput = amountInput;
        this.accountInput = accountInput;
        this.noteInput = noteInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.ibanInput = ibanInput;
        this.header = header;
        this.footer = footer;
        this.motionLayout = motionLayout;
        this.contentView = contentView;
    }
    public abstract void setLoading(boolean loading);
    public abstract void setMessage(String message);
}
