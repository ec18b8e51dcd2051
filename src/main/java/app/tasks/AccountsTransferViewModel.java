/*
 * Runs a transfer to another bank through three requests, and ViewModelObserver writes their
 * results back here. The constructor starts the bank-list call (observer id 1), which fills
 * accountSource and the selectable items. loadData sends the order call (id 0), which sets
 * balanceAmount and feeAmount and fires submitSource. submit sends the transfer itself (id 2) into
 * detailsEventData, and loadingSource stops a second bank-list load from starting while one is
 * pending.
 */
package app.tasks;

import androidx.lifecycle.LiveData;

import app.api.Resource;
import app.model.Account;
import app.model.AccountDetailsModel;
import app.model.TransferType;
import app.model2.BankListResponse;
import app.transfers.ui.AccountFilterPredicate;
import app.util.event.Event;
import app.viewmodel.ListViewModel;

import api.request.CreateOrderCall;
import api.request.DetailsCall;
import api.request.ServiceClientFactory;
import api.request.ServiceHolder;
import api.request.TransferSubmitRequest;

import com.selnenia.albaraka.data.model.ProductCategory;
import com.selnenia.albaraka.ui.transfer.accountsTransfer.sygs.SygsTransferModel;
import selection.SelectionItem;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Transfer to another bank. The bank list is loaded at creation, the commission by loadData, and
 * the submission by submit.
 */
public class AccountsTransferViewModel extends ListViewModel<SelectionItem> {

    /**
     * Each Mutable or Mediator source is paired with a LiveData field that points to the same
     * object, so observers see the read-only type while writers use the source.
     */
    public final androidx.lifecycle.MutableLiveData<TransferType> detailSource = new androidx.lifecycle.MutableLiveData<>();
    public final LiveData<TransferType> detail = detailSource;
    public SygsTransferModel transferForm = new SygsTransferModel(ProductCategory.Default);
    public final androidx.lifecycle.MediatorLiveData<BankListResponse> accountSource = new androidx.lifecycle.MediatorLiveData<>();
    public final LiveData<BankListResponse> accountLive = accountSource;
    /**
     * Both amounts start at zero and are overwritten by ViewModelObserver when the order call
     * succeeds; feeAmount becomes balanceAmount plus the form amount.
     */
    public BigDecimal balanceAmount = new BigDecimal(0);
    public BigDecimal feeAmount = new BigDecimal(0);

    /**
     * Starts at false so the first loadBankList call is not skipped; ViewModelObserver sets it
     * back to false on each bank-list update and to true only while that call reports ordinal 2.
     */
    public final androidx.lifecycle.MutableLiveData<Boolean> loadingSource = new androidx.lifecycle.MutableLiveData<>(false);
    public final LiveData<Boolean> loading3 = loadingSource;

    public final androidx.lifecycle.MutableLiveData<Event<Boolean>> resultSource = new androidx.lifecycle.MutableLiveData<>();
    public final LiveData<Event<Boolean>> result = resultSource;

    public final androidx.lifecycle.MediatorLiveData<Event<Boolean>> submitSource = new androidx.lifecycle.MediatorLiveData<>();
    public final LiveData<Event<Boolean>> submitResult = submitSource;

    public AccountsTransferViewModel(ServiceClientFactory series, ServiceHolder series2) {
        super(series, series2);
        // The bank list is requested at construction, before any screen observes this view model.
        loadBankList();
    }

    public void loadBankList(){

        // A null or false flag lets the load proceed; while it is true a repeat call returns
        // without adding a second source.
        if (loading3.getValue() != null && loading3.getValue()){
            return;
        }

        startLoading();

        androidx.lifecycle.MediatorLiveData<BankListResponse> accountSource = this.accountSource;

        accountSource.addSource(new DetailsCall(dataSource).liveData,new ViewModelObserver(this,1));
    }

    @Override
    public List<SelectionItem> filterItems(List<SelectionItem> items, String query) {
        // A null list yields an empty list; otherwise a new list holds the items that
        // AccountFilterPredicate accepts for the query.
        return items != null ? items
                .stream()
                .filter(new AccountFilterPredicate(query,3))
                .collect(Collectors.toList()) : Collections.emptyList();
    }

    @Override
    public LiveData<Resource<List<SelectionItem>>> loadSource() {
        return null;
    }

    @Override
    public int getCurrentId() {
        return -1;
    }

    @Override
    public void refreshIfEmpty() {
    }

    @Override
    public void loadCategories() {}

    @Override
    public void loadData() {

        TransferType transferType = detail.getValue();

        Account account = selectedInfoLive.getValue();

        // The order call runs only when the view model is not busy and both a transfer type and a
        // source account are chosen. It sends the raw form amount, the type code and the account
        // currency.
        if(!isBusy() && transferType != null && account != null){

            androidx.lifecycle.MediatorLiveData<Event<Boolean>> submitSource = this.submitSource;

            submitSource.addSource(new CreateOrderCall(
                    dataSource,
                    transferForm.amount.getRawValue(),
                    transferType.getTypeCode(),
                    account.getCurrency()
            ).liveData,new ViewModelObserver(this,0));

        }

    }

    /** Starts the form over, as leaving the SYGS form does. */
    public void clearForm() {
        transferForm = new SygsTransferModel(ProductCategory.Default);
        selectedItemData.setValue(null);
    }

    @Override
    public void submit() {
        // The source account, the selected bank item, the transfer type and a valid form are all
        // required, and a busy view model also returns early.
        if (selectedInfoLive.getValue() == null
                || selectedItemLive.getValue() == null
                || detail.getValue() == null
                || !transferForm.isValid())
            return;

        if(isBusy())
            return;

        androidx.lifecycle.MediatorLiveData<Event<AccountDetailsModel>> detailsEventData = this.detailsEventData;

        // The product category comes from the transfer type id. The bank's id and code come from
        // the selected item (its address is not known). Observer id 2 passes the outcome to handleDetails.
        detailsEventData.addSource(new TransferSubmitRequest(dataSource,
                ProductCategory.fromCode(detail.getValue().getId()),
                selectedInfoLive.getValue().getNumber(), selectedInfoLive.getValue().getBranchCode(),
                transferForm, selectedInfoLive.getValue().getCurrency(),
                null, selectedItemLive.getValue().id,
                selectedItemLive.getValue().code,
                errorMessage).liveData, new ViewModelObserver(this,2));

    }

}
