/*
 * Receives the outcome of ConsentManager.requestConsent: ready or error.
 */
package admanager;

/** Told once when the older splash's consent request has finished. */
public interface ConsentCallback {
    void onConsentReady();

    void onConsentError();
}
