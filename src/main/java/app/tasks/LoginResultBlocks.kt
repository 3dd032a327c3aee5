/*
 * Builds one launchable block per authenticate outcome; nothing runs until the block is launched.
 * Three cast constructed body objects to the block type, and the rest are lambdas posting a status
 * key and its payload on loginResult. postValue lets them run on any thread, and posts made before
 * the main thread handles them collapse to the last.
 */
@file:Suppress("UNCHECKED_CAST")

package app.tasks

import android.content.Context
import app.auth.ui.resumeWithError
import com.melnerio.model.AuthenticationInfo
import com.melnerio.model.SocialAccountInfo
import com.melnerio.ui.viewmodels.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * The blocks that authenticateCoroutine and authResultCoroutine launch for each answer of the
 * authenticate request: each posts the answer's status on loginResult, with what the screen needs
 * to go on (the answer, or the social account for a new account).
 */
internal fun afterLogin(model: LoginViewModel): suspend CoroutineScope.() -> Unit =
    LoginSuccessJob(model, null) as suspend CoroutineScope.() -> Unit

internal fun authFailed(model: LoginViewModel, note: AuthenticationInfo): suspend CoroutineScope.() -> Unit =
    PostLoginAuthFailed(model, note, null) as suspend CoroutineScope.() -> Unit

/** No request could be sent (an unknown login type): reported as a failed login. */
internal fun authenticateFailed(model: LoginViewModel): suspend CoroutineScope.() -> Unit =
    LoginFailedJob(model, null) as suspend CoroutineScope.() -> Unit

/**
 * The first half of the pair is the key the loginResult observer branches on, the second what that
 * branch needs.
 */
internal fun noPinLogin(model: LoginViewModel, note: AuthenticationInfo): suspend CoroutineScope.() -> Unit =
    { model.loginResult.postValue(Pair("no_pin", note)) }

/**
 * Here the payload is a SocialAccountInfo, so the type of the second half depends on the key.
 */
internal fun createAccount(model: LoginViewModel, accounts: SocialAccountInfo): suspend CoroutineScope.() -> Unit =
    { model.loginResult.postValue(Pair("create_new_account", accounts)) }

internal fun multipleNumbers(model: LoginViewModel, note: AuthenticationInfo): suspend CoroutineScope.() -> Unit =
    { model.loginResult.postValue(Pair("multiple_numbers", note)) }

/**
 * Any other status is passed on as the key itself, with the whole answer.
 */
internal fun unknownStatus(model: LoginViewModel, note: AuthenticationInfo): suspend CoroutineScope.() -> Unit =
    { model.loginResult.postValue(Pair(note.status, note)) }

/** A failed authenticate request: the login error dialog and report of ErrorHandlerCoroutine. */
internal fun <T> authenticateError(model: LoginViewModel, context: Context): suspend FlowCollector<T>.(Throwable) -> Unit =
    { model.resumeWithError(it, context) }
