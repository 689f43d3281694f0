/*
 * Builds an AdMob banner for the given container and puts it there only once an ad loads,
 * replacing whatever the container held. If the load fails, the in-house library's banner design
 * is added instead, but only when its store of promoted apps reports a nonzero count; otherwise
 * the container is left as it was. All the work happens in the constructor, so creating the object
 * starts the request.
 */
package com.welrirel.indianrailwaypnrstatus.Utils;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.adsmanager.prelaxadsp.NativeAdsDesigns.NativeAdsDesign;
import com.adsmanager.prelaxadsp.adapter.OurAppDatabaseAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Fills a screen's banner container with an AdMob banner, falling back to the in-house design.
 */
public class BannerCommon {

    public BannerCommon(final Activity context, final RelativeLayout ad_view) {
        final AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(CommonUtilities.AM_BANNER_ON_HOME);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(CommonUtilities.TestDeviceID)
                .build();
        adView.loadAd(adRequest);
        // The listener is attached only after loadAd, so a result reported before this line would
        // reach no listener.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                OurAppDatabaseAdapter ourAppDatabaseAdapter = new OurAppDatabaseAdapter(context);
                // Nothing is removed first, so each failed load adds one more design.
                if (ourAppDatabaseAdapter.getRecordFoundOrNot() != 0) {
                    NativeAdsDesign nativeAdsDesign = new NativeAdsDesign();
                    ad_view.addView(nativeAdsDesign.NativeBannerAdsDesign(context));
                }
            }

            @Override
            public void onAdLoaded() {
                // Cleared first because each refresh calls onAdLoaded again with the same AdView.
                ad_view.removeAllViews();
                ad_view.addView(adView);
            }
        });
    }
}
