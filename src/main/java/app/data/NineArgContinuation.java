/*
 * Carries a label, the last result and fields (context, code, prefix, name, timestamp, three
 * untyped arguments, offset, limit) for ContactRepository.saveCallLog.
 */
package app.data;

import android.content.Context;

// Continuation state for ContactRepository.saveCallLog
public final class NineArgContinuation extends ig.c_2 {
    public ContactRepository dao; public Context context; public String code; public String prefix; public String name; public long timestamp;
    public int label;
    public final ContactRepository repository;

    public NineArgContinuation(ContactRepository repository, gg.g_2 completion) {
        super(completion);
        this.repository = repository;
    }
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public int offset;
    public int limit;
    public Object result;
    @Override
    public final Object o(Object res) {
        result = res;
        label |= Integer.MIN_VALUE;
        // The re-entry passes null or 0 for all eight leading parameters, so only this object
        // carries values into the call.
        return repository.saveCallLog(null, null, null, 0, null, 0, null, null, this);
    }
}
