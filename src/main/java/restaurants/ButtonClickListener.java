package restaurants;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.transfer.payment.restaurants.RestaurantsPaymentFragment;

import bank.BankPresenter;
import forms.AmountCheck;
import forms.FormClickListener;

/**
 * The restaurant form's buttons. 0 (pay) checks the form: an account and a restaurant must be
 * chosen, the form filled, and the amount positive and within the account's balance; it then asks
 * for confirmation. 1 (the restaurant title) opens the restaurant list.
 */
public final class ButtonClickListener extends FormClickListener<RestaurantsPaymentFragment> {

    public ButtonClickListener(RestaurantsPaymentFragment fragment, int kind) {
        super(fragment, kind, 1, R.id.action_restaurantsPaymentFragment_to_restaurantSelectionFragment);
    }

    @Override
    public void submit(RestaurantsPaymentFragment host) {
        BankPresenter viewModel = host.viewModel;
        if (!AmountCheck.isChosen(host, viewModel.getSelectedItem(), R.string.you_must_select_restaurant)) return;
        if (!viewModel.paymentViewModel.isValid()) {
            host.showToast(R.string.error_required);
        } else if (AmountCheck.isPayable(host, host.binding.amountInput)) {
            host.showCommissionDialog(host.getString(R.string.restaurants_payment));
        }
    }
}
