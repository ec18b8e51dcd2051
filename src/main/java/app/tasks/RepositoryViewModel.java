/*
 * A base view model that keeps the ServiceHolder passed to it as repository.
 */
package app.tasks;

import api.request.ServiceHolder;

import app.auth.BaseViewModel;

public class RepositoryViewModel extends BaseViewModel {

    public final ServiceHolder repository;

    public RepositoryViewModel(ServiceHolder dataSource) {
        this.repository = dataSource;
    }

}
