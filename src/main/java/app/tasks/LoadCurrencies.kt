/*
 * Fetches the currency list, passes each emitted value to handleCurrencies and sends flow errors
 * to ErrorHandlerCoroutine. It then runs loadCurrenciesTask on the main thread.
 */
package app.tasks

import android.content.Context
import app.auth.ui.ErrorHandlerCoroutine
import com.melnerio.model.CurrencyClass
import com.melnerio.retrofit.ApiCallsRef
import com.melnerio.ui.viewmodels.CurrenciesListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

suspend fun loadCurrencies(viewModel: CurrenciesListViewModel, context: Context) {
    val getCurrenciesResult = viewModel.apiCalls.getCurrencies(context)
    val getCurrenciesErrorHandler =
        ErrorHandlerCoroutine(viewModel, context)

    // Stays null when the API gives no flow; nothing is collected then, but loadCurrenciesTask
    // still runs.
    var getCurrenciesFlow: Flow<Array<out CurrencyClass>?>? = null
    if (getCurrenciesResult != null) {
        getCurrenciesFlow = getCurrenciesResult
            .onEach(
                handleCurrencies(
                    viewModel,
                    context
                )
            )
            .catch(getCurrenciesErrorHandler)
    }
    if (getCurrenciesFlow != null) {
        // collect() with no action is what drives the chain, because onEach and catch only fire
        // while the flow is collected.
        getCurrenciesFlow.collect()
    }

    withContext(Dispatchers.Main) {
        loadCurrenciesTask(viewModel, context)
    }
}
