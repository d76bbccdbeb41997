// Stand-in for Google Play Core in-app review (com.google.android.play:review), not the real library:
// a review request fails as it does when the Play Store app is absent.
package com.google.android.play.core.review;

/** Never produced here: requestReviewFlow always fails. */
public abstract class ReviewInfo {
    ReviewInfo() {
    }
}
