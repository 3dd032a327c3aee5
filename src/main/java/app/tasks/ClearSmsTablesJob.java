/*
 * Coroutine body that deletes all rows of two tables through the call DAO reached from the SMS
 * view model's contact repository: first the call-log table, then the speed-dial table. Each
 * deletion borrows a shared Room statement, runs it inside a transaction and hands the statement
 * back whatever happens. An exception in the first deletion therefore stops the job before the
 * second one starts.
 */
package app.tasks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.CallDao;
import com.melnerio.ui.viewmodels.SmsViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearSmsTablesJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SmsViewModel viewModel;

    public ClearSmsTablesJob(SmsViewModel smsViewModel, Continuation continuation) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, continuation);
        this.viewModel = smsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the view model is carried into the new instance; the obj argument is ignored.
        return new ClearSmsTablesJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearSmsTablesJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SmsViewModel smsViewModel = this.viewModel;
        // Each table is emptied in its own transaction.
        CallDao callDao = smsViewModel.contactRepository.callDao;
        RoomDatabase database = callDao.database;
        // Room throws here if the current thread is inside a suspending transaction, because the
        // delete below runs as a blocking call.
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement callLogsStatement = callDao.deleteAllCallLogsStatement;
        // The DAO shares this compiled statement, so it must go back through release in the outer
        // finally, even when the transaction fails.
        SupportSQLiteStatement statement = callLogsStatement.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without this call, endTransaction rolls the delete back instead of committing
                // it.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            callLogsStatement.release(statement);
        }
        // The speed-dial table goes through the same steps with its own statement; neither
        // deleted-row count is read.
        CallDao callDao2 = smsViewModel.contactRepository.callDao;
        RoomDatabase database2 = callDao2.database;
        database2.assertNotSuspendingTransaction();
        SharedSQLiteStatement speedDialsStatement = callDao2.deleteSpeedDialsStatement;
        SupportSQLiteStatement statement2 = speedDialsStatement.acquire();
        try {
            database2.beginTransaction();
            try {
                statement2.executeUpdateDelete();
                database2.setTransactionSuccessful();
            } finally {
                database2.endTransaction();
            }
        } finally {
            speedDialsStatement.release(statement2);
        }
        return Unit.INSTANCE;
    }
}
