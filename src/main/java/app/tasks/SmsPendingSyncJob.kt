/*
 * Collects every SMS whose status matches pending and adds each one's platform id to smsIdsList.
 * It then asks the server for their status, routing results to smsStatusChecker and errors to
 * smsStatusErrorHandler. Negative platform ids are first rewritten in the database into the
 * unsigned 32-bit range. The caller's list is appended to, not replaced, so any ids it already
 * holds are sent as well.
 */
package app.tasks

import android.app.Activity
import androidx.room.RoomSQLiteQuery
import com.melnerio.model.SmsClass
import com.melnerio.ui.viewmodels.SmsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend fun smsPendingSyncJob(smsViewModel: SmsViewModel, smsIdsList: MutableList<Long>, context: Activity) {
    val smsDao = smsViewModel.repository.dao
    val query = RoomSQLiteQuery.acquire("SELECT * FROM sms WHERE status LIKE ?", 1)
    // LIKE with no wildcard matches the whole word, but SQLite's LIKE ignores ASCII case, so a
    // status such as Pending also matches.
    query.bindString(1, "pending")
    val database = smsDao.database
    database.assertNotSuspendingTransaction()
    val cursor = DBUtil.query(database, query, false)
    // Rows are mapped as in smsDeleteJob, with nullable text columns read through isNull and
    // numbers read directly, and the cursor and query are released in finally.
    val pendingSms = try {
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
    for (smsClass in pendingSms) {
        val platformId = smsClass.platformId
        // Ids stored as negative signed ints are written back in the unsigned range
        if (platformId < 0L) {
            // Adding 2^32 maps the value into the unsigned range: -1 becomes 4294967295 and
            // -2147483648 becomes 2147483648. status must be non-null here.
            smsViewModel.repository.updateSms(smsClass.id, platformId + 4294967296L, smsClass.status!!, smsClass.message)
        }
        // The id added is the corrected value written above, so a negative id is sent in the
        // unsigned range.
        smsIdsList.add(if (platformId < 0L) platformId + 4294967296L else platformId)
    }
    // The check covers the whole list, so ids passed in by the caller still trigger a request even
    // when no row is pending.
    if (smsIdsList.size <= 0) {
        return
    }
    // A null flow means no request was started, and the job ends without reporting anything.
    val statusFlow = smsViewModel.apiCalls.checkSmsStatus(smsIdsList, context)
    if (statusFlow != null) {
        statusFlow
            .onEach { smsStatusChecker(smsViewModel, context, it) }
            .catch { smsStatusErrorHandler(smsViewModel, context, it) }
            .collect()
    }
}
