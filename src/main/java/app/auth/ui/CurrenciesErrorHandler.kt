package app.auth.ui

import android.content.Context
import com.melnerio.ui.viewmodels.CurrenciesListViewModel
import kotlinx.coroutines.flow.FlowCollector

/** The catch block of the currencies request: the failure is only logged. */
internal fun ErrorHandlerCoroutine(viewModel: CurrenciesListViewModel, context: Context): suspend FlowCollector<Nothing>.(Throwable) -> Unit =
    { error -> viewModel.logger.writeLog(context, CurrenciesListViewModel::class.java, "Error getting currencies:) $error") }
