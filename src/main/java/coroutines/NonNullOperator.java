/*
 * Suspend block whose body passes the incoming result to ResultChecks.throwOnFailure and then
 * returns that same object unchanged.
 */
package coroutines;

import continuation.Continuation;
import lambdas.SuspendBlock;
import results.ResultChecks;

public final class NonNullOperator extends SuspendBlock {
    public NonNullOperator(Continuation completion) {
        super(completion);
    }

    @Override // lambdas.SuspendBlock
    public Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        return obj;
    }
}
