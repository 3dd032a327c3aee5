/*
 * Adapts the pending-SMS poll to its callers. PollSmsLoop lets ViewModelStartup launch the loop,
 * and SmsPendingSyncJob narrows the id list to longs. smsStatusChecker stores finished statuses
 * and clears pendingRefresh. The Room helpers give smsPendingSyncJob object-style calls.
 */
@file:Suppress("UNCHECKED_CAST")

package app.tasks

import android.app.Activity
import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import com.melnerio.model.ResultSendSms
import com.melnerio.ui.viewmodels.SmsViewModel
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/*
 * The steps of the pending-SMS status poll (pollSmsLoop, smsPendingSyncJob), in the forms their
 * callers use.
 */

/** pollSmsLoop in the launch-lambda form that ViewModelStartup starts; the continuation may be null. */
class PollSmsLoop(
    private val vm: SmsViewModel,
    private val context: Activity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pollSmsLoop(vm, context)
}

/** One round of the poll: the pending rows' server ids are asked for their status. */
internal suspend fun SmsPendingSyncJob(vm: SmsViewModel, smsIdsList: MutableList<Any>, context: Activity) =
    smsPendingSyncJob(vm, smsIdsList as MutableList<Long>, context)

/**
 * Stores the final status of each message that is no longer pending and ends the poll
 * (SmsStatusChecker's step; that class inlines the DAO's update and stays out of the build).
 */
internal fun smsStatusChecker(vm: SmsViewModel, context: Activity, results: Array<ResultSendSms>?) {
    // The array and each result's status must be non-null; the !! throws otherwise.
    for (result in results!!) {
        // Lower-casing makes the check case-insensitive: "PENDING" and "Pending" both count as
        // pending.
        val status = result.status!!.lowercase(Locale.getDefault())
        if (status != "pending") {
            // A null error message is stored as an empty string; the row is matched by result.id.
            vm.repository.dao.updateSmsStatus(status, result.errorMessage ?: "", result.id)
            // One finished message is enough to clear the flag, whatever the other results in the
            // array say.
            vm.pendingRefresh = false
        }
    }
}

/** A failed status check is logged (SmsErrorHandler, kind 0). */
internal suspend fun smsStatusErrorHandler(vm: SmsViewModel, context: Activity, error: Throwable) {
    // Kind 0 picks the status-check form of the handler that sendSms uses with kind 1.
    SmsErrorHandler(vm, context, null, 0).launchWith(error)
}

/*
 * Room's query helpers under the names smsPendingSyncJob calls them by: Kotlin reaches them only
 * as top-level functions of androidx.room.util.
 */
internal object DBUtil {
    /**
     * No cancellation signal is passed, so the query runs to the end once started.
     */
    fun query(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        androidx.room.util.query(db, query, maybeCopy, null)
}

internal object CursorUtil {
    /**
     * Throws if the cursor lacks the column, rather than returning -1.
     */
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(cursor, name)
}
