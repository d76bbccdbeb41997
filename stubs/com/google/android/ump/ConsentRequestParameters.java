// Stand-in for the Google User Messaging Platform SDK (com.google.android.ump:user-messaging-platform), not the real SDK:
// the consent-info update succeeds and no consent form is ever required or shown.
package com.google.android.ump;

public class ConsentRequestParameters {
    ConsentRequestParameters() {
    }

    public static final class Builder {
        /** No form is ever shown here, so the tag changes nothing. */
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
