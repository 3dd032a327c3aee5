/*
 * Gives the recent-calls list its session helper and contact repository, both supplied by whatever
 * component implements this interface.
 */
package app.calls.ui;

import app.core.AppSessionHelper;
import app.data.ContactRepository;

/**
 * What the recent-calls list takes from the application component.
 */
public interface RecentCallsEntryPoint {
    AppSessionHelper appSessionHelper();

    ContactRepository contactRepository();
}
