// Stand-in for Facebook Audience Network's native ad: it never fills.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends AdBase<NativeAdListener> {

    public NativeAd(Context context, String placementId) {
    }
}
