/*
 * Opens an SMS screen for one contact number, using the PhoneNumberAdapter's context, its number
 * normalizer and its current SMS thread. When the number's note is null, it shows an "unable to
 * send" toast instead. Otherwise it picks one target screen, adds an empty content_sms extra to it
 * and starts it.
 */
package app.contacts.support;

import android.content.Intent;
import android.widget.Toast;

import com.globotel123.ui.R;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.model.ContactNumberClass;
import com.melnerio.ui.CustomSmsList;
import com.melnerio.ui.MainSmsList;
import com.melnerio.ui.NewSms;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import runtime.KotlinIntrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SendSmsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactNumberClass contactNumber;
    public final PhoneNumberAdapter composer;

    public SendSmsCoroutine(ContactNumberClass contactNumberClass, PhoneNumberAdapter phoneNumberAdapter, Continuation continuation) {
        super(2, continuation);
        this.contactNumber = contactNumberClass;
        this.composer = phoneNumberAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendSmsCoroutine(this.contactNumber, this.composer, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance and runs its body at once; the body never suspends.
        SendSmsCoroutine smsCoroutine = (SendSmsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        smsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ContactNumberClass contactNumberClass = this.contactNumber;
        String str = contactNumberClass.note;
        PhoneNumberAdapter phoneNumberAdapter = this.composer;
        if (str != null) {
            // Prepared up front as the new-message screen with the raw number, and used only by
            // the last branch of the choice below.
            Intent intent = new Intent(phoneNumberAdapter.context, NewSms.class);
            intent.putExtra("number", contactNumberClass.number);
            String str2 = contactNumberClass.number;
            ManageNumbers manageNumbers = phoneNumberAdapter.manageNumbers;
            manageNumbers.getClass();
            String formatNumber = ManageNumbers.normalizeNumber(str2);
            // Normalized number empty: the main SMS list. Otherwise, if the adapter has a thread
            // with a non-null address: the conversation list, keyed by the normalized number.
            // Otherwise: the new-message intent built above, which carries the raw number.
            Intent intent2 = KotlinIntrinsics.areEqual(formatNumber, "")
                    ? new Intent(phoneNumberAdapter.context, MainSmsList.class)
                    : (phoneNumberAdapter.getSmsThread() == null || phoneNumberAdapter.getSmsThread().address == null)
                            ? intent
                            : new Intent(phoneNumberAdapter.context, CustomSmsList.class).putExtra("number", formatNumber);
            // Applied to whichever intent was chosen, so every target gets the extra.
            intent2.putExtra("content_sms", "");
            phoneNumberAdapter.context.startActivity(intent2);
        } else {
            Toast.makeText(phoneNumberAdapter.context,
                    phoneNumberAdapter.context.getString(R.string.unable_to_send_sms), Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
