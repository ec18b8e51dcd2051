/*
 * Shared state for screens that pick an account and a transaction setting, exposed as LiveData:
 * account and setting lists, a details event, and loading, result and error streams. The
 * constructor starts both loads, and their results arrive through DataObserver, which writes the
 * lists, the matching setting's code and length limits, and the loading flags back into these
 * fields. Subclasses supply the setting id that DataObserver matches, along with loading and
 * submitting their own data.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.Resource;
import static app.status.ResourceStatus.*;
import app.model.Account;
import app.model.AccountDetailsModel;
import app.model.TransactionSetting;
import app.util.event.Event;
import api.request.GetAccountListRequest;
import api.request.GetBeneficiaryListRequest;
import api.request.ServiceClientFactory;
import api.request.ServiceHolder;

import java.math.BigDecimal;
import java.util.List;

public abstract class BaseViewModel extends app.auth.BaseViewModel {

  public final MediatorLiveData<Event<AccountDetailsModel>> detailsEventData = new MediatorLiveData<>();
  public final LiveData<Event<AccountDetailsModel>> detailsEventLive = detailsEventData;
  public String errorMessage;
  public final MediatorLiveData<List<Account>> itemsData = new MediatorLiveData<>();
  public final LiveData<List<Account>> items = itemsData;
  public final MediatorLiveData<List<TransactionSetting>> categoriesData = new MediatorLiveData<>();
  public final LiveData<List<TransactionSetting>> categories = categoriesData;
  public final MutableLiveData<Account> selectedInfoData = new MutableLiveData<>();
  public final LiveData<Account> selectedInfoLive = selectedInfoData;

  public final MutableLiveData<Boolean> loadingData = new MutableLiveData<>(Boolean.FALSE);
  public final LiveData<Boolean> loading2 = loadingData;
  public final MediatorLiveData<Event<Boolean>> resultData = new MediatorLiveData<>();
  public final LiveData<Event<Boolean>> resultLive = resultData;

  public final ServiceClientFactory api;
  public final ServiceHolder dataSource;

  /**
   * Start as zero and an empty string, so they are not null before a subclass fills them.
   */
  public BigDecimal amount = new BigDecimal(0);
  public String currency = new String();
  /**
   * Filled by DataObserver from the setting whose id equals getCurrentId(); they stay 0 when no
   * setting matches.
   */
  public int selectedCode;
  public int minLength;
  public int maxLength;
  public String lastMessage;

  /** The base's errorEvent under the name the observers read. */
  public final LiveData<Exception> errorData = errorEvent;

  public BaseViewModel(ServiceClientFactory api, ServiceHolder dataSource) {
    this.api = api;
    this.dataSource = dataSource;
    loadItems();
    loadCategories();
  }

  public void loadCategories() {
    // loading2 mirrors the flag that DataObserver's settings mode raises during the request, so a
    // second call while it runs adds no duplicate source; a non-empty list that is already loaded
    // is also kept.
    if (Boolean.TRUE.equals(this.loading2.getValue())) return;
    if (this.categories != null &&
      this.categories.getValue() != null &&
      !this.categories.getValue().isEmpty()) {
      return;
    }
    categoriesData.addSource(new GetBeneficiaryListRequest(dataSource).result, new DataObserver(this, 1));
  }

  public void loadItems() {
    if (isLoading()) return;
    if (this.items == null ||
      this.items.getValue() == null ||
      this.items.getValue().isEmpty()) {
      // The selection is cleared before a new account list is requested, so no account from an
      // earlier list stays selected while it loads.
      selectedInfoData.setValue(null);
      itemsData.addSource(new GetAccountListRequest(api).result, new DataObserver(this, 0));
    }
  }

  public void handleDetails(Resource<AccountDetailsModel> resource) {
    // Progress is hidden first on every status and shown again only for LOADING, so SUCCESS and
    // ERROR both leave it off.
    hideProgress();
    errorMessage = "";
    switch (resource.status) {
      case SUCCESS -> {
        if (resource.data != null) {
          lastMessage = resource.message;
          detailsEventData.setValue(new Event<>(resource.data));
        }
      }
      case ERROR -> postMessage(resource.message);
      case LOADING -> showProgress();
    }
  }

  public void showError(Exception error) {
    handleError(error);
  }

  /** Whether a request of this screen is under way: its progress is shown. */
  public boolean isBusy() {
    return isProgressVisible();
  }

  public void clearError() {
    errorEvent.setValue(null);
  }

  public void startLoading() {
    showLoading();
  }

  public void stopLoading() {
    hideLoading();
  }

  public abstract int getCurrentId();

  public abstract void loadData();

  public abstract void submit();
}
