/*
 * Holds state for CallInfoViewModel.formatNumbersList: o stores the value it receives in entry,
 * sets the top bit of label and calls formatNumbersList again with both arguments null and this
 * object as the last one.
 */
package app.tasks;

import com.melnerio.model.ContactNumberClass;
import com.melnerio.model.CountryCodeClass;
import com.melnerio.ui.viewmodels.CallInfoViewModel;

import java.util.Iterator;

public final class CallInfoContinuation extends ig.c_2 {
    public CallInfoViewModel viewModel2;
    public CountryCodeClass countryCode;
    public ContactNumberClass number;
    public Object contacts;
    public Object numbers;
    public Iterator iterator;
    public Object cursor;
    public Object result;
    public Object entry;
    public int label;
    public final CallInfoViewModel viewModel;

    public CallInfoContinuation(CallInfoViewModel viewModel, gg.g_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    public final Object o(Object obj) {
        this.entry = obj;
        // OR with Integer.MIN_VALUE changes only bit 31 and keeps the low bits, so a label of 2
        // becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return viewModel.formatNumbersList(null, null, this);
    }
}
