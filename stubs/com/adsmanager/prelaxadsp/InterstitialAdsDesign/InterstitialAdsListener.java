// Stand-in for the in-house cross-promotion library: the interstitial design's listener.
package com.adsmanager.prelaxadsp.InterstitialAdsDesign;

public interface InterstitialAdsListener {

    interface OnCloseListener {
        void onClick();
    }
}
