package app.core;

import components.ViewModelComponentMarker;
import generated.GeneratedComponentMarker;

/**
 * Holds one SwitchingProvider per view model, each fixed to the id that SwitchingProvider.get
 * switches on.
 */
public final class ViewModelFactories implements ViewModelComponentMarker, GeneratedComponentMarker {
  public final AppComponent singletonComponent;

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
   * The saved state holder argument is accepted but not used by anything shown here.
   */
  public ViewModelFactories(AppComponent singletonComponent, RetainedStateHolder
      savedStateHandleHolder) {
    // Assigned before the providers are built, since each provider is given this object and reads
    // singletonComponent from it when injecting members.
    this.singletonComponent = singletonComponent;
    // Ids 0 to 24 follow the case order in SwitchingProvider.get; adding a view model needs a new
    // id here and a matching case there.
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
}
