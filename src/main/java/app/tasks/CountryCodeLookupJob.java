/*
 * Coroutine body that formats a phone number with the helper, using the country code held in a
 * shared reference. The formatted value becomes the coroutine's result instead of Unit.
 */
package app.tasks;

import app.phone.PhoneNumberHelper;
import com.melnerio.model.CountryCodeClass;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;

public final class CountryCodeLookupJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String number;
    public final PhoneNumberHelper phoneNumberUtil;
    /**
     * The element is read only when the body runs, so a country stored in the reference after
     * construction is the one used.
     */
    public final ObjectRef countryRef;

    public CountryCodeLookupJob(PhoneNumberHelper phoneNumberUtil, String str, ObjectRef objectRef, Continuation continuation) {
        super(2, continuation);
        this.phoneNumberUtil = phoneNumberUtil;
        this.number = str;
        this.countryRef = objectRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.number;
        ObjectRef objectRef = this.countryRef;
        // The new instance shares the same ObjectRef, not a snapshot of its element.
        return new CountryCodeLookupJob(this.phoneNumberUtil, str, objectRef, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; a new instance runs its body at once with Unit as the
        // resume value.
        return ((CountryCodeLookupJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The element must be a CountryCodeClass; a null element throws here, before any
        // formatting.
        String code = ((CountryCodeClass) this.countryRef.element).getCode();
        // Whatever formatNumber returns is the value the coroutine completes with.
        return this.phoneNumberUtil.formatNumber(this.number, code);
    }
}
