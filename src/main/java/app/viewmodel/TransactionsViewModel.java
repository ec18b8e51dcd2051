package app.viewmodel;

import api.request.ServiceClientFactory;
import app.model.AccountDetailsModel;

import java.util.ArrayList;

/**
 * The transactions screen's state: the client it searches with and the transactions last found.
 */
public class TransactionsViewModel extends app.auth.BaseViewModel {
    public final ServiceClientFactory serviceClientFactory;
    public final ArrayList<AccountDetailsModel> items = new ArrayList<>();

    public TransactionsViewModel(ServiceClientFactory serviceClientFactory) {
        this.serviceClientFactory = serviceClientFactory;
    }
}
