// Compile stand-in for the package-private state of androidx.concurrent.futures.CallbackToFutureAdapter
// .Completer (concurrent-futures) as the library copy in androidx/lifecycle/l1_2 (stage 1, never created by
// the app) reads it: only those fields.
package futures;

public final class Completer {
    public boolean attemptedSetting;
    public CompleterFuture future;
    public Object tag;
    public Object cancellationFuture;
}
