// Stand-in for Google Play Core in-app review (com.google.android.play:review), not the real library:
// a review request fails as it does when the Play Store app is absent.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface ReviewManager {
    Task<ReviewInfo> requestReviewFlow();

    Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
