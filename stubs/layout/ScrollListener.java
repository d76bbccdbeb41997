// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package layout;

import android.view.View;

public interface ScrollListener {
    View getChildView(int index);

    int getFreeSpace();

    int getScrollCount();

    int getViewRightWithMargin(View view);

    int getViewLeftWithMargin(View view);
}
