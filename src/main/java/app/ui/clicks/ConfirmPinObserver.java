/*
 * Serves both of ConfirmPinDialog's view model streams with one class, where kind picks the
 * reaction. Each change carries a Boolean, and false is ignored in both branches. The dialog is
 * held so that its binding, view model and listener are read at the moment of the change.
 */
package app.ui.clicks;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.Observer;

import com.selnenia.albaraka.R;

import java.util.Objects;

import app.databinding.PinBinding;

import app.viewmodel.PinViewModel;

public final class ConfirmPinObserver implements Observer {
    public final int kind;
    public final ConfirmPinDialog owner;

    // Kind 0 shakes the PIN field; any other kind passes the PIN on and dismisses the dialog.
    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            default: {
                ConfirmPinDialog confirmPinDialog = this.owner;
                Objects.requireNonNull(confirmPinDialog);
                if (!((Boolean)object).booleanValue()) return;
                // The PIN is read from the view model when the result arrives, not captured
                // earlier.
                if (confirmPinDialog.pinObserver != null) confirmPinDialog.pinObserver.onPinEntered(((PinViewModel)confirmPinDialog.viewModel).pin.getValue());
                // Dismissal happens whether or not a listener was given.
                confirmPinDialog.dismiss();
                return;
            }
            case 0: 
        }
        ConfirmPinDialog confirmPinDialog = this.owner;
        boolean shake = (Boolean)object;
        Objects.requireNonNull(confirmPinDialog);
        if (!shake) return;
        // The shake animation is loaded anew for each true value and reuses the parameter
        // variable.
        object = AnimationUtils.loadAnimation(confirmPinDialog.requireContext(), R.anim.shake);
        ((PinBinding)confirmPinDialog.binding).pinView.startAnimation((Animation)object);
    }

    /**
     * ConfirmPinDialog passes 0 for invalidPin and 1 for pinResult.
     */
    public ConfirmPinObserver(ConfirmPinDialog confirmPinDialog, int n) {
        this.kind = n;
        this.owner = confirmPinDialog;
    }
}
