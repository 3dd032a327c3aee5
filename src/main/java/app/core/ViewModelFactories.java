/*
 * Holds one SwitchingProvider per view model and exposes them as the map that HiltViewModelFactory
 * reads when a view model is requested. The constructor creates the twenty-five providers once,
 * giving each the shared AppComponent, this object and a fixed id from 0 to 24.
 * getHiltViewModelMap then keys each provider by its view model's fully qualified class name. Ids
 * and names are paired by hand, so a provider's id must select the case in SwitchingProvider.get()
 * that builds the class named in its key. The assisted map is always empty, so no view model is
 * built through assisted injection.
 */
package app.core;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

public final class ViewModelFactories implements dagger.hilt.android.components.ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
  /**
   * Passed to every provider and read again by SwitchingProvider for field injection.
   */
  public final AppComponent singletonComponent;

  /**
   * Each provider field below is final and created once, so repeated map builds reuse the same
   * providers, although each get() on them makes a new view model.
   */
  public final SwitchingProvider addNewPinlessViewModelProvider;

  public final SwitchingProvider billingInfoViewModelProvider;

  public final SwitchingProvider callInfoViewModelProvider;

  public final SwitchingProvider contactInfoViewModelProvider;

  public final SwitchingProvider contactsViewModelProvider;

  public final SwitchingProvider countriesListFragmentViewModelProvider;

  public final SwitchingProvider createAccountViewModelProvider;

  public final SwitchingProvider currenciesListViewModelProvider;

  public final SwitchingProvider dialPadViewModelProvider;

  public final SwitchingProvider forgotPasswordViewModelProvider;

  public final SwitchingProvider inAppPurchaseViewModelProvider;

  public final SwitchingProvider inCallScreenViewModelProvider;

  public final SwitchingProvider loginViewModelProvider;

  public final SwitchingProvider mainActivityViewModelProvider;

  public final SwitchingProvider offlineCallingConfirmationViewModelProvider;

  public final SwitchingProvider offlineCallingViewModelProvider;

  public final SwitchingProvider orderStatusViewModelProvider;

  public final SwitchingProvider recentCallsViewModelProvider;

  public final SwitchingProvider rechargeViewModelProvider;

  public final SwitchingProvider sendOneTimePasswordViewModelProvider;

  public final SwitchingProvider settingsViewModelProvider;

  public final SwitchingProvider smsViewModelProvider;

  public final SwitchingProvider speedDialViewModelProvider;

  public final SwitchingProvider suggestOfflineCallingViewModelProvider;

  public final SwitchingProvider welcomeViewModelProvider;

  /**
   * Builds all providers eagerly. No view model is created until a provider's get() runs.
   */
  public ViewModelFactories(AppComponent singletonComponent, SavedStateHandle
      savedStateHandleHolder) {
    // Providers receive this before the constructor finishes. SwitchingProvider only stores it and
    // reads its singletonComponent inside get(), after construction, and that field is assigned
    // first, here.
    this.singletonComponent = singletonComponent;
    // Ids run from 0 to 24 in the same alphabetical order as the cases in SwitchingProvider. A new
    // view model needs an unused id and a matching case on both sides.
    addNewPinlessViewModelProvider = new SwitchingProvider(singletonComponent, this, 0);
    billingInfoViewModelProvider = new SwitchingProvider(singletonComponent, this, 1);
    callInfoViewModelProvider = new SwitchingProvider(singletonComponent, this, 2);
    contactInfoViewModelProvider = new SwitchingProvider(singletonComponent, this, 3);
    contactsViewModelProvider = new SwitchingProvider(singletonComponent, this, 4);
    countriesListFragmentViewModelProvider = new SwitchingProvider(singletonComponent, this, 5);
    createAccountViewModelProvider = new SwitchingProvider(singletonComponent, this, 6);
    currenciesListViewModelProvider = new SwitchingProvider(singletonComponent, this, 7);
    dialPadViewModelProvider = new SwitchingProvider(singletonComponent, this, 8);
    forgotPasswordViewModelProvider = new SwitchingProvider(singletonComponent, this, 9);
    inAppPurchaseViewModelProvider = new SwitchingProvider(singletonComponent, this, 10);
    inCallScreenViewModelProvider = new SwitchingProvider(singletonComponent, this, 11);
    loginViewModelProvider = new SwitchingProvider(singletonComponent, this, 12);
    mainActivityViewModelProvider = new SwitchingProvider(singletonComponent, this, 13);
    offlineCallingConfirmationViewModelProvider = new SwitchingProvider(singletonComponent, this, 14);
    offlineCallingViewModelProvider = new SwitchingProvider(singletonComponent, this, 15);
    orderStatusViewModelProvider = new SwitchingProvider(singletonComponent, this, 16);
    recentCallsViewModelProvider = new SwitchingProvider(singletonComponent, this, 17);
    rechargeViewModelProvider = new SwitchingProvider(singletonComponent, this, 18);
    sendOneTimePasswordViewModelProvider = new SwitchingProvider(singletonComponent, this, 19);
    settingsViewModelProvider = new SwitchingProvider(singletonComponent, this, 20);
    smsViewModelProvider = new SwitchingProvider(singletonComponent, this, 21);
    speedDialViewModelProvider = new SwitchingProvider(singletonComponent, this, 22);
    suggestOfflineCallingViewModelProvider = new SwitchingProvider(singletonComponent, this, 23);
    welcomeViewModelProvider = new SwitchingProvider(singletonComponent, this, 24);
  }

  /**
   * The provider of each view model, keyed by class name; HiltViewModelFactory picks one by class.
   */
  @Override
  public Map getHiltViewModelMap() {
    // A new map is built on each call. The capacity of 25 matches the number of entries put below.
    MapBuilder mapBuilder = MapBuilder.newMapBuilder(25);
        // Keys are class-name strings, and the two contact view models live in
        // com.melnerio.ui.contact. A moved or renamed class needs its key updated, or its lookup
        // misses.
        mapBuilder.put("com.melnerio.ui.viewmodels.AddNewPinlessViewModel", addNewPinlessViewModelProvider);
        mapBuilder.put("com.melnerio.ui.viewmodels.BillingInfoViewModel", billingInfoViewModelProvider);
        mapBuilder.put("com.melnerio.ui.viewmodels.CallInfoViewModel", callInfoViewModelProvider);
        mapBuilder.put("com.melnerio.ui.contact.ContactInfoViewModel", contactInfoViewModelProvider);
        mapBuilder.put("com.melnerio.ui.contact.ContactsViewModel", contactsViewModelProvider);
        mapBuilder.put("com.melnerio.ui.viewmodels.CountriesListFragmentViewModel", countriesListFragmentViewModelProvider);
        mapBuilder.put("com.melnerio.ui.viewmodels.CreateAccountViewModel", createAccountViewModelProvider);
        mapBuilder.put("com.melnerio.ui.viewmodels.CurrenciesListViewModel", currenciesListViewModelProvider);
        mapBuilder.put("com.melnerio.ui.viewmodels.DialPadViewModel", dialPadViewModelProvider);
        mapBuilder.put("com.melnerio.ui.viewmodels.ForgotPasswordViewModel", forgotPasswordViewModelProvider);
        mapBuilder.put("com.melnerio.ui.viewmodels.InAppPurchaseViewModel", inAppPurchaseViewModelProvider);
        mapBuilder.put("com.melnerio.ui.viewmodels.InCallScreenViewModel", inCallScreenViewModelProvider);
        mapBuilder.put("com.melnerio.ui.viewmodels.LoginViewModel", loginViewModelProvider);
        mapBuilder.put("com.melnerio.ui.viewmodels.MainActivityViewModel", mainActivityViewModelProvider);
        mapBuilder.put("com.melnerio.ui.viewmodels.OfflineCallingConfirmationViewModel", offlineCallingConfirmationViewModelProvider);
        mapBuilder.put("com.melnerio.ui.viewmodels.OfflineCallingViewModel", offlineCallingViewModelProvider);
        mapBuilder.put("com.melnerio.ui.viewmodels.OrderStatusViewModel", orderStatusViewModelProvider);
        mapBuilder.put("com.melnerio.ui.viewmodels.RecentCallsViewModel", recentCallsViewModelProvider);
        mapBuilder.put("com.melnerio.ui.viewmodels.RechargeViewModel", rechargeViewModelProvider);
        mapBuilder.put("com.melnerio.ui.viewmodels.SendOneTimePasswordViewModel", sendOneTimePasswordViewModelProvider);
        mapBuilder.put("com.melnerio.ui.viewmodels.SettingsViewModel", settingsViewModelProvider);
        mapBuilder.put("com.melnerio.ui.viewmodels.SmsViewModel", smsViewModelProvider);
        mapBuilder.put("com.melnerio.ui.viewmodels.SpeedDialViewModel", speedDialViewModelProvider);
        mapBuilder.put("com.melnerio.ui.viewmodels.SuggestOfflineCallingViewModel", suggestOfflineCallingViewModelProvider);
        mapBuilder.put("com.melnerio.ui.viewmodels.WelcomeViewModel", welcomeViewModelProvider);
    // LazyClassKeyMap lets the string-keyed map be queried by Class, resolving the names lazily.
    return LazyClassKeyMap.of(mapBuilder.build());
  }

  /** Refuses a null dependency, as the provider methods of the generated factories do. */
  public static Object checkNotNull(Object reference) {
    // A non-null reference is returned unchanged, so the check can wrap a provision inline; for
    // example, checkNotNull(x) yields x.
    if (reference == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return reference;
  }

  @Override
  public Map getHiltViewModelAssistedMap() {
    return Collections.emptyMap();
  }
}
