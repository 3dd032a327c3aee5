/*
 * Adapts MainActivityViewModel's coroutine bodies to the function types their jobs need. Functions
 * that return a block only build it, for launch, onEach or catch; mainStatePoster,
 * customerSubscriptionsSaver and onErrorHandler run their body at once and suspend until it ends.
 * applySession and sessionFailed take a Ref.ObjectRef holder rather than a string, so given the
 * same holder they see its value when they run, not when they are built.
 */
@file:Suppress("UNCHECKED_CAST")

package app.tasks

import android.content.Context
import com.melnerio.ui.viewmodels.MainActivityViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/*
 * The coroutine bodies that MainActivityViewModel's jobs (authSessionCoroutine,
 * mainActivityLookupJob, mainActivityStartup, mainActivityLoader2) run, in the forms these jobs
 * call them: each is the compiled body of this package run through the coroutine machinery.
 */

/** Stores each provisioning answer (SaveProvisioningInfo). */
internal fun applySession(model: MainActivityViewModel, context: Context, methodName: String, status: Ref.ObjectRef<String>): suspend (Any?) -> Unit =
    SaveProvisioningInfo(model, context, methodName, status, null) as suspend (Any?) -> Unit

/** Posts the session status (PostSessionToken). */
internal fun sessionFailed(model: MainActivityViewModel, status: Ref.ObjectRef<String>): suspend CoroutineScope.() -> Unit =
    PostSessionToken(model, status, null) as suspend CoroutineScope.() -> Unit

/**
 * Runs in the caller's own scope, so the caller waits for MainStatePoster to finish.
 */
internal suspend fun CoroutineScope.mainStatePoster(model: MainActivityViewModel) =
    (MainStatePoster(model, null) as suspend CoroutineScope.() -> Unit).invoke(this)

internal suspend fun customerSubscriptionsSaver(model: MainActivityViewModel, context: Context, result: Any?) =
    (CustomerSubscriptionsSaver(model, context, null) as suspend (Any?) -> Unit).invoke(result)

/** The error reaction of kind 0: reported to the server and logged. */
internal suspend fun FlowCollector<*>.onErrorHandler(model: MainActivityViewModel, context: Context, methodName: String, error: Throwable) =
    (OnErrorHandler(context, model, methodName, null) as suspend FlowCollector<*>.(Throwable) -> Unit).invoke(this, error)

/**
 * Unlike onErrorHandler, this passes model before context and adds kind, reaching a five-argument
 * OnErrorHandler constructor; the block is returned for a catch step, not run.
 */
internal fun OnErrorHandler(model: MainActivityViewModel, context: Context, methodName: String, kind: Int): suspend FlowCollector<Any?>.(Throwable) -> Unit =
    OnErrorHandler(model, context, methodName, null, kind) as suspend FlowCollector<Any?>.(Throwable) -> Unit

/**
 * Shares its name with the body's constructor: the one-argument call resolves here, and the
 * two-argument call inside reaches the constructor.
 */
internal fun MainStatusPoster(model: MainActivityViewModel): suspend CoroutineScope.() -> Unit =
    MainStatusPoster(model, null) as suspend CoroutineScope.() -> Unit

/** Stores each more-menu answer (MoreMenuSaveJob). */
internal fun mainActivityStartupTransform(context: Context, model: MainActivityViewModel, methodName: String): suspend (Any?) -> Unit =
    MoreMenuSaveJob(context, model, methodName, null) as suspend (Any?) -> Unit
