/*
 * Deletes one SMS and then repairs its conversation thread. The row is removed inside a Room
 * transaction, and if nothing was deleted the failure is reported to Crashlytics and the job
 * stops. Otherwise the remaining messages for the same number are read back. If none are left, the
 * thread is deleted and the activity is finished. If some remain, the thread is updated from the
 * last one. Each failed step is recorded to Crashlytics rather than thrown.
 */
package app.tasks

import android.app.Activity
import android.content.Context
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melnerio.model.SmsClass
import com.melnerio.ui.viewmodels.SmsViewModel

internal suspend fun smsDeleteJob(smsViewModel: SmsViewModel, smsToDelete: SmsClass, context: Context) {
    val smsDatabaseManager = smsViewModel.repository
    val smsDao = smsDatabaseManager.dao
    val database = smsDao.db
    // Direct transaction calls are rejected while a suspending Room transaction holds this thread,
    // so the assertion runs before beginTransaction.
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    // setTransactionSuccessful runs only when handle returns normally, so endTransaction in
    // finally commits the delete or rolls it back if handle threw.
    val deletedRows = try {
        val rows = smsDao.smsDeletionAdapter.handle(smsToDelete)
        database.setTransactionSuccessful()
        rows
    } finally {
        database.endTransaction()
    }
    // A count of 0 means no row matched smsToDelete, so the thread is left untouched.
    if (deletedRows == 0) {
        FirebaseCrashlytics.getInstance().recordException(Exception("Sms couldn't be deleted"))
        return
    }
    val threadManager = smsViewModel.repository
    val smsThread = threadManager.getThread(smsToDelete.address!!)
    // A null thread or one whose address differs from the deleted message's falls through to the
    // missing-thread report.
    if (smsThread != null && smsThread.address == smsToDelete.address) {
        val number = smsToDelete.address!!
        val threadDao = threadManager.dao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM sms WHERE number=?", 1)
        query.bindString(1, number)
        val threadDatabase = threadDao.db
        threadDatabase.assertNotSuspendingTransaction()
        // Both the cursor and the acquired query are released in finally, even if a column lookup
        // throws.
        val cursor = DBUtil.query(threadDatabase, query, false)
        val remainingSms = try {
            // getColumnIndexOrThrow fails at once if the sms table lacks any of these columns.
            val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
            val numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number")
            val dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date")
            val textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sms_text")
            val statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status")
            val messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message")
            val platformIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "platform_id")
            val smsList = ArrayList<SmsClass>(cursor.count)
            while (cursor.moveToNext()) {
                val smsClass = SmsClass()
                smsClass.id = cursor.getLong(idIndex)
                // Nullable text columns are checked with isNull, while id, date and platform_id
                // are read directly as longs.
                smsClass.address = if (cursor.isNull(numberIndex)) null else cursor.getString(numberIndex)
                smsClass.date = cursor.getLong(dateIndex)
                smsClass.body = if (cursor.isNull(textIndex)) null else cursor.getString(textIndex)
                smsClass.status = if (cursor.isNull(statusIndex)) null else cursor.getString(statusIndex)
                smsClass.message = if (cursor.isNull(messageIndex)) null else cursor.getString(messageIndex)
                smsClass.platformId = cursor.getLong(platformIdIndex)
                smsList.add(smsClass)
            }
            smsList
        } finally {
            cursor.close()
            query.release()
        }
        if (remainingSms.isEmpty()) {
            // No messages left: the thread goes too and the screen closes
            if (threadManager.deleteThread(smsToDelete.address!!) != 1) {
                FirebaseCrashlytics.getInstance().recordException(Exception("Couldn't delete sms thread"))
            }
            (context as Activity).finish()
        } else {
            // The thread now shows the last remaining message
            val lastSms = remainingSms[remainingSms.size - 1]
            // Exactly one updated thread row counts as success, and both lastSms.body and the
            // thread snippet must be non-null or the !! throws.
            if (smsViewModel.repository.updateThread(smsThread.threadId, lastSms.date, lastSms.body!!, smsThread.snippet!!) != 1) {
                FirebaseCrashlytics.getInstance().recordException(Exception("Couldn't update sms thread"))
            }
        }
        // Returning here means the missing-thread report below is reached only when the thread
        // lookup failed.
        return
    }
    FirebaseCrashlytics.getInstance().recordException(Exception("Couldn't find sms thread"))
}
