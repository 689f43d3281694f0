// Stand-in for the StartApp SDK, which no registry here serves: no ad server answers here, so
// initialising connects to nothing.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public final class StartAppSDK {

    private StartAppSDK() {
    }

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
