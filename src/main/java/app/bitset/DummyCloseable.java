/*
 * A single shared Closeable whose close only calls getClass on SharedHandle.INSTANCE, which throws
 * NullPointerException if that instance is null.
 */
package app.bitset;

import java.io.Closeable;

public final class DummyCloseable implements Closeable {
    public static final DummyCloseable INSTANCE = new DummyCloseable();

    @Override // java.lang.AutoCloseable, java.io.Closeable
    public final void close() {
        SharedHandle.INSTANCE.getClass();
    }
}
