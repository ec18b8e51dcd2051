/*
 * Builds the whole object graph in the constructor, from the network up to the screens. A client
 * provider feeds an API-service provider. That one feeds five raw providers, and every view model
 * entry draws on at least one of them. The entries are gathered in a map keyed by view model
 * class, and the map ends up inside viewModelFactory. createActivityInjectorMap then hands that
 * field's result to activities and fragments.
 */
package app.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import action.ActionViewModel;
import api.request.ApiHolderAlpha;
import api.request.DependencyProviderFactory;
import api.request.ServiceClientFactory;
import api.request.ServiceHolder;
import app.auth.BaseActivity;
import app.auth.BaseFragment;
import app.fetchers.CategoryFetcher;
import app.formatter.BankFormatter;
import app.formatter.PaymentFormatter;
import app.mapper.AccountMapper;
import app.tasks.AccountsTransferViewModel;
import app.tasks.AccountsViewModel;
import app.tasks.ConfirmTransferViewModel;
import app.tasks.DataListViewModel;
import app.tasks.FavoritesViewModel;
import app.tasks.ItemViewModel;
import app.tasks.LoginViewModel;
import app.tasks.RepositoryViewModel;
import app.tasks.ReviewTransferViewModel;
import app.tasks.TransactionsViewModel;
import app.tasks.TransferViewModel;
import app.tasks.ViewModelFactory;
import app.tasks.ViewModelFactory2;
import app.viewmodel.AboutViewModel;
import app.viewmodel.AccountSelection;
import app.viewmodel.AccountViewModel;
import app.viewmodel.AtmCardsViewModel;
import app.viewmodel.BranchLocation;
import app.viewmodel.CategoriesViewModel;
import app.viewmodel.ClientViewModel;
import app.viewmodel.DateModel;
import app.viewmodel.DepositViewModel;
import app.viewmodel.FinancingViewModel;
import app.viewmodel.FormViewModel;
import app.viewmodel.PaymentStateHolder;
import app.viewmodel.PinViewModel;
import app.viewmodel.PrivacyPolicyViewModel;
import app.viewmodel.ProfitsViewModel;
import app.viewmodel.ServicesViewModel;
import app.viewmodel.SettingsModel;
import bank.BankPresenter;
import di.InstanceProvider;
import di.ScopedProvider;
import education.SchoolsViewModel;
import education.UniversitiesViewModel;
import injection.MembersInjector;
import modules.AppModule;
import network.DecryptInterceptorProvider;
import network.EncryptInterceptorProvider;
import network.TokenRefreshInterceptorProvider;
import okhttp3.OkHttpClient;
import ui.base.ViewModelFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The app's dependency graph: the HTTP client with its interceptors, the API service and its
 * holders, a provider for each view model the screens ask for, and the injectors that hand the
 * view-model factory to activities and fragments.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AppComponent {

    // Assigned once, at the end of the constructor; the injectors call its get() each time they
    // inject instead of keeping one result.
    public final Provider<ViewModelProvider.Factory> viewModelFactory;

    public AppComponent(AppModule module, Application application, Object unused) {
        // Built from the module's security config and the three interceptor instances held in
        // their Holder classes; the api provider reads its value back as an OkHttpClient.
        Provider client = new ScopedProvider(new ViewModelFactory(module.provideSecurityConfig(),
                TokenRefreshInterceptorProvider.Holder.instance, EncryptInterceptorProvider.Holder.instance,
                DecryptInterceptorProvider.Holder.instance));
        // client.get() runs only when api.get() is called, so no client is built while the graph
        // is wired; declaring client first is what lets this lambda capture it.
        Provider api = new ScopedProvider(() -> module.provideApiService((OkHttpClient) client.get()));
        // The five providers over api differ only in the number passed along, and each
        // DependencyProviderFactory in this constructor gets its own number from 0 to 23. The
        // lambdas below cast factory, holder and alpha results to ServiceClientFactory,
        // ServiceHolder and ApiHolderAlpha; the providers are raw, so a wrong type only surfaces
        // as a ClassCastException when a view model is created.
        Provider alpha = new ScopedProvider(new DependencyProviderFactory(api, 0));
        Provider beta = new ScopedProvider(new DependencyProviderFactory(api, 1));
        Provider gamma = new ScopedProvider(new DependencyProviderFactory(api, 2));
        Provider holder = new ScopedProvider(new DependencyProviderFactory(api, 3));
        Provider factory = new ScopedProvider(new DependencyProviderFactory(api, 4));

        // LinkedHashMap keeps put order, so anything walking the entries sees them as listed here;
        // no key is put twice.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> models = new LinkedHashMap<>();
        // The next eighteen entries pass one of the five providers with numbers 6 to 23 in put
        // order; alpha backs eight of them, beta only one.
        models.put(AboutViewModel.class, new DependencyProviderFactory(alpha, 6));
        models.put(AccountViewModel.class, new DependencyProviderFactory(factory, 7));
        models.put(AtmCardsViewModel.class, new DependencyProviderFactory(beta, 8));
        models.put(FormViewModel.class, new DependencyProviderFactory(alpha, 9));
        models.put(PinViewModel.class, new DependencyProviderFactory(factory, 10));
        models.put(DepositViewModel.class, new DependencyProviderFactory(gamma, 11));
        models.put(DateModel.class, new DependencyProviderFactory(alpha, 12));
        models.put(FinancingViewModel.class, new DependencyProviderFactory(gamma, 13));
        models.put(ServicesViewModel.class, new DependencyProviderFactory(factory, 14));
        models.put(BranchLocation.class, new DependencyProviderFactory(alpha, 15));
        models.put(SettingsModel.class, new DependencyProviderFactory(alpha, 16));
        models.put(PrivacyPolicyViewModel.class, new DependencyProviderFactory(alpha, 17));
        models.put(CategoriesViewModel.class, new DependencyProviderFactory(alpha, 18));
        models.put(ProfitsViewModel.class, new DependencyProviderFactory(gamma, 19));
        models.put(PaymentStateHolder.class, new DependencyProviderFactory(alpha, 20));
        models.put(ClientViewModel.class, new DependencyProviderFactory(factory, 21));
        models.put(RepositoryViewModel.class, new DependencyProviderFactory(holder, 22));
        models.put(FavoritesViewModel.class, new DependencyProviderFactory(holder, 23));
        // AccountMapper::new, used as a raw Provider, gives a new mapper on every get() rather
        // than one shared instance.
        models.put(AccountsViewModel.class, new ViewModelFactory(factory, holder, alpha, (Provider) AccountMapper::new, 0));
        models.put(AccountsTransferViewModel.class, new ViewModelFactory2(factory, holder, (Provider) BankFormatter::new, 0));
        // From here each entry is a lambda, so every get() runs the constructor again and fetches
        // its dependencies from the providers at that moment.
        models.put(AccountSelection.class, () -> new AccountSelection((ServiceClientFactory) factory.get(), (ApiHolderAlpha) alpha.get()));
        // PaymentFormatter is created directly, once per view model.
        models.put(TransactionsViewModel.class, () -> new TransactionsViewModel((ServiceClientFactory) factory.get(), (ServiceHolder) holder.get(), (ApiHolderAlpha) alpha.get(), new PaymentFormatter()));
        // The app.viewmodel TransactionsViewModel is written out in full because the imported name
        // means the app.tasks class; they are two separate keys.
        models.put(app.viewmodel.TransactionsViewModel.class, () -> new app.viewmodel.TransactionsViewModel((ServiceClientFactory) factory.get()));
        models.put(DataListViewModel.class, () -> new DataListViewModel((ServiceClientFactory) factory.get(), (ServiceHolder) holder.get(), new CategoryFetcher()));
        models.put(TransferViewModel.class, () -> new TransferViewModel((ServiceClientFactory) factory.get(), (ServiceHolder) holder.get()));
        models.put(ConfirmTransferViewModel.class, () -> new ConfirmTransferViewModel((ServiceClientFactory) factory.get(), (ServiceHolder) holder.get()));
        models.put(ReviewTransferViewModel.class, () -> new ReviewTransferViewModel((ServiceClientFactory) factory.get(), (ServiceHolder) holder.get()));
        models.put(LoginViewModel.class, () -> new LoginViewModel((ServiceClientFactory) factory.get(), (ServiceHolder) holder.get()));
        models.put(ItemViewModel.class, () -> new ItemViewModel((ServiceClientFactory) factory.get(), (ServiceHolder) holder.get()));
        models.put(ActionViewModel.class, () -> new ActionViewModel((ServiceClientFactory) factory.get(), (ServiceHolder) holder.get()));
        models.put(BankPresenter.class, () -> new BankPresenter((ServiceClientFactory) factory.get(), (ServiceHolder) holder.get()));
        models.put(SchoolsViewModel.class, () -> new SchoolsViewModel((ServiceClientFactory) factory.get(), (ServiceHolder) holder.get()));
        models.put(UniversitiesViewModel.class, () -> new UniversitiesViewModel((ServiceClientFactory) factory.get(), (ServiceHolder) holder.get()));
        // Runs last, once the map is complete; the map goes into InstanceProvider and then to a
        // DependencyProviderFactory numbered 5.
        viewModelFactory = new DependencyProviderFactory(new InstanceProvider(models), 5);
    }

    /** Activities and fragments get the view-model factory; each binding covers its subclasses. */
    public Map<Class<?>, Provider<MembersInjector<?>>> createActivityInjectorMap() {
        // Keys are base classes; the outer lambda builds a fresh MembersInjector on each get().
        Map<Class<?>, Provider<MembersInjector<?>>> injectors = new LinkedHashMap<>();
        // Sets the activity's public viewModelFactory field from viewModelFactory.get() at
        // injection time, so the field holds nothing until injection has run.
        injectors.put(BaseActivity.class, () -> (MembersInjector<BaseActivity>) activity -> activity.viewModelFactory = viewModelFactory.get());
        injectors.put(BaseFragment.class, () -> (MembersInjector<BaseFragment>) fragment -> fragment.viewModelFactory = viewModelFactory.get());
        injectors.put(ViewModelFragment.class, () -> (MembersInjector<ViewModelFragment>) fragment -> fragment.viewModelFactory = viewModelFactory.get());
        return injectors;
    }
}
