/*
 * A suspend function object that runs checkAccountCoroutine with the context and view model stored
 * at construction.
 */
package app.tasks

import android.content.Context
import com.melnerio.ui.viewmodels.CreateAccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The expired-cache branch of LoadCurrenciesIfMissing, as the class it launches:
 * checkAccountCoroutine asks the server for the currencies and saves them.
 */
class LoadCachedCurrencies(
    private val context: Context,
    private val viewModel: CreateAccountViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument only fits the function type; invoke suspends in its caller until
     * checkAccountCoroutine returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        checkAccountCoroutine(context, viewModel)
    }
}
