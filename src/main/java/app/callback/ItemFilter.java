package app.callback;

/**
 * Predicado que evalúa un valor.
 */
public interface ItemFilter {
    /**
     * Returns true when the value passes this filter.
     */
    boolean matches(Object value);
}
