/*
 * Immutable holder for four views of the themes screen, so the screen can reach them without
 * looking them up again. The constructor only stores the references it is given and does no lookup
 * itself.
 */
package holders;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The themes screen's views (layout activity_themes), as ThemesActivity binds them. */
public final class PagerHolder {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final ImageView backButton;
    public final RecyclerView themesRecycler;

    public PagerHolder(ConstraintLayout root, FrameLayout adContainer, ImageView backButton, RecyclerView themesRecycler) {
        this.root = root;
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.themesRecycler = themesRecycler;
    }
}
