// Stand-in for Google Play Core in-app review (com.google.android.play:review), not the real library:
// a review request fails as it does when the Play Store app is absent.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    /**
     * The context is ignored here, unlike the real factory, which uses it to reach the Play Store.
     */
    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return Tasks.forException(new IllegalStateException(
                        "Play Store app is either not installed or not the official version"));
            }

            /** Completes at once, as the real flow does whatever the user chose. */
            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                return Tasks.forResult(null);
            }
        };
    }
}
