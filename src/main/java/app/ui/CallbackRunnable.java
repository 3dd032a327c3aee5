/*
 * Runs dependency injection for a hosting activity once its context becomes available, picking the
 * injection path from the integer mode given at construction. Modes 0, 2, 4, 5 and 6, and any
 * other unlisted value, delegate to InjectableActivity.injectMembers, and mode 1 delegates to
 * MainActivityBase.injectMembers. Mode 3 injects a tutorial screen inline through its generated
 * component. Each branch casts the stored activity, so it fails with a ClassCastException if the
 * activity does not have the type that its mode expects.
 */
package app.ui;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;

import com.melnerio.ui.Tutorial;

import app.auth.ui.InjectableActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import di.ActivityComponentImpl;
import app.core.AppComponent;

/**
 * Registered as an OnContextAvailableListener, so onContextAvailable runs when the activity's
 * context is ready, and the received context is not used.
 */
public final class CallbackRunnable implements OnContextAvailableListener {

    /**
     * Selects the injection branch, and stays fixed for the life of the listener.
     */
    public final int mode;

    public final FragmentActivity target;

    public CallbackRunnable(FragmentActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onContextAvailable(Context context) {
        int mode = this.mode;
        FragmentActivity activity = this.target;

        switch (mode) {
            case 0:
                ((InjectableActivity) activity).injectMembers();
                break;
            case 1:
                ((MainActivityBase) activity).injectMembers();
                break;
            case 2:
                ((InjectableActivity) activity).injectMembers();
                break;
            case 3:
                BaseComponentActivity componentActivity = (BaseComponentActivity) activity;
                // The injected flag is set before anything is assigned, so a second callback on
                // the same activity does nothing, and no field is assigned twice.
                if (!componentActivity.injected) {
                    componentActivity.injected = true;
                    // The generated component is cast first to TutorialComponent and then to
                    // ActivityComponentImpl, so it must implement both types, or the cast throws.
                    TutorialComponent tutorialComponent = (TutorialComponent) componentActivity.generatedComponent();
                    ActivityComponentImpl activityComponentBase = (ActivityComponentImpl) tutorialComponent;
                    Tutorial tutorial = (Tutorial) componentActivity;
                    AppComponent appComponent = activityComponentBase.appComponent;
                    tutorial.gtmUtils = appComponent.getGtmUtils();
                    appComponent.createRepository();
                }
                break;
            case 4:
                ((InjectableActivity) activity).injectMembers();
                break;
            case 5:
                ((InjectableActivity) activity).injectMembers();
                break;
            case 6:
                ((InjectableActivity) activity).injectMembers();
                break;
            default:
                ((InjectableActivity) activity).injectMembers();
        }
    }
}
