// Stand-in for Facebook Audience Network's native banner ad: it never fills.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends AdBase<NativeAdListener> {

    public NativeBannerAd(Context context, String placementId) {
    }
}
