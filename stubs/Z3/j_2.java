// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package Z3;

import android.content.Context;
import android.widget.LinearLayout;

/** A tab's view; its content size is the view's own size here. */
public class j_2 extends LinearLayout {
    public j_2(Context context) {
        super(context);
    }

    public int getContentWidth() {
        return getWidth();
    }

    public int getContentHeight() {
        return getHeight();
    }
}
