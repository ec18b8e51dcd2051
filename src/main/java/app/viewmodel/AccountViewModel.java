package app.viewmodel;

import api.request.ServiceClientFactory;
import app.auth.BaseViewModel;

/**
 * Accounts screen. The flags tell whether the dashboard's quick services hold SYGS (id 12) and HF
 * (id 13); the transfer screen opens with them.
 */
public class AccountViewModel extends BaseViewModel {

    public final ServiceClientFactory repository;
    public boolean sygsActivated;
    public boolean hfActivated;

    public AccountViewModel(ServiceClientFactory repository) {
        this.repository = repository;
    }
}
