/*
 * Watches the call_logs rows for one recentCallId. All matching rows become LiveData on the model,
 * while the first matching row is observed as a Flow, and each emission reloads the call details
 * through callInfoLoadJob. The function stays suspended for as long as that flow is being
 * collected.
 */
package app.tasks

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.melnerio.ui.viewmodels.CallInfoViewModel
import app.data.QueryTask as DaoQueryCallable
import flows.CallLogFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend fun callInfoObserveJob(model: CallInfoViewModel, recentCallId: Long) {
    val callLogsDao = model.repository.dao
    val callLogsQuery = RoomSQLiteQuery.acquire("SELECT * FROM call_logs WHERE recentCallId=?", 1)
    callLogsQuery.bindLong(1, recentCallId)
    // Room re-runs this query whenever it reports a change to the call_logs table, so
    // model.callLogs follows later inserts and deletes without another call.
    model.callLogs = callLogsDao.db.invalidationTracker.createLiveData(arrayOf("call_logs"), false, DaoQueryCallable(callLogsDao, callLogsQuery, 5))
    val latestCallLogDao = model.repository.dao
    val latestCallLogQuery = RoomSQLiteQuery.acquire("SELECT * FROM call_logs WHERE recentCallId=? LIMIT 1", 1)
    latestCallLogQuery.bindLong(1, recentCallId)
    val latestCallLog = CoroutinesRoom.createFlow(latestCallLogDao.db, false, arrayOf("call_logs"), DaoQueryCallable(latestCallLogDao, latestCallLogQuery, 4))
    // Each value emitted here starts a fresh details load, so every change to the first row posts
    // a new pair.
    CallLogFlow(latestCallLog, model, 1)
        .onEach { callInfoLoadJob(model, it) }
        .collect()
}
