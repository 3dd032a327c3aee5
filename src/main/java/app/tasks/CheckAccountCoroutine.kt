/*
 * Requests currencies and, if the result is non-null, collects the flow bh.o_2 returns for it and
 * handleCurrencies.
 */
package app.tasks

import android.content.Context
import com.melnerio.ui.viewmodels.CreateAccountViewModel
import kotlinx.coroutines.flow.collect

suspend fun checkAccountCoroutine(context: Context, model: CreateAccountViewModel) {
    val result = model.apiCallsRef.getCurrencies(context)
    if (result != null) {
        val success = bh.o_2(result, handleCurrencies(model, context))
        success.collect()
    }
}
