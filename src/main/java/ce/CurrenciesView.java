/*
 * Single callback the currency list uses to switch the screen's empty state.
 */
package ce;

/**
 * Screen that lists currencies; the currency adapter's listener.
 */
public interface CurrenciesView {
    void setEmptyState(boolean state);
}
