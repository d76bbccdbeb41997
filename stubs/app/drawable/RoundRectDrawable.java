// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package app.drawable;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class RoundRectDrawable extends Drawable {
    public float padding;
    public float cornerRadius;
    public boolean insetForPadding;
    public boolean insetForRadius;

    public abstract void updateBounds(Rect bounds);
}
