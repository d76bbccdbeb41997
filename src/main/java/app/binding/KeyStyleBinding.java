/*
 * An immutable view holder for the key style screen. Each of the four style rows pairs a TextView
 * button with a check ImageView, and the close button and ad card are kept alongside the root.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The key style screen's views (layout activity_key_style), as DelegatingSupplier case 0 binds them. */
public final class KeyStyleBinding {
    public final ConstraintLayout root;
    public final CardView adViewCardView1;
    public final ImageView closeButton;
    public final TextView styleOneButton;
    public final ImageView styleOneCheck;
    public final TextView styleTwoButton;
    public final ImageView styleTwoCheck;
    public final TextView styleThreeButton;
    public final ImageView styleThreeCheck;
    public final TextView styleFourButton;
    public final ImageView styleFourCheck;

    /**
     * Several parameters share a type, so swapping two of them, such as two check images, still
     * compiles but binds the wrong view.
     */
    public KeyStyleBinding(ConstraintLayout root, CardView adViewCardView1, ImageView closeButton,
            TextView styleOneButton, ImageView styleOneCheck, TextView styleTwoButton, ImageView styleTwoCheck,
            TextView styleThreeButton, ImageView styleThreeCheck, TextView styleFourButton, ImageView styleFourCheck) {
        this.root = root;
        this.adViewCardView1 = adViewCardView1;
        this.closeButton = closeButton;
        this.styleOneButton = styleOneButton;
        this.styleOneCheck = styleOneCheck;
        this.styleTwoButton = styleTwoButton;
        this.styleTwoCheck = styleTwoCheck;
        this.styleThreeButton = styleThreeButton;
        this.styleThreeCheck = styleThreeCheck;
        this.styleFourButton = styleFourButton;
        this.styleFourCheck = styleFourCheck;
    }
}
