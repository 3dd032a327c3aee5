/*
 * Inserts one captured CountryData row through the DAO's countryDataInsertAdapter and completes
 * with the new row id, as a suspend lambda. invoke makes a fresh instance via create and calls
 * invokeSuspend, which wraps the single insert in a Room transaction.
 */
package app.data;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.room.RoomDatabase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import com.melnerio.model.CountryData;

public final class InsertCountryDataLambda extends
        SuspendLambda implements
        Function2<Object, Object, Object> {

    public final ContactRepository repository;
    public final CountryData countryData;

    public InsertCountryDataLambda(
            final ContactRepository repository,
            final CountryData countryData,
            final Continuation continuation
    ) {
        super(2, continuation);
        this.repository = repository;
        this.countryData = countryData;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new InsertCountryDataLambda(
                repository, countryData, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object it) {
        final Continuation continuation = (Continuation) it;
        return ((InsertCountryDataLambda) create((CoroutineScope) scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        ResultKt.throwOnFailure(value);
        final CallDao _this_insertAndReturnId =
                repository.getDao();
        final CountryData vararg = (countryData);
        final RoomDatabase database =
                (_this_insertAndReturnId).database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // insertAndReturnId yields the SQLite row id as a long. The id is boxed to Long when
            // returned as the lambda's Object result.
            long id =
                    ((_this_insertAndReturnId).countryDataInsertAdapter).insertAndReturnId(vararg);
            database.setTransactionSuccessful();
            // The return inside try still passes through finally, so endTransaction commits after
            // setTransactionSuccessful, before the caller gets the id. If the insert throws, the
            // transaction is rolled back and no id is returned.
            return id;
        } finally {
            database.endTransaction();
        }
    }
}
