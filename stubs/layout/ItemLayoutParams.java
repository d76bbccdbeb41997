// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package layout;

import android.graphics.Rect;
import android.view.ViewGroup;

public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
