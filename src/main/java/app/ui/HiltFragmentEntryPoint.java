/*
 * Empty interface; RecentCallsFragment casts its generated component to it.
 */
package app.ui;

public interface HiltFragmentEntryPoint {
}
