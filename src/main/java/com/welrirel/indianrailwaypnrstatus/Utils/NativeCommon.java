/*
 * Fills a FrameLayout with a large ad through a fallback chain. It tries a Facebook native ad at
 * the 300-height template first, then an AdMob medium rectangle if that errors, then an in-house
 * design if AdMob fails and the adapter reports records. Before requesting, it initialises the
 * Facebook SDK and app events and registers the test device from CommonUtilities. All results
 * reach the container asynchronously through the load callbacks.
 */
package com.welrirel.indianrailwaypnrstatus.Utils;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.adsmanager.prelaxadsp.NativeAdsDesigns.NativeAdsDesign;
import com.adsmanager.prelaxadsp.adapter.OurAppDatabaseAdapter;
import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class NativeCommon {

    public NativeCommon(final Activity activity, final FrameLayout ad_view) {
        // The SDK is initialised on every construction, before the ad object is built and loaded.
        FacebookSdk.sdkInitialize(activity.getApplicationContext());
        AppEventsLogger.activateApp(activity);
        AdSettings.addTestDevice(CommonUtilities.TestDeviceID);
        final NativeAd nativeAd = new NativeAd(activity, "YOUR_FB_NATIVE_PLACEMENT_ID");
        nativeAd.setAdListener(new NativeAdListener() {

            @Override
            public void onError(Ad ad, AdError error) {
                // A Facebook load error moves to the AdMob medium rectangle, using the same
                // container.
                loadAdMobAd(activity,ad_view);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // If rendering fails, the exception is only printed and the container is left
                // unchanged.
                try {
                    View adView = NativeAdView.render(activity, nativeAd, NativeAdView.Type.HEIGHT_300);
                    Log.e("Native Ad", "Loaded");
                    // Any earlier content is removed, so the container holds only the rendered
                    // native ad.
                    ad_view.removeAllViews();
                    ad_view.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

        });
        nativeAd.loadAd();
    }

    /**
     * The AdMob fallback.
     */
    private void loadAdMobAd(final Activity activity, final FrameLayout ad_view) {
        final AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(CommonUtilities.ADMOB_MEDIUM_RECTANGLE);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("")
                .build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                OurAppDatabaseAdapter ourAppDatabaseAdapter = new OurAppDatabaseAdapter(activity);
                // The in-house view is added only for a nonzero record count. It is appended
                // without clearing the container.
                if (ourAppDatabaseAdapter.getRecordFoundOrNot() != 0) {
                    NativeAdsDesign nativeAdsDesign = new NativeAdsDesign();
                    ad_view.addView(nativeAdsDesign.NativeAdsDesigns(activity));
                }
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
                // The container is cleared before adding, so the AdMob view replaces anything
                // shown earlier.
                ad_view.removeAllViews();
                ad_view.addView(adView);
            }
        });
    }
}
