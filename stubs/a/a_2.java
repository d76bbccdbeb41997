// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package a;

public final class a_2 {
    /** The amount in the unit, as whole nanoseconds shifted left one bit (the encoding the duration type keeps). */
    public static long v(int amount, G5.c_2 unit) {
        return (amount * 1_000_000_000L) << 1;
    }

    /** Rethrows the failure a kotlin.Result holds. */
    public static void u(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
