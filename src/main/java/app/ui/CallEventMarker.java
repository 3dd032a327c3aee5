/*
 * Declares no members; it serves only as a marker type.
 */
package app.ui;

public interface CallEventMarker {
}
