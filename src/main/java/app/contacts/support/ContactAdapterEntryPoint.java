/*
 * Gives the contact-details number list the session helper held by the implementing component.
 */
package app.contacts.support;

import app.core.AppSessionHelper;

/**
 * What the contact-details number list takes from the component.
 */
public interface ContactAdapterEntryPoint {
    AppSessionHelper appSessionHelper();
}
