/*
 * Collects rate lookup results for one contact number. A non-null result with at least one rate
 * writes the first entry's call rate into the number's extra field and its SMS rate into note. It
 * then launches ResetContactCoroutine in the view model's scope to republish the contact's numbers
 * and clear loading. A null result is only logged.
 */
package app.contacts.support;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.FlowCollector;

import com.melnerio.model.ContactClass;
import com.melnerio.model.ContactNumberClass;
import com.melnerio.model.RatesClass;
import com.melnerio.model.ResultGetRatesForNumbers;
import com.melnerio.ui.contact.ContactInfoViewModel;

import java.util.NoSuchElementException;

import logging.WriteLog;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class RatesResultHandler implements FlowCollector {

    public final ContactNumberClass number;
    public final ContactInfoViewModel viewModel;
    public final Context context;
    public final ContactClass contact;

    public RatesResultHandler(ContactNumberClass number, ContactInfoViewModel model,
                              Context context, ContactClass contact) {
        this.number = number;
        this.viewModel = model;
        this.context = context;
        this.contact = contact;
    }

    @Override
    public final Object emit(Object result, Continuation continuation) {
        ContactInfoViewModel viewModel = this.viewModel;
        // A result whose rates array is null or empty falls through and returns without changing
        // anything or logging.
        if (result != null) {
            ResultGetRatesForNumbers rates = (ResultGetRatesForNumbers) result;
            RatesClass[] ratesList = rates.getRatesList();
            // Example: an array of two rates uses only index 0 for both values, and the second
            // entry is ignored.
            if (ratesList != null && ratesList.length != 0) {
                RatesClass[] ratesList2 = rates.getRatesList();
                we.k0_2.f(ratesList2);
                // getRatesList is read again here and below; each read is checked again, and an
                // empty array throws NoSuchElementException.
                if (ratesList2.length == 0) {
                    throw new NoSuchElementException("Array is empty.");
                }
                String callRate = ratesList2[0].getCallRate();
                ContactNumberClass contactNumberClass = this.number;
                contactNumberClass.extra = callRate;
                RatesClass[] ratesList3 = rates.getRatesList();
                we.k0_2.f(ratesList3);
                if (ratesList3.length == 0) {
                    throw new NoSuchElementException("Array is empty.");
                }
                contactNumberClass.note = ratesList3[0].getSmsRate();
                // viewModelScope ties the update to the view model's lifetime and runs it on the
                // main dispatcher, where LiveData may be set.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetContactCoroutine(viewModel, contact, null));
            }
        } else {
            viewModel.logger.getClass();
            // Logs through WriteLog with this handler's context; nothing is thrown and the number
            // keeps its previous rate values.
            WriteLog.logMessage(context, ContactInfoViewModel.class, "OnError called for: getRatesByNumbers,  Api response is null in ContactInfoViewModel");
        }
        // Every path returns Unit at once; the launched update runs separately.
        return Unit.INSTANCE;
    }
}
