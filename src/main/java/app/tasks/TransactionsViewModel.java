/*
 * Handles a provider payment that also needs a city. The constructor feeds the BranchesCall city
 * list into itemsSource through SummaryObserver id 0, and loadSource maps the ItemsListCall
 * provider list through id 2. loadData runs a lookup into resultData through id 1, and submit
 * sends a TransactionRequest into detailsEventData through id 3. The provider comes from
 * getSelectedItem, the city from selectedItem, and the form values from paymentHolder.
 */
package app.tasks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.api.Resource;
import app.formatter.PaymentFormatter;
import items.PaymentProvider;
import app.model.Account;
import app.model.AccountDetailsModel;
import app.model.City;
import app.payments.HfPaymentLiveDataHolder;
import app.transfers.ui.AccountFilterPredicate;
import app.util.event.Event;
import app.viewmodel.ListViewModel;

import api.request.ApiHolderAlpha;
import api.request.BranchesCall;
import api.request.ItemsListCall;
import api.request.LookupCall;
import api.request.ServiceClientFactory;
import api.request.ServiceHolder;
import api.request.TransactionRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class TransactionsViewModel extends ListViewModel<PaymentProvider>{

    /**
     * itemsSource and items2 are the same object; the constructor adds the city source through
     * items2 by casting it back to MediatorLiveData.
     */
    public final androidx.lifecycle.MediatorLiveData<ArrayList<City>> itemsSource = new androidx.lifecycle.MediatorLiveData<>();
    public final LiveData<ArrayList<City>> items2 = itemsSource;

    public HfPaymentLiveDataHolder paymentHolder = new HfPaymentLiveDataHolder();

    public final androidx.lifecycle.MutableLiveData<City> selectedItemSource = new androidx.lifecycle.MutableLiveData<>();
    public final LiveData<City> selectedItem = selectedItemSource;

    public final androidx.lifecycle.MutableLiveData<Event<Boolean>> resultSource = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Each of these sources is exposed through the LiveData field of the same name below;
     * minAmount and maxAmount start at zero.
     */
    public androidx.lifecycle.MutableLiveData<BigDecimal> minAmountSource = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<BigDecimal> maxAmountSource = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<BigDecimal> totalSource = new androidx.lifecycle.MutableLiveData<>();

    public LiveData<BigDecimal> minAmountLive = minAmountSource;
    public LiveData<BigDecimal> maxAmountLive = maxAmountSource;
    public LiveData<BigDecimal> totalLive = totalSource;

    public BigDecimal minAmount = BigDecimal.ZERO;
    public BigDecimal maxAmount = BigDecimal.ZERO;

    public final ApiHolderAlpha repository;
    public final PaymentFormatter formatter;

    /**
     * The third argument both starts the city-list request here and is kept as repository.
     */
    public TransactionsViewModel(ServiceClientFactory series, ServiceHolder series2, ApiHolderAlpha series3, PaymentFormatter paymentFormatter) {
        super(series, series2);
        repository = series3;
        formatter = paymentFormatter;

        ((androidx.lifecycle.MediatorLiveData) items2).addSource(new BranchesCall(series3).liveData,new SummaryObserver(this, 0));

    }

    @Override
    public LiveData<Resource<List<PaymentProvider>>> loadSource() {
        // Each call builds a new ItemsListCall and a new mapped LiveData, with SummaryObserver id
        // 2 as the mapping function.
        return Transformations.map(new ItemsListCall(dataSource).liveData, new SummaryObserver(this, 2));
    }

    @Override
    public int getCurrentId() {
        return 13;
    }

    @Override
    public void loadData() {

        // limitText must hold a decimal integer when a lookup runs, because Integer.parseInt
        // throws NumberFormatException otherwise; for example, "250" is sent as 250. The lookup
        // runs only when the view model is not busy, limitText is non-null and a source account is
        // chosen.
        String limitText = getSelectedItem().limitText;

        Account account = selectedInfoLive.getValue();

        if(!isBusy() && limitText != null && account != null){

            androidx.lifecycle.MediatorLiveData<Event<Boolean>> resultData = this.resultData;

            resultData.addSource(
                    new LookupCall(
                            dataSource,
                            paymentHolder.queryField.getRawValue(),
                            Integer.parseInt(limitText)
                    ).liveData, new SummaryObserver(this, 1));

        }
    }

    @Override
    public void submit() {
        // Submitting needs a source account, a selected provider and a selected city. Otherwise
        // nothing is sent.
        if (selectedInfoLive.getValue() == null || getSelectedItem() == null || selectedItem.getValue() == null) {
            return;
        }

        if(isBusy())
            return;

        // The city code is both stored in paymentHolder.selectedValueField and sent as detailsId.
        String detailsId = "";
        if (selectedItem.getValue() != null) {
            detailsId = selectedItem.getValue().getCode();
            paymentHolder.selectedValueField.setValue(detailsId);
        }

        androidx.lifecycle.MediatorLiveData<Event<AccountDetailsModel>> detailsEventData = this.detailsEventData;

        // Besides the paymentHolder fields, the request carries the provider's limitText and
        // providerId, the city id and the source account number; SummaryObserver id 3 handles the
        // outcome.
        detailsEventData.addSource(
                new TransactionRequest(
                        dataSource,
                        paymentHolder.queryField.getRawValue(),
                        getSelectedItem().limitText,
                        getSelectedItem().providerId,
                        paymentHolder.fromField.getValue(),
                        paymentHolder.toField.getValue(),
                        paymentHolder.currencyField.getValue(),
                        paymentHolder.typeField.getValue(),
                        paymentHolder.remarksField.getValue(),
                        detailsId,
                        errorMessage,
                        selectedItem.getValue().getId(),
                        selectedInfoLive.getValue().getNumber()
                ).liveData, new SummaryObserver(this, 3));
    }

    @Override
    public List<PaymentProvider> filterItems(List<PaymentProvider> items, String query) {

        // A null list yields an empty list; otherwise a new list holds the providers that
        // AccountFilterPredicate accepts for the query.
        return items != null ? items
                .stream()
                .filter(new AccountFilterPredicate(query, 2))
                .collect(Collectors.toList()) : Collections.emptyList();

    }

}
