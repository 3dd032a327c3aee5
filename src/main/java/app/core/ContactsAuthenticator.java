/*
 * Account authenticator for the contacts sync account. It refuses to add accounts, answers most
 * other requests with null, and logs an analytics event before letting the base class decide on
 * account removal.
 */
package app.core;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.globotel123.ui.R;

import app.analytics2.GtmUtils;
import dagger.hilt.android.EntryPointAccessors;
import tasks.DispatchRunnable;

public final class ContactsAuthenticator extends AbstractAccountAuthenticator {
    public final Context context;
    public final Handler mainHandler;
    public final GtmUtils analytics;

    /**
     * GtmUtils is fetched through the application's GtmUtilsEntryPoint cast to AppComponent, so
     * the application component must be of that type or the constructor throws.
     */
    public ContactsAuthenticator(Context receivedContext) {
        super(receivedContext);
        this.context = receivedContext;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.analytics = ((AppComponent) EntryPointAccessors.fromApplication(receivedContext, GtmUtilsEntryPoint.class)).getGtmUtils();
    }

    public static final int STABILITY = 0;

    @Override
    public final Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return null;
    }

    /**
     * Instead of adding an account, returns an error bundle with code 1 and the localized message.
     * The message is also posted through DispatchRunnable on the main-looper handler, so that work
     * runs on the main thread whatever thread called addAccount.
     */
    @Override
    public final Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
        String errorMessage = this.context.getString(R.string.unable_to_add_new_account);
        mainHandler.post(new DispatchRunnable(14, this, errorMessage));
        Bundle result = new Bundle();
        result.putInt("errorCode", 1);
        result.putString("errorMessage", errorMessage);
        return result;
    }

    @Override
    public final Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    @Override
    public final Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        return null;
    }

    @Override
    public final String getAuthTokenLabel(String authTokenType) {
        return null;
    }

    @Override
    public final Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        return null;
    }

    @Override
    public final Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        return null;
    }

    /**
     * The event is logged on every removal request, even one the base class then refuses.
     */
    @Override
    public final Bundle getAccountRemovalAllowed(AccountAuthenticatorResponse response, Account account) throws NetworkErrorException {
        GtmUtils.logNamedEvent(context, "ContactsSyncAccRemoved");
        Bundle result = super.getAccountRemovalAllowed(response, account);
        return result;
    }
}
