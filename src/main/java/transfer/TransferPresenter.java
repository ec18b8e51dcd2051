package transfer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.stream.Collectors;

import api.request.ServiceClientFactory;
import api.request.ServiceHolder;
import app.api.ApiRequest;
import app.api.Resource;
import app.model.Account;
import app.model.AccountDetailsModel;
import app.model.Partner;
import app.viewmodel.ListViewModel;
import items.PartnerItem;
import payment.PaymentFormViewModel;

/**
 * A fee paid to a partner picked from a searchable list (a school, a university): the partners,
 * the form (formViewModel) and the transfer, sent once the PIN is in (submit). canSubmit,
 * isLoading and isBusy each keep the form's submit button disabled while something loads.
 */
public abstract class TransferPresenter<Item extends PartnerItem> extends ListViewModel<Item> {
    public final PaymentFormViewModel formViewModel = new PaymentFormViewModel();
    public final LiveData<Boolean> canSubmit = loadingData;
    public final LiveData<Boolean> isLoading = loading;
    public final LiveData<Boolean> isBusy = progressVisible;
    public final LiveData<Account> selectedAccount = selectedInfoLive;

    public TransferPresenter(ServiceClientFactory api, ServiceHolder dataSource) {
        super(api, dataSource);
    }

    /**
     * The partners of this kind, as the server lists them.
     */
    public abstract ApiRequest<ArrayList<Partner>> partnersRequest();

    public abstract Item toItem(Partner partner);

    /**
     * The transfer of the form's fee from account to partner, with the PIN.
     */
    public abstract ApiRequest<AccountDetailsModel> transferRequest(Account account, Item partner, PaymentFormViewModel form, String pin);

    @Override
    public LiveData<Resource<List<Item>>> loadSource() {
        return partnerItems(partnersRequest().result, this::toItem);
    }

    /**
     * A list of partners as the list's items; the status and the message stay as they are.
     */
    public static <I> LiveData<Resource<List<I>>> partnerItems(LiveData<Resource<ArrayList<Partner>>> partners, Function<Partner, I> toItem) {
        return Transformations.map(partners, resource -> {
            List<I> items = null;
            if (resource.data != null) {
                items = new ArrayList<>();
                for (Partner partner : resource.data) items.add(toItem.apply(partner));
            }
            return new Resource<>(resource.status, items, resource.message, resource.code, resource.error);
        });
    }

    @Override
    public List<Item> filterItems(List<Item> items, String query) {
        if (items == null) return Collections.emptyList();
        String text = query.toLowerCase(Locale.ROOT);
        return items.stream().filter(item -> item.name.toLowerCase(Locale.ROOT).contains(text)).collect(Collectors.toList());
    }

    @Override
    public void loadData() {
    }

    /**
     * Sends the transfer with the PIN the dialog left in errorMessage, once an account and a
     * partner are chosen and the form is filled, and while no transfer is on its way.
     */
    @Override
    public void submit() {
        Account account = selectedInfoLive.getValue();
        Item partner = getSelectedItem();
        if (account == null || partner == null || !formViewModel.isValid() || isProgressVisible()) return;
        detailsEventData.addSource(transferRequest(account, partner, formViewModel, errorMessage).result, this::handleDetails);
    }
}
