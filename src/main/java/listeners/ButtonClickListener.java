package listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.transfer.payment.mobile.MobilePaymentFragment;

import java.math.BigDecimal;

import action.ActionViewModel;
import app.auth.DialogWindowUtils;
import app.databinding.ButtonBarBinding;
import app.model.Operator;

/**
 * The mobile payment form's buttons. 0 (pay) checks the form and shows the summary
 * (dialog_confirm_mobile_payment): an account, a number of a known operator, and on a postpaid line
 * a positive amount up to the operator's limit, on a prepaid line a category; the total must be
 * within the account's balance. The summary's OK confirms (the PIN follows), cancel closes it.
 * 1 (the contacts button) picks the number from the contacts.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final MobilePaymentFragment fragment;
    public final int kind;

    public ButtonClickListener(MobilePaymentFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MobilePaymentFragment host = fragment;
        if (kind == 1) {
            host.requestContactsPermission();
            return;
        }
        ActionViewModel viewModel = host.viewModel;
        Operator operator = viewModel.selectedOperator.getValue();
        if (viewModel.selectedInfoLive.getValue() == null) {
            host.showToast(R.string.you_must_select_account);
        } else if (!viewModel.mobilePaymentViewModel.isValid()) {
            host.showToast(R.string.error_required);
        } else if (operator == null) {
            host.showToast(R.string.invalid_mobile_number);
        } else if (viewModel.showPostpaidOptions() && TextUtils.isEmpty(viewModel.mobilePaymentViewModel.extraInput.getValue())) {
            host.showToast(R.string.error_required);
        } else if (viewModel.showPostpaidOptions() && viewModel.getAmount().compareTo(BigDecimal.ZERO) <= 0) {
            host.showToast(R.string.invalid_amount);
        } else if (viewModel.showPostpaidOptions() && viewModel.getAmount().compareTo(operator.getMaxLimit()) > 0) {
            host.showToast(host.getString(R.string.maximum_msg) + " " + operator.getMaxLimit());
        } else if (!viewModel.showPostpaidOptions() && viewModel.selectedCategory.getValue() == null) {
            host.showToast(R.string.you_must_select_category);
        } else if (!host.isAmountWithinBalance(viewModel.getTotal().toPlainString())) {
            host.showToast(R.string.balance_msg);
        } else {
            Dialog dialog = new Dialog(host.requireContext());
            if (dialog.getWindow() != null) {
                DialogWindowUtils.setDialogWindow(dialog, android.R.color.transparent, 8192, 8192);
            }
            ButtonBarBinding summary = DataBindingUtil.inflate(LayoutInflater.from(host.requireContext()), R.layout.dialog_confirm_mobile_payment, null, false);
            summary.setVariable(54, viewModel);
            summary.executePendingBindings();
            dialog.setContentView(summary.getRoot());
            summary.okButton.setOnClickListener(v -> {
                dialog.dismiss();
                viewModel.confirm();
            });
            summary.cancelButton.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }
    }
}
