package support;

/**
 * Companion of com.melnerio.retrofit.RetrofitApi, created once when that class loads; it holds no
 * state.
 */
public final class RetrofitInitializer {
}
