/*
 * Lists CharityData items loaded by a GetLoanListRequest and filtered by keyword, then submits the
 * chosen item with the selected info and the form values in loadState as a SubmitLoanRequest. Both
 * requests reach the UI by mapping their results through a ResultObserver built with this view
 * model.
 */
package app.tasks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import api.request.SubmitLoanRequest;
import api.request.ServiceHolder;
import api.request.ServiceClientFactory;
import api.request.GetLoanListRequest;
import app.api.Resource;
import app.transfers.ui.AccountFilterPredicate;
import app.viewmodel.ListViewModel;
import items.CharityData;
import app.fetchers.CategoryFetcher;
import app.forms.ChargeDetails;

public class DataListViewModel extends ListViewModel<CharityData> {

    public final CategoryFetcher repository;

    /**
     * Holds the amount, account number and remarks fields that submit reads, and the isValid check
     * that must pass before anything is sent.
     */
    public ChargeDetails loadState = new ChargeDetails(1);

    public DataListViewModel(ServiceClientFactory clientFactory, ServiceHolder dataSource, CategoryFetcher repository) {
        super(clientFactory, dataSource);
        this.repository = repository;
    }

    @Override
    public LiveData<Resource<List<CharityData>>> loadSource() {
        // The cast to raw LiveData drops generic checking, so the request's results can be mapped
        // by a ResultObserver. A new GetLoanListRequest is built on every call.
        return Transformations.map((LiveData) new GetLoanListRequest(dataSource).results, new ResultObserver(this, 1));
    }

    @Override
    public int getCurrentId() {
        return 3;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void submit() {

        // Each guard returns without a message. Nothing is sent without both the selected info and
        // a selected item, with an invalid form, or while progress is visible, so a request
        // already running is not sent a second time.
        if (selectedInfoLive.getValue() == null || getSelectedItem() == null) return;

        if (!loadState.isValid()) return;

        if (isProgressVisible()) return;

        // selectedInfoLive.getValue() is read several times here, and each read relies on it still being
        // non-null as checked above.
        detailsEventData.addSource(new SubmitLoanRequest(
                dataSource,
                selectedInfoLive.getValue().getNumber(),
                selectedInfoLive.getValue().getBranchCode(),
                getSelectedItem().id,
                getSelectedItem().accountNumber,
                loadState.amountField.getValue(),
                loadState.accountNumberField.getRawValue(),
                selectedInfoLive.getValue().getCurrency(),
                loadState.remarksField.getValue(),
                selectedInfoLive.getValue().getName(),
                errorMessage
        ).results, new ResultObserver(this, 0));

    }

    @Override
    public List<CharityData> filterItems(List<CharityData> items, String keyword) {

        // A null list yields an empty list rather than null. Otherwise the result is a new list
        // holding only the items that an AccountFilterPredicate, built from the keyword and 4,
        // accepts.
        if (items == null) return Collections.emptyList();

        return items.stream()
                .filter(new AccountFilterPredicate(keyword, 4))
                .collect(Collectors.toList());
    }
}
