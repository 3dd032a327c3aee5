/*
 * Builds one of twenty-five view models each time get() is called, chosen by the id fixed at
 * construction. Every case passes the Application from ApplicationModule first and takes the rest
 * from the AppComponent, some through its Provider fields and others through its create and get
 * methods. ManageNumbers, ManageCurrencies, BaseClass and ManageSubscriptions are created anew for
 * each view model. Three cases also fill fields after construction, reaching the component through
 * viewModelComponent; ViewModelFactories passes the same AppComponent both directly and inside
 * itself, so both routes reach one component. Any id outside zero to twenty-four fails with an
 * AssertionError.
 */
package app.core;

import com.melnerio.managers.ManageCurrencies;
import com.melnerio.managers.ManageMoreMenu;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageSubscriptions;
import com.melnerio.retrofit.ApiCallsRef;
import com.melnerio.tools.BaseClass;
import com.melnerio.ui.contact.ContactInfoViewModel;
import com.melnerio.ui.contact.ContactsViewModel;
import com.melnerio.ui.viewmodels.AddNewPinlessViewModel;
import com.melnerio.ui.viewmodels.BillingInfoViewModel;
import com.melnerio.ui.viewmodels.CallInfoViewModel;
import com.melnerio.ui.viewmodels.CountriesListFragmentViewModel;
import com.melnerio.ui.viewmodels.CreateAccountViewModel;
import com.melnerio.ui.viewmodels.CurrenciesListViewModel;
import com.melnerio.ui.viewmodels.DialPadViewModel;
import com.melnerio.ui.viewmodels.ForgotPasswordViewModel;
import com.melnerio.ui.viewmodels.InAppPurchaseViewModel;
import com.melnerio.ui.viewmodels.InCallScreenViewModel;
import com.melnerio.ui.viewmodels.LoginViewModel;
import com.melnerio.ui.viewmodels.MainActivityViewModel;
import com.melnerio.ui.viewmodels.OfflineCallingConfirmationViewModel;
import com.melnerio.ui.viewmodels.OfflineCallingViewModel;
import com.melnerio.ui.viewmodels.OrderStatusViewModel;
import com.melnerio.ui.viewmodels.RecentCallsViewModel;
import com.melnerio.ui.viewmodels.RechargeViewModel;
import com.melnerio.ui.viewmodels.SendOneTimePasswordViewModel;
import com.melnerio.ui.viewmodels.SettingsViewModel;
import com.melnerio.ui.viewmodels.SmsViewModel;
import com.melnerio.ui.viewmodels.SpeedDialViewModel;
import com.melnerio.ui.viewmodels.SuggestOfflineCallingViewModel;
import com.melnerio.ui.viewmodels.WelcomeViewModel;

import app.data.ApplicationModule;
import app.data.ContactRepository;
import dagger.internal.Provider;

public final class SwitchingProvider implements Provider {
  /**
   * Source of the constructor arguments in every case.
   */
  public final AppComponent singletonComponent;

  /**
   * Read only by the cases that set fields after construction: 1, 10 and 13.
   */
  public final ViewModelFactories viewModelComponent;

  /**
   * Selects the branch of get(). It must match the id ViewModelFactories gives the provider field
   * for the same view model, or the map returns the wrong type under a class name.
   */
  public final int id;

  public SwitchingProvider(AppComponent singletonComponent, ViewModelFactories viewModelComponent,
      int id) {
    this.singletonComponent = singletonComponent;
    this.viewModelComponent = viewModelComponent;
    this.id = id;
  }

  /**
   * Nothing is cached here. Every get() constructs a new view model, so any reuse has to happen in
   * the caller.
   */
  @Override
  public final Object get() {
    switch (id) {
      case 0: // com.melnerio.ui.viewmodels.AddNewPinlessViewModel 
        // Arguments are positional and must follow the AddNewPinlessViewModel constructor.
        // createSessionTracker() and createAppComponent() are called for this construction alone,
        // while the API client and the repository come from provider fields.
        return new AddNewPinlessViewModel(ApplicationModule.provideApplication(singletonComponent.module), (ApiCallsRef) singletonComponent.apiCallsProvider.get(), (ContactRepository) singletonComponent.dataManagerProvider.get(), new ManageNumbers(), singletonComponent.createSessionTracker(), singletonComponent.getOfflineCalls(), singletonComponent.getGtmUtils(), singletonComponent.createAppComponent(), singletonComponent.getUiManager(), singletonComponent.getLogHelper());

      case 1: { // com.melnerio.ui.viewmodels.BillingInfoViewModel 
        // Only three dependencies go to the constructor. The API client is set on the field below,
        // so the constructor must not need it.
        BillingInfoViewModel model = new BillingInfoViewModel(ApplicationModule.provideApplication(singletonComponent.module), (ContactRepository) singletonComponent.dataManagerProvider.get(), singletonComponent.getCountriesManager());
        // Member injection whose values the view model no longer keeps
        AppComponent injectingComponent = viewModelComponent.singletonComponent;
        injectingComponent.apiCallsProvider.get();
        injectingComponent.getLogHelper();
        // The API client of the balance and billing-info requests
        model.apiCalls = (ApiCallsRef) injectingComponent.apiCallsProvider.get();
        return model;
      }

      case 2: // com.melnerio.ui.viewmodels.CallInfoViewModel 
        // CallInfoViewModel takes the contacts manager, the repository and a new ManageNumbers,
        // but no API client.
        return new CallInfoViewModel(ApplicationModule.provideApplication(singletonComponent.module), singletonComponent.getContactsManager(), new ManageNumbers(), singletonComponent.getOfflineCalls(), (ContactRepository) singletonComponent.dataManagerProvider.get(), singletonComponent.getLogHelper());

      case 3: // com.melnerio.ui.contact.ContactInfoViewModel 
        // Same dependencies as CallInfoViewModel in a different order, with the API client added
        // and offline calls left out.
        return new ContactInfoViewModel(ApplicationModule.provideApplication(singletonComponent.module), (ContactRepository) singletonComponent.dataManagerProvider.get(), singletonComponent.getContactsManager(), new ManageNumbers(), singletonComponent.getLogHelper(), (ApiCallsRef) singletonComponent.apiCallsProvider.get());

      case 4: // com.melnerio.ui.contact.ContactsViewModel 
        // ContactsViewModel, CountriesListFragmentViewModel, RecentCallsViewModel and
        // SuggestOfflineCallingViewModel need only the Application and the repository;
        // ContactsViewModel also gets a new ManageNumbers.
        return new ContactsViewModel(ApplicationModule.provideApplication(singletonComponent.module), (ContactRepository) singletonComponent.dataManagerProvider.get(), new ManageNumbers());

      case 5: // com.melnerio.ui.viewmodels.CountriesListFragmentViewModel 
        return new CountriesListFragmentViewModel(ApplicationModule.provideApplication(singletonComponent.module), (ContactRepository) singletonComponent.dataManagerProvider.get());

      case 6: // com.melnerio.ui.viewmodels.CreateAccountViewModel 
        // CreateAccountViewModel and CurrenciesListViewModel each get their own new
        // ManageCurrencies.
        return new CreateAccountViewModel(ApplicationModule.provideApplication(singletonComponent.module), (ApiCallsRef) singletonComponent.apiCallsProvider.get(), new ManageCurrencies(), singletonComponent.getLogHelper(), singletonComponent.createAppComponent());

      case 7: // com.melnerio.ui.viewmodels.CurrenciesListViewModel 
        return new CurrenciesListViewModel(ApplicationModule.provideApplication(singletonComponent.module), (ApiCallsRef) singletonComponent.apiCallsProvider.get(), singletonComponent.createSessionTracker(), singletonComponent.createAppComponent(), new ManageCurrencies(), singletonComponent.getLogHelper());

      case 8: // com.melnerio.ui.viewmodels.DialPadViewModel 
        return new DialPadViewModel(ApplicationModule.provideApplication(singletonComponent.module), (ContactRepository) singletonComponent.dataManagerProvider.get(), singletonComponent.getCountriesManager());

      case 9: // com.melnerio.ui.viewmodels.ForgotPasswordViewModel 
        // ForgotPasswordViewModel gets a new session tracker from createSessionTracker() on every
        // construction.
        return new ForgotPasswordViewModel(ApplicationModule.provideApplication(singletonComponent.module), (ApiCallsRef) singletonComponent.apiCallsProvider.get(), singletonComponent.getLogHelper(), singletonComponent.createSessionTracker(), singletonComponent.createAppComponent());

      case 10: { // com.melnerio.ui.viewmodels.InAppPurchaseViewModel 
        // Only the Application goes to the constructor. The other dependencies are assigned below.
        InAppPurchaseViewModel model = new InAppPurchaseViewModel(ApplicationModule.provideApplication(singletonComponent.module));
        // Member injection
        AppComponent injectingComponent = viewModelComponent.singletonComponent;
        // Fields are assigned after construction, so the constructor body must not read
        // apiCalls, appSessionHelper or logger.
        model.apiCalls = (ApiCallsRef) injectingComponent.apiCallsProvider.get();
        injectingComponent.dataManagerProvider.get();
        model.appSessionHelper = injectingComponent.createAppComponent();
        model.logger = injectingComponent.getLogHelper();
        return model;
      }

      case 11: // com.melnerio.ui.viewmodels.InCallScreenViewModel 
        // InCallScreenViewModel, OfflineCallingConfirmationViewModel and SpeedDialViewModel are
        // the only cases that use the speed dial manager.
        return new InCallScreenViewModel(ApplicationModule.provideApplication(singletonComponent.module), (ContactRepository) singletonComponent.dataManagerProvider.get(), singletonComponent.getSpeedDialsManager());

      case 12: // com.melnerio.ui.viewmodels.LoginViewModel 
        // LoginViewModel and MainActivityViewModel each get their own new BaseClass.
        return new LoginViewModel(ApplicationModule.provideApplication(singletonComponent.module), (ApiCallsRef) singletonComponent.apiCallsProvider.get(), singletonComponent.createAppComponent(), singletonComponent.getUiManager(), singletonComponent.getGtmUtils(), new BaseClass(), singletonComponent.getLogHelper());

      case 13: { // com.melnerio.ui.viewmodels.MainActivityViewModel 
        // Nine constructor arguments, including the more-menu manager from its provider and a new
        // ManageSubscriptions.
        MainActivityViewModel model = new MainActivityViewModel(ApplicationModule.provideApplication(singletonComponent.module), (ApiCallsRef) singletonComponent.apiCallsProvider.get(), (ContactRepository) singletonComponent.dataManagerProvider.get(), new BaseClass(), singletonComponent.getLogHelper(), singletonComponent.getCountriesManager(), singletonComponent.createAppComponent(), new ManageSubscriptions(), (ManageMoreMenu) singletonComponent.moreMenuProvider.get());
        // Member injection whose value the view model no longer keeps
        viewModelComponent.singletonComponent.billingClientWrapperProvider.get();
        return model;
      }

      case 14: // com.melnerio.ui.viewmodels.OfflineCallingConfirmationViewModel 
        return new OfflineCallingConfirmationViewModel(ApplicationModule.provideApplication(singletonComponent.module), (ApiCallsRef) singletonComponent.apiCallsProvider.get(), (ContactRepository) singletonComponent.dataManagerProvider.get(), new ManageNumbers(), singletonComponent.getLogHelper(), singletonComponent.getSpeedDialsManager(), singletonComponent.createSessionTracker());

      case 15: // com.melnerio.ui.viewmodels.OfflineCallingViewModel 
        // Offline calls go to this view model and to AddNewPinlessViewModel, CallInfoViewModel and
        // SpeedDialViewModel.
        return new OfflineCallingViewModel(ApplicationModule.provideApplication(singletonComponent.module), singletonComponent.getOfflineCalls(), (ContactRepository) singletonComponent.dataManagerProvider.get(), singletonComponent.getLogHelper(), (ApiCallsRef) singletonComponent.apiCallsProvider.get(), new ManageNumbers());

      case 16: // com.melnerio.ui.viewmodels.OrderStatusViewModel 
        return new OrderStatusViewModel(ApplicationModule.provideApplication(singletonComponent.module), (ApiCallsRef) singletonComponent.apiCallsProvider.get(), singletonComponent.createAppComponent(), singletonComponent.getLogHelper());

      case 17: // com.melnerio.ui.viewmodels.RecentCallsViewModel 
        return new RecentCallsViewModel(ApplicationModule.provideApplication(singletonComponent.module), (ContactRepository) singletonComponent.dataManagerProvider.get());

      // RechargeViewModel receives only the Application and the NetworkMonitor.
      case 18: // com.melnerio.ui.viewmodels.RechargeViewModel 
        // The worker provider's result is cast to NetworkMonitor, so that provider must yield a
        // NetworkMonitor or this cast throws.
        return new RechargeViewModel(ApplicationModule.provideApplication(singletonComponent.module), (NetworkMonitor) singletonComponent.workerProvider.get());

      case 19: // com.melnerio.ui.viewmodels.SendOneTimePasswordViewModel 
        // SendOneTimePasswordViewModel and OrderStatusViewModel take the same four dependencies in
        // the same order.
        return new SendOneTimePasswordViewModel(ApplicationModule.provideApplication(singletonComponent.module), (ApiCallsRef) singletonComponent.apiCallsProvider.get(), singletonComponent.createAppComponent(), singletonComponent.getLogHelper());

      case 20: // com.melnerio.ui.viewmodels.SettingsViewModel 
        // SettingsViewModel is the only case that uses the notifications manager.
        return new SettingsViewModel(ApplicationModule.provideApplication(singletonComponent.module), (ContactRepository) singletonComponent.dataManagerProvider.get(), singletonComponent.getNotificationsManager(), (ApiCallsRef) singletonComponent.apiCallsProvider.get(), singletonComponent.getLogHelper());

      case 21: // com.melnerio.ui.viewmodels.SmsViewModel 
        // SmsViewModel combines the repository, the contacts and countries managers, a new
        // ManageNumbers and the API client.
        return new SmsViewModel(ApplicationModule.provideApplication(singletonComponent.module), (ContactRepository) singletonComponent.dataManagerProvider.get(), singletonComponent.getContactsManager(), new ManageNumbers(), singletonComponent.getCountriesManager(), (ApiCallsRef) singletonComponent.apiCallsProvider.get(), singletonComponent.getLogHelper());

      case 22: // com.melnerio.ui.viewmodels.SpeedDialViewModel 
        // SpeedDialViewModel gets both the API client and the offline-calls helper, plus the speed
        // dial and countries managers.
        return new SpeedDialViewModel(ApplicationModule.provideApplication(singletonComponent.module), (ApiCallsRef) singletonComponent.apiCallsProvider.get(), (ContactRepository) singletonComponent.dataManagerProvider.get(), new ManageNumbers(), singletonComponent.getLogHelper(), singletonComponent.getSpeedDialsManager(), singletonComponent.getCountriesManager(), singletonComponent.getOfflineCalls());

      case 23: // com.melnerio.ui.viewmodels.SuggestOfflineCallingViewModel 
        return new SuggestOfflineCallingViewModel(ApplicationModule.provideApplication(singletonComponent.module), (ContactRepository) singletonComponent.dataManagerProvider.get());

      case 24: // com.melnerio.ui.viewmodels.WelcomeViewModel 
        // WelcomeViewModel takes the repository last, after the log helper.
        return new WelcomeViewModel(ApplicationModule.provideApplication(singletonComponent.module), (ApiCallsRef) singletonComponent.apiCallsProvider.get(), singletonComponent.createAppComponent(), singletonComponent.getLogHelper(), (ContactRepository) singletonComponent.dataManagerProvider.get());

      // Reached only when a provider was built with an id that has no case. The error carries that
      // id.
      default: throw new AssertionError(id);
    }
  }
}
