/*
 * Plain holder for three views of the stylish-fonts layout, filled by whoever does the lookups.
 * The activity then reads fields instead of searching again. It checks nothing itself, so a null
 * passed in stays null.
 */
package bindings;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of the stylish-fonts screen (R.layout.fonts_stylish) that the activity keeps. */
public final class FontsStylishBinding {
    public final ConstraintLayout root;
    public final CardView adViewCardView1;
    public final ImageView backButton;

    public FontsStylishBinding(ConstraintLayout root, CardView adViewCardView1, ImageView backButton) {
        this.root = root;
        this.adViewCardView1 = adViewCardView1;
        this.backButton = backButton;
    }
}
