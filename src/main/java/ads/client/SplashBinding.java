/*
 * An immutable holder built once from views that were already found. The fields are final, so
 * inflating a new layout needs a new instance.
 */
package ads.client;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/** The views of the splash layout that SplashActivity keeps after its lookups. */
public final class SplashBinding {
    public final ImageView logoImage;
    public final LottieAnimationView animationView;
    public final ConstraintLayout root;
    public final ImageView bottomImage;

    /**
     * Each argument is stored as given, with no null check.
     */
    public SplashBinding(ImageView logoImage, LottieAnimationView animationView, ConstraintLayout root, ImageView bottomImage) {
        this.logoImage = logoImage;
        this.animationView = animationView;
        this.root = root;
        this.bottomImage = bottomImage;
    }
}
