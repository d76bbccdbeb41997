/*
 * Launch screen that inflates its layout, checks that six required child views are present, builds
 * a SplashBinding from three of them plus the root, and plays entry animations on a fresh start.
 * It then launches SplashLoadCoroutine in the background. navigateNext decides where to go:
 * non-premium users pass through BackInterstitial.showThen with a SplashConsentCallback, while
 * premium users go to the language screen on first run and to the main screen otherwise.
 */
package com.renlarex.easyurdu.Activity;

import ads.client.SplashBinding;
import ads.BackInterstitial;

import app.listeners.SplashConsentCallback;
import app.listeners.SplashLoadCoroutine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ads.NativeAdHelper;
import app.splash.SplashState;

import com.airbnb.lottie.LottieAnimationView;
import prefs.AppSettings;
import com.google.android.ump.ConsentInformation;
import com.renlarex.easyurdu.languagemodule.LanguageChangerActivity;
import com.renlarex.easyurdu.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SplashActivity extends AppCompatActivity {

    public static final int INITIAL_DELAY = 0;

    public SplashBinding binding;
    public Animation animation;
    public SplashState splashState;
    public ConsentInformation adLoader;

    public final SplashBinding getBinding() {
        return binding;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window features must be requested before any content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(1);

        View inflate = getLayoutInflater().inflate(2131558440, null, false);
        // i always holds the id of the view checked next, so when a lookup fails the exception
        // below names that view's resource. For example, a missing splash text layout leaves i at
        // 2131362243.
        int i = 2131362213;
        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.main_logo);
        if (imageView != null) {
            i = 2131362243;
            if (ViewBindings.findChildViewById(inflate, R.id.splashTextLayout) != null) {
                i = 2131362359;
                LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(inflate, R.id.animationView);
                if (lottieAnimationView != null) {
                    ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                    i = 2131362493;
                    if (ViewBindings.findChildViewById(inflate, R.id.splashTitle) != null) {
                        i = 2131362494;
                        if (ViewBindings.findChildViewById(inflate, R.id.splashSubtitle) != null) {
                            i = 2131362555;
                            ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.bottomImage);
                            if (imageView2 != null) {
                                binding = new SplashBinding(imageView, lottieAnimationView, rootLayout, imageView2);

                                setContentView((ConstraintLayout) getBinding().root);

                                // A null bundle means a fresh start; after a recreation such as a
                                // rotation, the animations are not replayed.
                                if (bundle == null) {
                                    animation = AnimationUtils.loadAnimation(this, 2130772000);
                                    ((ImageView) getBinding().logoImage).startAnimation(animation);

                                    animation = AnimationUtils.loadAnimation(this, 2130771998);

                                    animation = AnimationUtils.loadAnimation(this, 2130772002);
                                    ((ImageView) getBinding().bottomImage).startAnimation(animation);
                                }

                                // SplashLoadCoroutine gets this activity and runs on the IO
                                // dispatcher in a newly created scope rather than one bound to the
                                // activity lifecycle.
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashLoadCoroutine(this, null));
                                return;
                            }
                        }
                    }
                }
            }

        }

        // Reached when any lookup above returns null; the message carries the resource name of the
        // first missing view.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    public final void navigateNext() {
        if (!NativeAdHelper.isPremium) {
            // An activity that is finishing or destroyed is not handed to
            // BackInterstitial.showThen, so navigation stops here.
            if (isFinishing() || isDestroyed()) {
                Log.d("SplashAd", "Activity is finishing or destroyed. Skipping ad load.");
                return;
            }
            // The continuation passed here is SplashConsentCallback rather than the
            // back-navigation callback, so what follows the interstitial is decided there.
            BackInterstitial.showThen(this, this, getString(2131951656), new SplashConsentCallback(this));
        } else {
            Class<?> goToPage;
            // Premium path: when AppSettings.isFirstRun returns true the language screen opens
            // first, otherwise the main screen.
            if (AppSettings.isFirstRun(SplashActivity.this)) {
                goToPage = LanguageChangerActivity.class;
            } else {
                goToPage = MainActivity.class;
            }
            startActivity(new Intent(SplashActivity.this, goToPage));
            // finishAffinity also finishes the activities below this one in the task that share
            // its affinity, so pressing back on the next screen does not return to the splash.
            finishAffinity();
        }

    }
}
