// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package P3;

import android.content.Context;

public final class A_2 {
    /** dp to pixels on this context's display. */
    public static float d(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
