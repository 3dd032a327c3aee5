/*
 * Carries label, result and fields (context, name, id, map, cursor, keyword, query) for
 * ContactRepository.findContactIdByNumber.
 */
package app.data;

import android.content.Context;
import android.database.Cursor;

import java.util.HashMap;

// Continuation state for ContactRepository.findContactIdByNumber
public final class CursorQueryContinuation extends ig.c_2 {
    public ContactRepository dao; public Context context; public String name; public long id; public int label; public Object result;
    public final ContactRepository repository;

    public CursorQueryContinuation(ContactRepository repository, gg.g_2 completion) {
        super(completion);
        this.repository = repository;
    }
    public HashMap map;
    public Cursor cursor;
    public String keyword;
    public gd.b_2 query;
    @Override
    public final Object o(Object res) {
        result = res;
        // Setting the top bit with OR keeps the low bits of label; the re-entry passes null for
        // both leading arguments and this object last.
        label |= Integer.MIN_VALUE;
        return repository.findContactIdByNumber(null, null, this);
    }
}
