// Library copy (kotlinx.coroutines / WorkManager) reaching members those libraries keep internal.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.constraints

import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.JobListenableFuture

/**
 * Runs doWork and completes the worker's future with its result. Any Throwable, including
 * cancellation, goes into the future as an exception instead of propagating.
 */
suspend fun CoroutineWorker.CoroutineWorkerRun() {
    try {
        future.set(doWork())
    } catch (e: Throwable) {
        future.setException(e)
    }
}

/**
 * Completes the underlying future of the given job future with the foreground info. A failure in
 * getForegroundInfo propagates to the caller rather than into the future.
 */
suspend fun CoroutineWorker.CoroutineWorkerForegroundInfo(jobFuture: JobListenableFuture<ForegroundInfo>) {
    jobFuture.underlying.set(getForegroundInfo())
}
