/*
 * Writes a whole list through the static CallDao.insertList within one database transaction. Its
 * rows commit together or, if insertList throws, are rolled back together. Returns Unit once the
 * transaction ends.
 */
package app.data;

import java.util.List;

import androidx.room.RoomDatabase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class InsertListJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ContactRepository repository;

    public final List list;

    public InsertListJob(ContactRepository contactRepository, List list, Continuation continuation) {
        super(2, continuation);
        this.repository = contactRepository;
        this.list = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertListJob(this.repository, this.list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InsertListJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The DAO is read from the repository's callDao field directly. Unlike the delete jobs, no
        // assertNotSuspendingTransaction check runs before the transaction opens.
        CallDao callDao = this.repository.callDao;
        List list = this.list;
        RoomDatabase database = callDao.database;
        database.beginTransaction();
        try {
            // The list is passed through unchanged; how empty or null input is handled is up to
            // insertList.
            CallDao.insertList(callDao, list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
