/*
 * Carries a label and fields such as a context, lists, a Firebase Trace, a cursor, start and end
 * times and a count for ContactRepository.getFullContactsList.
 */
package app.data;

import android.content.Context;
import android.database.Cursor;

import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;

// Continuation state for ContactRepository.getFullContactsList
public final class TraceCallsContinuation extends ig.c_2 {
    public ContactRepository dao; public Context context; public ArrayList list; public Trace trace; public String name; public int label;
    public final ContactRepository repository;

    public TraceCallsContinuation(ContactRepository repository, gg.g_2 completion) {
        super(completion);
        this.repository = repository;
    }
    public ArrayList items;
    public Cursor cursor;
    public Object item;
    public long startTime;
    public long endTime;
    public int count;
    public Object value;
    @Override
    public final Object o(Object res) {
        // Here the incoming value goes into value, not a field named result; the top bit is then
        // set on label before re-entering with null and this object.
        value = res;
        label |= Integer.MIN_VALUE;
        return repository.getFullContactsList(null, this);
    }
}
