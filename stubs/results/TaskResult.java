// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package results;

import kotlin.ResultKt;

public final class TaskResult {
    /** A failed kotlin.Result holding the exception. */
    public static Object fromException(Exception exception) {
        return ResultKt.createFailure(exception);
    }
}
