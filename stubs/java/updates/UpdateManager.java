// Compile stand-in for Play Core's internal AppUpdateManager implementation (com.google.android.play:app-update,
// obfuscated), under the made-up name ClickHandler case 15 (the library's completeUpdate copied into the app)
// uses: fields context and installService. of() wraps the real AppUpdateManager the app holds; null for null.
package updates;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

public final class UpdateManager {
    public final Context context;
    public final InstallService installService;

    private UpdateManager(Context context, AppUpdateManager manager) {
        this.context = context;
        this.installService = new InstallService(manager);
    }

    public static UpdateManager of(Context context, AppUpdateManager manager) {
        return manager == null ? null : new UpdateManager(context, manager);
    }
}
