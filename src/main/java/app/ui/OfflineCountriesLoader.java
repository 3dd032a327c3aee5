/*
 * Bridges a top-level suspend function into the Function2 form. Only the screen is captured;
 * invoke drops the scope, passes the screen with the continuation it is given, and returns
 * whatever the suspend call returns, which is a suspension marker when it suspends.
 */
package app.ui;

import com.melnerio.ui.OfflineCallingCountries;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body that OfflineCallingCountries launches in onCreate: it runs loadOfflineCountries
 * in OfflineCountriesLoader.kt. The continuation argument is the unused slot of the launch-lambda
 * form and may be null.
 */
public final class OfflineCountriesLoader implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final OfflineCallingCountries countries;

    /**
     * The completion argument is not stored.
     */
    public OfflineCountriesLoader(OfflineCallingCountries countries, Continuation<?> completion) {
        this.countries = countries;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return OfflineCountriesLoaderKt.loadOfflineCountries(countries, continuation);
    }
}
