// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package app.card;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface CardHolder {
    Drawable getBackground();

    View getCardView();

    void setShadowPadding(int left, int top, int right, int bottom);
}
