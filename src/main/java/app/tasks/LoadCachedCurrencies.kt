package app.tasks

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.melnerio.managers.ManageCurrencies
import com.melnerio.model.CurrencyClass
import com.melnerio.ui.viewmodels.CreateAccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.WriteLog
import kotlin.coroutines.Continuation

/**
 * The expired-cache branch of LoadCurrenciesIfMissing: asks the server for the currencies, saves
 * each answer as the cached list (a null answer keeps the list saved before; a failure is only
 * logged), then hands the saved list to the view model in its scope, as SaveCurrencyList does.
 */
class LoadCachedCurrencies(
    private val context: Context,
    private val viewModel: CreateAccountViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.apiCalls.getCurrencies(context)
            .onEach { currencies ->
                if (currencies != null) {
                    @Suppress("UNCHECKED_CAST")
                    ManageCurrencies.saveCurrencies(currencies as Array<CurrencyClass>, context)
                }
            }
            .catch { error -> WriteLog.log(context, CreateAccountViewModel::class.java, "Error getting currencies: $error") }
            .collect()
        val allCurrencies = ManageCurrencies.getAllCurrencies(context)
        viewModel.viewModelScope.launch { viewModel.currenciesLiveData.value = allCurrencies }
    }
}
