/*
 * Holds resume state for u2.i_2.j. o stores the resumed value, sets the top bit of label, and
 * calls j again with a null first argument and this object.
 */
package app.tasks;

public final class ViewModelContinuation extends ig.c_2 {
    public Object result;
    public int label;
    public bh.i_2 collector;
    public final u2.i_2 this$0;

    public ViewModelContinuation(u2.i_2 source, gg.g_2 continuation) {
        super(continuation);
        this.this$0 = source;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.j(null, this);
    }
}
