/*
 * Builds one object per get() from a single injected provider, and the int id chooses what to
 * build. Each branch calls provider.get() once, casts the result to the type that branch needs and
 * wraps it. Ids 0 to 4 wrap an ApiService in one of the five holder types, id 5 wraps a Map in a
 * ViewModelFactory, and higher ids wrap a holder in a view model. The provider paired with an id
 * must therefore yield exactly the type that id's branch casts to.
 */
package api.request;

import app.api.ApiService;
import app.factory.ViewModelFactory;
import app.tasks.FavoritesViewModel;
import app.tasks.RepositoryViewModel;
import app.viewmodel.AboutViewModel;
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
import app.viewmodel.SettingsModel;
import app.viewmodel.ServicesViewModel;
import java.util.Map;

@SuppressWarnings("rawtypes")
public final class DependencyProviderFactory implements javax.inject.Provider {


  /**
   * Chooses the switch branch in get(); it is fixed at construction.
   */
  public final int id;

  /**
   * Raw source of the single dependency; its element type differs per id, so it stays untyped.
   */
  @SuppressWarnings("rawtypes")
  public final javax.inject.Provider provider;


  public DependencyProviderFactory(javax.inject.Provider provider, int id) {
    this.provider = provider;
    this.id = id;
  }

  /**
   * Returns a new object on every call, because each branch constructs one; whether the wrapped
   * dependency is shared depends on the provider. A provider yielding the wrong type makes the
   * cast throw ClassCastException: for example, id 6 needs an ApiHolderAlpha and fails on an
   * ApiService.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public Object get() {
    switch (id) {
        case 0: {
        final ApiService service;
        service = (ApiService) provider.get();
        return new ApiHolderAlpha(service);}
        case 1: {
        final ApiService service2;
        service2 = (ApiService) provider.get();
        return new ApiHolderBeta(service2);}
        case 2: {
        final ApiService service3;
        service3 = (ApiService) provider.get();
        return new ApiHolderGamma(service3);}
        case 3: {
        final ApiService service4;
        service4 = (ApiService) provider.get();
        return new ServiceHolder(service4);}
        case 4: {
        final ApiService api;
        api = (ApiService) provider.get();
        return new ServiceClientFactory(api);}
        // The map is passed to ViewModelFactory as a raw Map, with no check of its key or value
        // types.
        case 5: {
        final Map apiServices;
        apiServices = (Map) provider.get();
        return new ViewModelFactory(apiServices);}
        case 6: {
        final ApiHolderAlpha holder;
        holder = (ApiHolderAlpha) provider.get();
        return new AboutViewModel(holder);}
        // View models split by holder: ServiceClientFactory for ids 7, 10, 14 and 21,
        // ApiHolderBeta for 8, ApiHolderGamma for 11, 13 and 19, and ApiHolderAlpha for the
        // remaining ids from 6 to 20.
        case 7: {
        final ServiceClientFactory holder2;
        holder2 = (ServiceClientFactory) provider.get();
        return new AccountViewModel(holder2);}
        case 8: {
        final ApiHolderBeta holder3;
        holder3 = (ApiHolderBeta) provider.get();
        return new AtmCardsViewModel(holder3);}
        case 9: {
        final ApiHolderAlpha holder4;
        holder4 = (ApiHolderAlpha) provider.get();
        return new FormViewModel(holder4);}
        case 10: {
        final ServiceClientFactory holder5;
        holder5 = (ServiceClientFactory) provider.get();
        return new PinViewModel(holder5);}
        case 11: {
        final ApiHolderGamma holder6;
        holder6 = (ApiHolderGamma) provider.get();
        return new DepositViewModel(holder6);}
        case 12: {
        final ApiHolderAlpha holder7;
        holder7 = (ApiHolderAlpha) provider.get();
        return new DateModel(holder7);}
        case 13: {
        final ApiHolderGamma holder8;
        holder8 = (ApiHolderGamma) provider.get();
        return new FinancingViewModel(holder8);}
        case 14: {
        final ServiceClientFactory holder9;
        holder9 = (ServiceClientFactory) provider.get();
        return new ServicesViewModel(holder9);}
        case 15: {
        final ApiHolderAlpha holder10;
        holder10 = (ApiHolderAlpha) provider.get();
        return new BranchLocation(holder10);}
        case 16: {
        final ApiHolderAlpha holder11;
        holder11 = (ApiHolderAlpha) provider.get();
        return new SettingsModel(holder11);}
        case 17: {
        final ApiHolderAlpha holder12;
        holder12 = (ApiHolderAlpha) provider.get();
        return new PrivacyPolicyViewModel(holder12);}
        case 18: {
        final ApiHolderAlpha holder13;
        holder13 = (ApiHolderAlpha) provider.get();
        return new CategoriesViewModel(holder13);}
        case 19: {
        final ApiHolderGamma holder14;
        holder14 = (ApiHolderGamma) provider.get();
        return new ProfitsViewModel(holder14);}
        case 20: {
        final ApiHolderAlpha holder15;
        holder15 = (ApiHolderAlpha) provider.get();
        return new PaymentStateHolder(holder15);}
        case 21: {
        final ServiceClientFactory holder16;
        holder16 = (ServiceClientFactory) provider.get();
        return new ClientViewModel(holder16);}
        case 22: {
        final ServiceHolder holder17;
        holder17 = (ServiceHolder) provider.get();
        return new RepositoryViewModel(holder17);}
        // Any id not matched above, including negatives and 23 or more, lands here and builds a
        // FavoritesViewModel from a ServiceHolder, just as id 22 does for RepositoryViewModel.
        default: {
        final ServiceHolder holder18;
        holder18 = (ServiceHolder) provider.get();
        return new FavoritesViewModel(holder18);}
    }
  }
}
