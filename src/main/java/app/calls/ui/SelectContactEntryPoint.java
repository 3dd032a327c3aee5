/*
 * Hands the select-contact adapter the session helper held by the implementing component.
 */
package app.calls.ui;

import app.core.AppSessionHelper;

/**
 * What the select-contact dialog's adapter takes from the component.
 */
public interface SelectContactEntryPoint {
    AppSessionHelper appSessionHelper();
}
