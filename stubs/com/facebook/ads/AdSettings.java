// Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk), not the real SDK:
// no ad is ever served; every load reports an error to the caller's listener on the main thread.
package com.facebook.ads;

public class AdSettings {
    private AdSettings() {
    }

    /** Nothing is requested from a network here, so a test device changes nothing. */
    public static void addTestDevice(String deviceIdHash) {
    }
}
