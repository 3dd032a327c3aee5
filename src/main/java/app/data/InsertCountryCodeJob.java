/*
 * Hands one country code object to the DAO's insertCountryCode from a coroutine body and returns
 * Unit. The job itself opens no transaction and adds no thread check, leaving both to that DAO
 * method.
 */
package app.data;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.melnerio.model.CountryCodeClass;


public final class InsertCountryCodeJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ContactRepository repository;

    public final CountryCodeClass countryCode;

    /**
     * The Continuation is the completion this job resumes; create builds a fresh copy holding the
     * same repository and country code.
     */
    public InsertCountryCodeJob(ContactRepository contactRepository, CountryCodeClass countryCodeClass, Continuation continuation) {
        super(2, continuation);
        this.repository = contactRepository;
        this.countryCode = countryCodeClass;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertCountryCodeJob(this.repository, this.countryCode, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InsertCountryCodeJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Any exception thrown by the insert propagates out of invokeSuspend and fails the
        // coroutine.
        this.repository.getDao().insertCountryCode(this.countryCode);
        return Unit.INSTANCE;
    }
}
