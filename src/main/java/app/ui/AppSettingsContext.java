/*
 * Holds a Settings object and a Context together as two public final fields, set once by the
 * constructor.
 */
package app.ui;

import android.content.Context;

import com.melnerio.ui.Settings;

public final class AppSettingsContext {
    public final Settings settings;
    public final Context context;

    public AppSettingsContext(Settings settings, Settings context) {
        this.settings = settings;
        this.context = context;
    }
}
