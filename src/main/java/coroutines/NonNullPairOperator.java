package coroutines;

import continuation.Continuation;
import continuation.ExecutionContext;
import lambdas.ContinuationBlock;
import results.ResultChecks;

/**
 * Continuation block bound to an execution context; its body passes the incoming result to
 * ResultChecks.throwOnFailure and returns that same object unchanged, as NonNullOperator does
 * without a context.
 */
public final class NonNullPairOperator extends ContinuationBlock {
    public NonNullPairOperator(Continuation completion, ExecutionContext context) {
        super(completion, context);
    }

    @Override // lambdas.ContinuationBlock
    public Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        return obj;
    }
}
