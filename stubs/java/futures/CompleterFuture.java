// Compile stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture (package-private, in
// concurrent-futures) as the library copy in androidx/lifecycle/l1_2 (stage 1, never created by the app)
// reads it: the future it completes.
package futures;

public final class CompleterFuture {
    public Delegate delegate;

    public interface Delegate {
        boolean set(Object value);

        boolean setException(Throwable error);

        boolean cancel(boolean mayInterrupt);
    }
}
