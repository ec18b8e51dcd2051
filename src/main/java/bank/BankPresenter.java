package bank;

import androidx.lifecycle.LiveData;

import com.selnenia.albaraka.ui.transfer.payment.restaurants.RestaurantsPaymentViewModel;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import api.request.ServiceClientFactory;
import api.request.ServiceHolder;
import app.api.ApiRequest;
import app.api.Resource;
import app.model.Account;
import app.model.AccountDetailsModel;
import app.transfers.ui.AccountFilterPredicate;
import app.viewmodel.ListViewModel;
import items.PaymentResult;
import presenter.CallRequest;
import transfer.TransferPresenter;

/**
 * The restaurant payment: the restaurants of get_partners/Restaurants, the chosen one
 * (paymentResult), the form (paymentViewModel: the bill number in accountNumberField, the amount,
 * the tip in amountField and the reason) and the payment through restaurant_transfer, sent once
 * the PIN is in (submit).
 * isValid, isLoading and isBusy each keep the form hidden while something loads.
 */
public class BankPresenter extends ListViewModel<PaymentResult> {
    public final RestaurantsPaymentViewModel paymentViewModel = new RestaurantsPaymentViewModel();
    public final LiveData<PaymentResult> paymentResult = selectedItemLive;
    public final LiveData<Account> selectedAccount = selectedInfoLive;
    public final LiveData<Boolean> isValid = loadingData;
    public final LiveData<Boolean> isLoading = loading;
    public final LiveData<Boolean> isBusy = progressVisible;

    public BankPresenter(ServiceClientFactory api, ServiceHolder dataSource) {
        super(api, dataSource);
    }

    @Override
    public LiveData<Resource<List<PaymentResult>>> loadSource() {
        return TransferPresenter.partnerItems(new CallRequest<>(() -> dataSource.service.getRestaurantPartners()).result, PaymentResult::new);
    }

    @Override
    public List<PaymentResult> filterItems(List<PaymentResult> items, String query) {
        if (items == null) return Collections.emptyList();
        AccountFilterPredicate byName = new AccountFilterPredicate(query, 7);
        return items.stream().filter(byName::test).collect(Collectors.toList());
    }

    /**
     * The payment menu's id of the restaurant payment.
     */
    @Override
    public int getCurrentId() {
        return 8;
    }

    @Override
    public void loadData() {
    }

    /**
     * Sends the payment with the PIN the dialog left in errorMessage, once an account and a
     * restaurant are chosen and the form is valid, and while no payment is on its way.
     */
    @Override
    public void submit() {
        Account account = selectedInfoLive.getValue();
        PaymentResult restaurant = getSelectedItem();
        RestaurantsPaymentViewModel form = paymentViewModel;
        String pin = errorMessage;
        if (account == null || restaurant == null || !form.isValid() || isProgressVisible()) return;
        ApiRequest<AccountDetailsModel> request = new CallRequest<>(() -> dataSource.service.transferRestaurant(account.getNumber(),
                account.getBranchCode(), restaurant.accountNumber, form.amount.getRawValue(),
                account.getCurrency(), account.getName(), form.accountNumberField.getValue(),
                form.amountField.getRawValue(), form.reason.getValue(), restaurant.id, pin));
        detailsEventData.addSource(request.result, this::handleDetails);
    }
}
