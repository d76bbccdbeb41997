// Stand-in for the Google User Messaging Platform SDK (com.google.android.ump:user-messaging-platform), not the real SDK:
// the consent-info update succeeds and no consent form is ever required or shown.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
