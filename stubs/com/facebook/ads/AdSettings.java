// Stand-in for Facebook Audience Network's settings: no ad server answers here, so a test device
// has nothing to be registered with.
package com.facebook.ads;

public final class AdSettings {

    private AdSettings() {
    }

    public static void addTestDevice(String deviceIdHash) {
    }
}
