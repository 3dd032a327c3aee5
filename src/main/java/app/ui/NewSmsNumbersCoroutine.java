/*
 * Converts one phone number to international format inside a coroutine through the static
 * ManageNumbers.toInternationalFormat. The block never suspends, so the formatted string is the
 * coroutine's result. It first requires the NewSms screen's numbersManager to be assigned, and
 * otherwise it throws an uninitialized-property error.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.ui.NewSms;

import kotlin.ResultKt;
import app.util.KotlinIntrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NewSmsNumbersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String number;

    public final NewSms sms;

    public NewSmsNumbersCoroutine(NewSms sms, String number, Continuation completion) {
        super(2, completion);
        this.sms = sms;
        this.number = number;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the captured screen and number into a new instance that is bound to the given
        // completion.
        return new NewSmsNumbersCoroutine(this.sms, this.number, completion);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        // Each call builds a fresh instance for the given scope and continuation and runs its body
        // at once.
        NewSmsNumbersCoroutine coroutine = (NewSmsNumbersCoroutine) this.create((CoroutineScope) value, (Continuation) value2);
        Unit unit = Unit.INSTANCE;
        Object result = coroutine.invokeSuspend(unit);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows the failure if the coroutine was resumed with a failed result.
        ResultKt.throwOnFailure(object);
        if (this.sms.numbersManager == null) {
            Intrinsics.throwUninitializedProperty("numbersManager");
            throw null;
        }

        // The instance manager is checked but not used, because the conversion is a static call on
        // the captured number.
        return ManageNumbers.toInternationalFormat(this.number);
    }
}
