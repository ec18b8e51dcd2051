/*
 * Non-cancelable PIN entry dialog that masks the PIN field, focuses it, opens the soft keyboard
 * and reports the entered PIN to an optional listener. Two ConfirmPinObserver instances watch the
 * view model: the one on invalidPin shakes the field, and the one on pinResult forwards the PIN
 * and dismisses the dialog.
 */
package app.ui.clicks;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.selnenia.albaraka.R;

import ui.base.ViewModelFragment;

import app.databinding.PinBinding;

import ui.input.MaskingTransformationMethod;

import app.viewmodel.PinViewModel;

public class ConfirmPinDialog
extends ViewModelFragment<PinViewModel, PinBinding> {
    /**
     * Null when the no-argument constructor was used; the observer checks it before calling it.
     */
    public final PinListener pinObserver;

    public ConfirmPinDialog() {
        // Without a listener, a true result still dismisses the dialog but reports nothing.
        this.pinObserver = null;
    }

    public ConfirmPinDialog(PinListener pinListener) {
        this.pinObserver = pinListener;
    }

    @Override
    public Class<PinViewModel> getViewModelClass() {
        return PinViewModel.class;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Both observers are bound to the view lifecycle owner, so they stop when the dialog's
        // view is destroyed.
        this.setDialogCancelable(false);
        ((PinViewModel)this.viewModel).invalidPin.observe(this.getViewLifecycleOwner(), new ConfirmPinObserver(this, 0));
        ((PinViewModel)this.viewModel).pinResult.observe(this.getViewLifecycleOwner(), new ConfirmPinObserver(this, 1));
        ((PinBinding)this.binding).pinView.setTransformationMethod(new MaskingTransformationMethod());
        ((PinBinding)this.binding).pinView.requestFocus();
        ((InputMethodManager)this.requireContext().getSystemService("input_method")).toggleSoftInput(2, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_confirm_pin;
    }

    @Override
    public int getViewModelVariableId() {
        return 54;
    }

    /**
     * Receives the value of the view model's pin at the moment pinResult turns true.
     */
    public static interface PinListener {
        public void onPinEntered(String pin);
    }
}
