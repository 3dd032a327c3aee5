package app.tasks

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.melnerio.managers.ManageCurrencies
import com.melnerio.model.CurrencyClass
import com.melnerio.ui.viewmodels.CurrenciesListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The blocks of loadCurrencies: each answer of getCurrencies is saved as the cached list (a null
 * answer keeps the list saved before), and after the request the cached list is handed to the
 * screen.
 */
internal fun handleCurrencies(viewModel: CurrenciesListViewModel, context: Context): suspend (Array<out CurrencyClass>?) -> Unit =
    { currencies ->
        if (currencies != null) {
            @Suppress("UNCHECKED_CAST")
            ManageCurrencies.saveCurrencies(currencies as Array<CurrencyClass>, context)
        }
    }

/**
 * While the "currencies" cache is valid its list is posted to currenciesLiveData (in the view
 * model's scope); once expired a new load is started, which delivers the list itself.
 */
internal fun loadCurrenciesTask(viewModel: CurrenciesListViewModel, context: Context) {
    CoroutineScope(Dispatchers.IO).launch {
        if (!viewModel.appSessionHelper.isCacheExpired(context, "currencies")) {
            val allCurrencies = ManageCurrencies.getAllCurrencies(context)
            viewModel.viewModelScope.launch { viewModel.currenciesLiveData.value = allCurrencies }
        } else {
            viewModel.loadCurrencies(context)
        }
    }
}
