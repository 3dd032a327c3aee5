/*
 * One listener class serves three activities by switching on kind and casting the stored activity
 * to the matching screen. Each branch reaches the app-wide component through the activity's
 * generated component and copies the objects it needs into the screen's fields. The screen's
 * injected flag makes a repeated callback do nothing.
 */
package appcompat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melnerio.ui.CountriesList;
import com.melnerio.ui.OfflineCallingCountries;
import com.melnerio.ui.OldWelcome;

import app.core.AppComponent;
import di.ActivityComponentImpl;

/**
 * Field injection of the activities that build their Hilt component manager inline (kind 7
 * CountriesList, 23 OfflineCallingCountries, 24 OldWelcome), run once when the activity gets its
 * context, before onCreate.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public ContextAvailableListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        switch (kind) {
            case 7: {
                CountriesList screen = (CountriesList) activity;
                if (!screen.injected) {
                    screen.injected = true;
                    // The cast requires generatedComponent to return the ActivityComponentImpl
                    // implementation, and throws ClassCastException otherwise.
                    AppComponent app = ((ActivityComponentImpl) screen.generatedComponent()).appComponent;
                    screen.gtmUtils = app.getGtmUtils();
                }
                break;
            }
            case 23: {
                OfflineCallingCountries screen = (OfflineCallingCountries) activity;
                if (!screen.injected) {
                    screen.injected = true;
                    AppComponent app = ((ActivityComponentImpl) screen.generatedComponent()).appComponent;
                    // Only OfflineCallingCountries also receives the offline calls manager.
                    screen.offlineCallsManager = app.getOfflineCalls();
                    screen.gtmUtils = app.getGtmUtils();
                }
                break;
            }
            // Every kind other than 7 and 23 lands here, so the activity must then be an
            // OldWelcome or the cast throws.
            default: {
                OldWelcome screen = (OldWelcome) activity;
                if (!screen.injected) {
                    screen.injected = true;
                    AppComponent app = ((ActivityComponentImpl) screen.generatedComponent()).appComponent;
                    screen.useful = app.createAppComponent();
                    screen.gtmUtils = app.getGtmUtils();
                }
                break;
            }
        }
    }
}
