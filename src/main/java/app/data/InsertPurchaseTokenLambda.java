/*
 * Stores one captured PurchaseTokenObject through the DAO's purchaseTokenAdapter inside a Room
 * transaction, as a suspend lambda completing with Unit. invoke makes a new instance through
 * create and runs invokeSuspend. invokeSuspend runs straight through, since its body has no
 * suspension point.
 */
package app.data;

import androidx.room.RoomDatabase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.melnerio.model.PurchaseTokenObject;

public final class InsertPurchaseTokenLambda extends
        SuspendLambda implements
        Function2<Object, Object, Object> {

    public final ContactRepository repository;
    public final PurchaseTokenObject purchaseToken;

    public InsertPurchaseTokenLambda(
            final ContactRepository repository,
            final PurchaseTokenObject purchaseToken,
            final Continuation continuation
    ) {
        super(2, continuation);
        this.repository = repository;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new InsertPurchaseTokenLambda(
                repository, purchaseToken, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object it) {
        final Continuation continuation = (Continuation) it;
        return ((InsertPurchaseTokenLambda) create((CoroutineScope) scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        // When entered from invoke the value is Unit.INSTANCE, so this passes. It rethrows only if
        // the coroutine is resumed with a failed Result.
        ResultKt.throwOnFailure(value);
        final CallDao _this_insertAdapter = repository.getDao();
        final PurchaseTokenObject vararg = (purchaseToken);
        final RoomDatabase database = _this_insertAdapter.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The commit order is begin, mark successful, end. An exception from insert leaves the
            // transaction unmarked, and endTransaction rolls it back.
            _this_insertAdapter.purchaseTokenAdapter.insert(vararg);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
