/*
 * Lets core code fetch the session helper, through appCore, and the offline-calls manager from the
 * implementing component.
 */
package app.core;

import com.melnerio.managers.ManageOfflineCalls;

/**
 * Entry point of the core helpers; the singleton component implements it.
 */
public interface CoreEntryPoint {
    AppSessionHelper appCore();

    ManageOfflineCalls manageOfflineCalls();
}
