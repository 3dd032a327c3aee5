/*
 * Declares an empty interface in the UI package, so implementers have no methods to provide.
 */
package com.melnerio.ui;

public interface UiMarker {
}
