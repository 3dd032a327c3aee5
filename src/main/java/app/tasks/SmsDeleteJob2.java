/*
 * Coroutine body that deletes the call-log rows for one number through the call DAO of the SMS
 * view model's contact repository. Only if rows were removed does it then call countByNumber for
 * that number. The delete uses a shared Room statement inside a transaction, and the statement is
 * released whatever happens.
 */
package app.tasks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.CallDao;
import app.data.ContactRepository;
import com.melnerio.ui.viewmodels.SmsViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SmsDeleteJob2 extends SuspendLambda implements Function2 {

    public final SmsViewModel viewModel;
    public final String number;

    public SmsDeleteJob2(SmsViewModel smsViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = smsViewModel;
        this.number = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SmsDeleteJob2(this.viewModel, this.number, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SmsDeleteJob2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SmsViewModel smsViewModel = this.viewModel;
        ContactRepository contactRepository = smsViewModel.contactRepository;
        String str = this.number;
        // A null number throws here, before the database is touched.
        Intrinsics.checkNotNull(str);
        CallDao callDao = contactRepository.callDao;
        RoomDatabase database = callDao.database;
        // Room throws if this thread is inside a suspending transaction, since the statement below
        // runs as a blocking call.
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = callDao.deleteCallLogsStatement;
        SupportSQLiteStatement statement = deleteStatement.acquire();
        // Binds the number to the statement's first parameter; parameter positions start at 1.
        statement.bindString(1, str);
        int deletedRows;
        try {
            database.beginTransaction();
            try {
                // This is the number of rows removed. If the call throws, endTransaction rolls
                // back and the statement is still released.
                deletedRows = statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteStatement.release(statement);
        }
        if (deletedRows > 0) {
            // Runs only after a committed delete that removed rows, for example 3; when 0 rows are
            // removed, nothing else happens.
            smsViewModel.contactRepository.countByNumber(str);
        }
        return Unit.INSTANCE;
    }
}
