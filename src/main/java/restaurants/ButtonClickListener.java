package restaurants;

import android.view.View;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.transfer.payment.restaurants.RestaurantsPaymentFragment;
import com.selnenia.albaraka.ui.transfer.payment.restaurants.RestaurantsPaymentViewModel;

import java.math.BigDecimal;

import bank.BankPresenter;

/**
 * The restaurant form's buttons. 0 (pay) checks the form: an account and a restaurant must be
 * chosen, the form filled, and the amount positive and within the account's balance; it then asks
 * for confirmation. 1 (the restaurant title) opens the restaurant list.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final RestaurantsPaymentFragment fragment;
    public final int kind;

    public ButtonClickListener(RestaurantsPaymentFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        RestaurantsPaymentFragment host = fragment;
        if (kind == 1) {
            host.navController.navigate(R.id.action_restaurantsPaymentFragment_to_restaurantSelectionFragment);
            return;
        }
        BankPresenter viewModel = host.viewModel;
        RestaurantsPaymentViewModel form = viewModel.paymentViewModel;
        String amount = form.accountNumberField.getValue();
        if (viewModel.selectedInfoLive.getValue() == null) {
            host.showToast(R.string.you_must_select_account);
        } else if (viewModel.getSelectedItem() == null) {
            host.showToast(R.string.you_must_select_restaurant);
        } else if (!form.isValid()) {
            host.showToast(R.string.error_required);
        } else if (host.parseAmount(amount).compareTo(BigDecimal.ZERO) <= 0) {
            host.showToast(R.string.invalid_amount);
        } else if (!host.isAmountWithinBalance(amount)) {
            host.showToast(R.string.balance_msg);
        } else {
            host.showCommissionDialog(host.getString(R.string.restaurants_payment));
        }
    }
}
