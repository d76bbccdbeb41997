/*
 * Immutable holder for three views of the text-to-emoji layout, filled by the caller after its
 * lookups so the activity reads fields afterwards. Nothing is checked here; a null passed in stays
 * null.
 */
package bindings;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of the text-to-emoji screen (R.layout.activity_text_to_emoji) that the activity keeps. */
public final class TexttoEmojiBinding {
    public final ConstraintLayout root;
    public final CardView adViewCardView1;
    /** The back icon (R.id.markvisit). */
    public final ImageView iconImage;

    public TexttoEmojiBinding(ConstraintLayout root, CardView adViewCardView1, ImageView iconImage) {
        this.root = root;
        this.adViewCardView1 = adViewCardView1;
        this.iconImage = iconImage;
    }
}
