/*
 * Kotlin coroutine block written out as a two-argument SuspendLambda. invoke builds a fresh
 * instance through create and runs invokeSuspend on it. invokeSuspend only rethrows a failed
 * resumption result and then completes with Unit, so it never suspends.
 */
package langs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block LanguageChangerActivity launches on the IO dispatcher when the screen opens
 * after the first run. It captures nothing and has nothing to do.
 */
public final class OfflineLaunchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public OfflineLaunchTask(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // An arity of 2 matches Function2; the value argument is not kept, since the block
        // captures nothing.
        return new OfflineLaunchTask(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OfflineLaunchTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
