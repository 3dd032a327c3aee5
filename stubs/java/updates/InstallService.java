// Compile stand-in for Play Core's internal app-update service client (com.google.android.play:app-update,
// obfuscated), as ClickHandler case 15 (the library's completeUpdate copied into the app) reads it: its service
// connector and its static logger. It keeps the real AppUpdateManager, whose public completeUpdate() the
// complete step (UpdateTask kind 1) calls.
package updates;

import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateManager;

import connections.ServiceConnector;

public final class InstallService {
    public static final Logger log = new Logger("AppUpdateService");

    public final AppUpdateManager manager;
    public final ServiceConnector connector;

    InstallService(AppUpdateManager manager) {
        this.manager = manager;
        this.connector = new ServiceConnector();
    }

    /** The library's play-core logger: format strings with arguments. */
    public static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void info(String format, Object... args) {
            Log.i("PlayCore", tag + " : " + String.format(format, args));
        }

        public void error(String format, Object... args) {
            Log.e("PlayCore", tag + " : " + String.format(format, args));
        }
    }
}
