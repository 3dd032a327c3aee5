/*
 * Activity-level component of the Hilt graph, built by ActivityComponent's builder from the app
 * component and that retained component. It supplies two things: the view model factory, built
 * from a fixed list of view model class names, and builders for fragment components. Each fragment
 * component built through it keeps a reference back here, so fragments use the same view model
 * factory as their activity.
 */
package app.core;

import app.contacts.support.ContactsDataSource;
import app.contacts.support.ContactsFragmentInjector;
import app.holder.ViewModelComponentBuilder;
import app.ui.AddNewPinlessInjector;
import app.ui.BillingInfoInjector;
import app.ui.CallEventListener;
import app.ui.CallEventMarker;
import app.ui.CallInfoInjector;
import app.ui.ContactEventListener;
import app.ui.ContactInfoInjector;
import app.ui.ContactsInjector;
import app.ui.CountriesListInjector;
import app.ui.CreateAccountInjector;
import app.ui.CurrenciesListInjector;
import app.ui.DialPadInjector;
import app.ui.ForgotPasswordInjector;
import app.ui.GeneratedComponentMarker;
import app.ui.InAppPurchaseInjector;
import app.ui.InCallScreenInjector;
import app.ui.LoginInjector;
import app.ui.MainActivityInjector;
import app.ui.MicrophonePermissionInjector;
import app.ui.ObserverMarker;
import app.ui.OfflineCallingConfirmationInjector;
import app.ui.OfflineCallingInjector;
import app.ui.OrderStatusInjector;
import app.ui.RecentCallsInjector;
import app.ui.RechargeInjector;
import app.ui.SendOneTimePasswordInjector;
import app.ui.SettingsInjector;
import app.ui.SmsInjector;
import app.ui.SpeedDialInjector;
import app.ui.StartUpInjector;
import app.ui.SuggestOfflineCallingInjector;
import app.ui.WelcomeInjector;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import di.ActivityComponentImpl;
import java.util.Map;

/**
 * Extends ActivityComponentImpl, which supplies the appComponent field set in the constructor.
 */
public final class ViewModelComponent extends ActivityComponentImpl implements AddNewPinlessInjector, BillingInfoInjector, CallInfoInjector, ContactInfoInjector,
        ContactsInjector, CountriesListInjector, CreateAccountInjector, CurrenciesListInjector, DialPadInjector, ForgotPasswordInjector, InAppPurchaseInjector,
        InCallScreenInjector, LoginInjector, CallEventMarker, CallEventListener, MainActivityInjector, MicrophonePermissionInjector,
        OfflineCallingConfirmationInjector, OfflineCallingInjector, OrderStatusInjector, RecentCallsInjector, ObserverMarker, RechargeInjector, ContactEventListener, SendOneTimePasswordInjector,
        SettingsInjector, SmsInjector, SpeedDialInjector, StartUpInjector, SuggestOfflineCallingInjector, GeneratedComponentMarker, WelcomeInjector, ContactsFragmentInjector,
        ContactsDataSource, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {

    /**
     * The retained component this one was built from; getHiltInternalFactoryFactory passes it to
     * every ViewModelComponentBuilder it makes.
     */
    public final ActivityComponent activityComponent;

    public final ViewModelComponent self;

    /**
     * Only stores references; no factory, map or builder is created until one of the methods below
     * is called.
     */
    public ViewModelComponent(AppComponent appComponent, ActivityComponent activityComponent) {
        self = this;
        // appComponent is declared in ActivityComponentImpl. It is set here, and both the fragment
        // builders and the view model builders read it.
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * A new key map, builder and factory are made on every call, so callers that ask more than
     * once get distinct objects built from the same data.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Keys of the view models that can be injected
        // The capacity of 25 matches the number of entries put below.
        MapBuilder mapBuilder = MapBuilder.newMapBuilder(25);
        // Each key is a fully qualified view model class name with the value true; adding a view
        // model means adding its name here and keeping the capacity above in step.
        mapBuilder.put("com.melnerio.ui.viewmodels.AddNewPinlessViewModel", Boolean.TRUE);
        mapBuilder.put("com.melnerio.ui.viewmodels.BillingInfoViewModel", Boolean.TRUE);
        mapBuilder.put("com.melnerio.ui.viewmodels.CallInfoViewModel", Boolean.TRUE);
        mapBuilder.put("com.melnerio.ui.contact.ContactInfoViewModel", Boolean.TRUE);
        mapBuilder.put("com.melnerio.ui.contact.ContactsViewModel", Boolean.TRUE);
        mapBuilder.put("com.melnerio.ui.viewmodels.CountriesListFragmentViewModel", Boolean.TRUE);
        mapBuilder.put("com.melnerio.ui.viewmodels.CreateAccountViewModel", Boolean.TRUE);
        mapBuilder.put("com.melnerio.ui.viewmodels.CurrenciesListViewModel", Boolean.TRUE);
        mapBuilder.put("com.melnerio.ui.viewmodels.DialPadViewModel", Boolean.TRUE);
        mapBuilder.put("com.melnerio.ui.viewmodels.ForgotPasswordViewModel", Boolean.TRUE);
        mapBuilder.put("com.melnerio.ui.viewmodels.InAppPurchaseViewModel", Boolean.TRUE);
        mapBuilder.put("com.melnerio.ui.viewmodels.InCallScreenViewModel", Boolean.TRUE);
        mapBuilder.put("com.melnerio.ui.viewmodels.LoginViewModel", Boolean.TRUE);
        mapBuilder.put("com.melnerio.ui.viewmodels.MainActivityViewModel", Boolean.TRUE);
        mapBuilder.put("com.melnerio.ui.viewmodels.OfflineCallingConfirmationViewModel", Boolean.TRUE);
        mapBuilder.put("com.melnerio.ui.viewmodels.OfflineCallingViewModel", Boolean.TRUE);
        mapBuilder.put("com.melnerio.ui.viewmodels.OrderStatusViewModel", Boolean.TRUE);
        mapBuilder.put("com.melnerio.ui.viewmodels.RecentCallsViewModel", Boolean.TRUE);
        mapBuilder.put("com.melnerio.ui.viewmodels.RechargeViewModel", Boolean.TRUE);
        mapBuilder.put("com.melnerio.ui.viewmodels.SendOneTimePasswordViewModel", Boolean.TRUE);
        mapBuilder.put("com.melnerio.ui.viewmodels.SettingsViewModel", Boolean.TRUE);
        mapBuilder.put("com.melnerio.ui.viewmodels.SmsViewModel", Boolean.TRUE);
        mapBuilder.put("com.melnerio.ui.viewmodels.SpeedDialViewModel", Boolean.TRUE);
        mapBuilder.put("com.melnerio.ui.viewmodels.SuggestOfflineCallingViewModel", Boolean.TRUE);
        mapBuilder.put("com.melnerio.ui.viewmodels.WelcomeViewModel", Boolean.TRUE);
        Map viewModelKeys = mapBuilder.build();
        // The string keys are wrapped with LazyClassKeyMap so the factory can look them up by view
        // model class.
        Map keyMap = LazyClassKeyMap.of(viewModelKeys);
        // The builder carries both parent components; the factory uses it to build view model
        // components for the listed view models.
        ViewModelComponentBuilder componentBuilder = new ViewModelComponentBuilder();
        componentBuilder.appComponent = appComponent;
        componentBuilder.activityComponent = this.activityComponent;
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keyMap, componentBuilder);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Passes this instance, so every fragment component built from it gets its view model
        // factory from here.
        return new ApplicationComponent.Builder(appComponent, this);
    }
}
