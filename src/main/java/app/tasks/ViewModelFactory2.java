/*
 * Builds a new view model on each get() call, choosing the type by the id given at construction.
 * Each call pulls fresh values from the API and holder providers and passes them to the new
 * instance. Because the class implements the raw Provider, get() returns Object and the caller
 * must cast the result.
 */
package app.tasks;

import api.request.ServiceClientFactory;
import api.request.ServiceHolder;

import bank.BankPresenter;
import app.formatter.BankFormatter;
import app.fetchers.CategoryFetcher;
import education.SchoolsViewModel;
import education.UniversitiesViewModel;

public final class ViewModelFactory2 implements javax.inject.Provider {

    public final javax.inject.Provider<ServiceClientFactory> apiProvider;
    public final javax.inject.Provider<ServiceHolder> dbProvider;
    public final javax.inject.Provider<?> formatterProvider;
    /**
     * Fixed at construction, so a given factory instance builds the same type on every get().
     */
    public final int id;

    public ViewModelFactory2(javax.inject.Provider<ServiceClientFactory> api,
                      javax.inject.Provider<ServiceHolder> repository,
                      javax.inject.Provider<?> formatter,
                      int id) {

        // Every case, default included, assigns the same three providers, so the id changes
        // behaviour only in get().
        switch (id) {

            case 1:
                this.apiProvider = api;
                this.dbProvider = repository;
                this.formatterProvider = formatter;
                break;

            case 2:
                this.apiProvider = api;
                this.dbProvider = repository;
                this.formatterProvider = formatter;
                break;

            case 3:
                this.apiProvider = api;
                this.dbProvider = repository;
                this.formatterProvider = formatter;
                break;

            case 4:
                this.apiProvider = api;
                this.dbProvider = repository;
                this.formatterProvider = formatter;
                break;

            default:
                this.apiProvider = api;
                this.dbProvider = repository;
                this.formatterProvider = formatter;
                break;

        }

        this.id = id;

    }

    @Override
    public Object get() {

        // 0 builds AccountsTransferViewModel, 1 DataListViewModel, 2 SchoolsViewModel, 3
        // UniversitiesViewModel, and any other id BankPresenter. For ids 0 and 1 the formatter
        // provider must yield the type cast for that id, or a ClassCastException is thrown.
        switch (id) {

            case 1:

                // Providers are queried on each get(), so each view model receives what they yield
                // at that moment, not values captured at construction.
                ServiceClientFactory series = this.apiProvider.get();
                ServiceHolder series2 = this.dbProvider.get();
                CategoryFetcher formatter = (CategoryFetcher)this.formatterProvider.get();

                // DataListViewModel is the only type here constructed with a formatter argument.
                return new DataListViewModel(series,series2,formatter);

            case 2:

                ServiceClientFactory series3 = this.apiProvider.get();
                ServiceHolder series4 = this.dbProvider.get();

                // The schools and universities view models take only the client factory and the
                // holder, and no formatter is fetched for them.
                return new SchoolsViewModel(series3, series4);

            case 3:

                ServiceClientFactory series5 = this.apiProvider.get();
                ServiceHolder series6 = this.dbProvider.get();

                return new UniversitiesViewModel(series5, series6);

            case 0:

                ServiceClientFactory series7 = this.apiProvider.get();
                ServiceHolder series8 = this.dbProvider.get();
                BankFormatter formatter4 = (BankFormatter)this.formatterProvider.get();

                return new AccountsTransferViewModel(series7, series8);

            default:

                ServiceClientFactory series9 = this.apiProvider.get();
                ServiceHolder series10 = this.dbProvider.get();

                // Negative ids also fall through to this branch.
                return new BankPresenter(series9,series10);

        }

    }
}
