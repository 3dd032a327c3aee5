package app.callback;

/**
 * Acepta un valor de entrada sin retornar resultado.
 */
public interface ValueConsumer {
    /**
     * Result is discarded; any effect happens inside the implementation.
     */
    void accept(Object value);
}
