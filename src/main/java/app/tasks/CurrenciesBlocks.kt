/*
 * Adapts currency coroutine bodies to the function types their callers need: the two
 * handleCurrencies overloads are onEach steps, told apart by the view model type, and return a
 * block without running it, while loadCurrenciesTask runs its task at once and suspends until the
 * task and everything it launches in that scope finish.
 */
package app.tasks

import android.content.Context
import com.melnerio.managers.ManageCurrencies
import com.melnerio.model.CurrencyClass
import com.melnerio.ui.viewmodels.CreateAccountViewModel
import com.melnerio.ui.viewmodels.CurrenciesListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The onEach step of loadCurrencies, under the name it calls: ApplyCurrencyList saves each answer. */
@Suppress("UNCHECKED_CAST")
internal fun handleCurrencies(viewModel: CurrenciesListViewModel, context: Context): suspend (Array<out CurrencyClass>?) -> Unit =
    ApplyCurrencyList(viewModel, context, null) as suspend (Array<out CurrencyClass>?) -> Unit

/**
 * The onEach step of checkAccountCoroutine (CreateAccount's expired-cache branch): a non-null
 * answer is saved as the cached list, a null one keeps the list saved before.
 */
internal fun handleCurrencies(viewModel: CreateAccountViewModel, context: Context): suspend (Array<out CurrencyClass>?) -> Unit =
    { currencies ->
        if (currencies != null) {
            // The unchecked cast only narrows Array<out CurrencyClass> to the Array<CurrencyClass>
            // that saveCurrencies takes; no copy is made.
            @Suppress("UNCHECKED_CAST")
            ManageCurrencies.saveCurrencies(currencies as Array<CurrencyClass>, context)
        }
    }

/** Runs LoadCurrenciesTask, the task that posts the cached list or loads it when expired. */
@Suppress("UNCHECKED_CAST")
internal suspend fun loadCurrenciesTask(viewModel: CurrenciesListViewModel, context: Context) =
    coroutineScope(LoadCurrenciesTask(viewModel, context, null) as suspend CoroutineScope.() -> Unit)
