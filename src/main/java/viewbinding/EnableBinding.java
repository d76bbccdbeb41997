/*
 * Plain immutable holder of six views from one layout, passed in by the caller after it has looked
 * them up. It does no lookups or checks of its own, so a null argument stays null in its field.
 */
package viewbinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of activity_enable that EnableActivity keeps after its lookups. */
public final class EnableBinding {
    public final ConstraintLayout root;
    public final FrameLayout adViewCardView1;
    public final ConstraintLayout enableLayout;
    public final ConstraintLayout doneLayout;
    public final TextView firstButton;
    public final TextView secondButton;

    public EnableBinding(ConstraintLayout root, FrameLayout adViewCardView1, ConstraintLayout enableLayout,
                         ConstraintLayout doneLayout, TextView firstButton, TextView secondButton) {
        this.root = root;
        this.adViewCardView1 = adViewCardView1;
        this.enableLayout = enableLayout;
        this.doneLayout = doneLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
