package listeners;

import com.selnenia.albaraka.ui.transfer.payment.mobile.MobileNumberWatcher;

import action.ActionViewModel;
import app.model.Operator;

/**
 * Hands the operator MobileNumberWatcher finds for the typed number (null for none) to the mobile
 * payment's view model.
 */
public final class MobileNumberHandler implements MobileNumberWatcher.MobileNumberCallback {
    public final ActionViewModel viewModel;
    public final int kind;

    public MobileNumberHandler(ActionViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    public void onOperatorResolved(Operator operator) {
        viewModel.onOperatorResolved(operator);
    }
}
