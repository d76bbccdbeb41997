// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package layout;

import android.view.View;

public abstract class ListLayoutManager {
    public int width;

    public abstract View getChildAt(int index);

    public abstract int getPaddingRight();

    public abstract int getPaddingLeft();
}
