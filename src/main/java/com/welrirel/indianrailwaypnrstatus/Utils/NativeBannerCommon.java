/*
 * Fills a RelativeLayout with a small ad through a fallback chain. It tries a Facebook native
 * banner first, then an AdMob large banner if that errors, then an in-house design if AdMob fails
 * and the adapter reports records. The request starts in the constructor, and the container is
 * filled later from whichever load callback succeeds.
 */
package com.welrirel.indianrailwaypnrstatus.Utils;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.adsmanager.prelaxadsp.NativeAdsDesigns.NativeAdsDesign;
import com.adsmanager.prelaxadsp.adapter.OurAppDatabaseAdapter;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class NativeBannerCommon {

    /**
     * Constructing the object is what starts the request. The container is changed asynchronously,
     * so it must still exist when a callback runs.
     */
    public NativeBannerCommon(final Activity context, final RelativeLayout ad_view) {
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(context, "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID");
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e("NativeBanner Ad", "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A Facebook error switches to the AdMob banner, passing the same container on.
                loadAdMobAd(context,ad_view);
                // Native ad failed to load
                Log.e("NativeBanner Ad", "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The banner is rendered with the fixed 120-height template. It is added without
                // clearing the container, unlike the AdMob path.
                View adView = NativeBannerAdView.render(context, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_120);
                ad_view.addView(adView);
                Log.d("NativeBanner Ad", "Native ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("NativeBanner Ad", "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("NativeBanner Ad", "Native ad impression logged!");
            }
        });
        nativeBannerAd.loadAd();
    }

    /**
     * The second step of the chain, used only after the Facebook banner errors. It loads a large
     * AdMob banner into the same container.
     */
    private void loadAdMobAd(final Activity context, final RelativeLayout ad_view) {
        final AdView adView = new AdView(context);
        adView.setAdSize(AdSize.LARGE_BANNER);
        adView.setAdUnitId(CommonUtilities.AM_BANNER_ON_HOME);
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
                OurAppDatabaseAdapter ourAppDatabaseAdapter = new OurAppDatabaseAdapter(context);
                // The in-house banner is added only when the adapter reports a nonzero record
                // count. Otherwise the container keeps whatever it already holds.
                if (ourAppDatabaseAdapter.getRecordFoundOrNot() != 0) {
                    NativeAdsDesign nativeAdsDesign = new NativeAdsDesign();
                    ad_view.addView(nativeAdsDesign.NativeBannerAdsDesign(context));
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
                // The container is cleared first, so only the AdMob banner is shown even if
                // another view was added earlier.
                ad_view.removeAllViews();
                ad_view.addView(adView);
            }


        });

    }

}
