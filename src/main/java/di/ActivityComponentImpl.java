/*
 * Being an abstract class, it carries the public appComponent field as well as all the injector
 * interfaces it declares. An activity base can cast its component to any one of these injector
 * types, and the cast succeeds for every concrete subclass because this class implements them all.
 * It declares no methods of its own. ContactInfoInjector, for one, is empty, and the
 * ActivityComponent contract comes from Hilt.
 */
package di;

import app.core.AppComponent;
import contactinjectors.ContactInfoInjector;
import dagger.hilt.android.components.ActivityComponent;
import injectors.AddNewPinlessInjector;
import injectors.BillingInfoActivityInjector;
import injectors.CallInfoInjector;
import injectors.CreateAccountInjector;
import injectors.CurrenciesListInjector;
import injectors.ForgotPasswordInjector;
import injectors.InAppPurchaseActivityInjector;
import injectors.InCallScreenInjector;
import injectors.OfflineCallingConfirmationInjector;
import injectors.OfflineCallingInjector;
import injectors.OrderStatusInjector;
import injectors.SendOneTimePasswordScreenInjector;
import injectors.SettingsInjector;
import injectors.SpeedDialMoreInjector;
import injectors.SpeedDialPickerInjector;
import injectors.SuggestOfflineCallingInjector;
import injectors.WelcomeInjector;

/**
 * The activity component as the activity bases see it: the injectors they cast to, and the
 * singleton component they read from. app.core.ViewModelComponent is the implementation.
 */
public abstract class ActivityComponentImpl implements ActivityComponent, AddNewPinlessInjector, BillingInfoActivityInjector,
        CallInfoInjector, CreateAccountInjector, CurrenciesListInjector, ForgotPasswordInjector, InAppPurchaseActivityInjector,
        InCallScreenInjector, OfflineCallingConfirmationInjector, OfflineCallingInjector, OrderStatusInjector,
        SendOneTimePasswordScreenInjector, SettingsInjector, SpeedDialMoreInjector, SpeedDialPickerInjector,
        SuggestOfflineCallingInjector, WelcomeInjector, ContactInfoInjector, app.ui.TutorialComponent {

    /**
     * Public and not final, so the code that builds the component assigns it; it stays null until
     * then.
     */
    public AppComponent appComponent;
}
