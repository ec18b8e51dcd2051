package app.viewmodel;

import api.request.ServiceClientFactory;
import app.auth.BaseViewModel;

/**
 * Holds only the client given at construction.
 */
public class ClientViewModel extends BaseViewModel {

    public final ServiceClientFactory repository;

    public ClientViewModel(ServiceClientFactory repository) {
        this.repository = repository;
    }
}
