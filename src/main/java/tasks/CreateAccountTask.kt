/*
 * Wraps one createAccountLambda call as a suspend function so it can be launched in a coroutine;
 * the scope and completion arguments are not used, and the task ends when that call returns.
 */
package tasks

import android.content.Context
import app.tasks.createAccountLambda
import com.melnerio.ui.viewmodels.CreateAccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The createAccount request started from the sign-up button (CreateAccountClickListener): sends the
 * collected fields, in their order, through createAccountLambda.
 */
class CreateAccountTask(
    private val fields: ArrayList<Any>,
    private val viewModel: CreateAccountViewModel,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = createAccountLambda(fields, viewModel, context)
}
