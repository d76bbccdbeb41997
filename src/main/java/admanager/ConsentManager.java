/*
 * requestConsent reports readiness synchronously, before it returns; onConsentError is never
 * called from this class.
 */
package admanager;

/**
 * Consent request of the older splash. There is no consent form to show in this build (the consent
 * service is a stand-in), so the request succeeds at once.
 */
public final class ConsentManager {
    private ConsentManager() {
    }

    public static void requestConsent(ConsentCallback callback) {
        callback.onConsentReady();
    }
}
