// Compile stand-in for the library-internal owner of ClickHandler case 0 (an obfuscated library class
// whose click cancels it; the app never creates that case): only cancel().
package app.clicks;

public interface CancelableTask {
    void cancel();
}
