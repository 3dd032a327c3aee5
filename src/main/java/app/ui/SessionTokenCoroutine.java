/*
 * Wraps a suspend call in Function2 form. The constructor keeps the page view and the string and
 * does not store completion. invoke ignores the scope and passes both with the continuation it is
 * given, returning the suspend call's result or its suspension marker.
 */
package app.ui;

import com.melnerio.ui.WebPageView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body that WebPageJsInterface.setSessionToken launches on IO: it runs WebPageLoader
 * in WebPageLoader.kt with the page and the string the page handed in. The continuation argument
 * is the unused slot of the launch-lambda form and may be null.
 */
public final class SessionTokenCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final WebPageView webPageView;
    private final String value;

    public SessionTokenCoroutine(WebPageView webPageView, String value, Continuation<?> completion) {
        this.webPageView = webPageView;
        this.value = value;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return WebPageLoaderKt.WebPageLoader(webPageView, value, continuation);
    }
}
