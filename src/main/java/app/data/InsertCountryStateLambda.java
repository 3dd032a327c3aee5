/*
 * Inserts one captured CountryStates value through the DAO's countryStateAdapter inside a Room
 * transaction, as a suspend lambda that completes with Unit. invoke builds a fresh instance via
 * create, which copies repository and states, and then calls invokeSuspend.
 */
package app.data;

import androidx.room.RoomDatabase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.melnerio.model.CountryStates;

public final class InsertCountryStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ContactRepository repository;
    public final CountryStates states;

    public InsertCountryStateLambda(
            final ContactRepository repository,
            final CountryStates states,
            final Continuation continuation
    ) {
        super(2, continuation);
        this.repository = repository;
        this.states = states;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new InsertCountryStateLambda(
                repository, states, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object it) {
        final Continuation continuation = (Continuation) it;
        return ((InsertCountryStateLambda) create((CoroutineScope) scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        ResultKt.throwOnFailure(value);
        final CallDao _this_insertAdapter = repository.getDao();
        final CountryStates vararg = (states);
        final RoomDatabase database = _this_insertAdapter.database;
        // Throws if this thread carries a suspending transaction's context without holding that
        // transaction. The check runs before any write starts.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A failure here skips setTransactionSuccessful, so endTransaction rolls the insert
            // back.
            _this_insertAdapter.countryStateAdapter.insert(vararg);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
