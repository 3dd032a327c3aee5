package app.constraints

import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.JobListenableFuture

suspend fun CoroutineWorker.CoroutineWorkerRun() {
    try {
        future.set(doWork())
    } catch (e: Throwable) {
        future.setException(e)
    }
}

suspend fun CoroutineWorker.CoroutineWorkerForegroundInfo(jobFuture: JobListenableFuture<ForegroundInfo>) {
    jobFuture.underlying.set(getForegroundInfo())
}
