/*
 * Declares an interface with no methods, so implementing it adds no members.
 */
package app.ui;

public interface CallEventListener {}
