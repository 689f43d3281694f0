/*
 * Shows one full-screen ad, shared by every screen, and then opens a destination screen. All state
 * is static, so there is only one pending ad and one stored source/destination pair at a time.
 * loadInterstitialAdLoaded only preloads. loadInterstitialAd shows the first ready ad in priority
 * order: Facebook, then AdMob, then StartApp. If none is ready, it shows an in-house dialog or
 * navigates directly, then starts the next request. Loading is a fallback chain driven by
 * callbacks: a Facebook error triggers AdMob, an AdMob failure triggers StartApp, and a StartApp
 * failure ends in CustomAd. Closing any shown ad restarts the chain and opens the destination,
 * unless FinishTag is "Fail".
 */
package com.welrirel.indianrailwaypnrstatus.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import com.adsmanager.prelaxadsp.InterstitialAdsDesign.D16InterstitialAds;
import com.adsmanager.prelaxadsp.InterstitialAdsDesign.InterstitialAdsListener;
import com.adsmanager.prelaxadsp.adapter.OurAppDatabaseAdapter;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.welrirel.indianrailwaypnrstatus.R;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class InterstitialAds {

    /**
     * True from the moment a request chain starts until one network reports a loaded ad or the
     * chain ends in failure.
     */
    public static boolean RequestFlag = false;
    /**
     * Status text for the current request. The code sets it to "Req" when a request starts,
     * "Close" when a request follows a shown ad, "Loaded" when an ad is ready and "Fail" when the
     * chain fails.
     */
    public static String RequestFail = "";
    private static Context mContext;
    private static Activity SourceActivity;
    private static Class DestinationActivity;
    /**
     * True while a request chain is pending or its ad is waiting to be shown. loadInterstitialAd
     * uses it to choose between showing an ad and starting a new request. It is cleared when an ad
     * is shown or the chain fails.
     */
    private static boolean LoadedFlag = false;
    private static InterstitialAd AMInterstitial;
    private static StartAppAd startAppAd;
    private static com.facebook.ads.InterstitialAd ANInterstitialAd;
    /**
     * When equal to "Fail", the close callbacks neither reload nor navigate, and the failure paths
     * only log.
     */
    private static String FinishTag = "";
    private static ConnectionDetector cd;

    /**
     * Starts the chain only when none is pending. A second call while LoadedFlag is true refreshes
     * the context and connection detector but keeps the first call's source, destination and tag.
     */
    public static void loadInterstitialAdLoaded(Context context, Activity sourceActivity, Class destinationActivity, String finishTag) {
        mContext = context;
        // cd must be set before the chain can reach CustomAd, which reads it.
        cd = new ConnectionDetector(mContext);
        if (LoadedFlag == false) {
            SourceActivity = sourceActivity;
            DestinationActivity = destinationActivity;
            FinishTag = finishTag;
            LoadedFlag = true;
            RequestFlag = true;
            RequestFail = "Req";
            loadFBInterstitialAd();
        }
    }

    /**
     * If no chain is pending, this only starts a request and does not navigate, so the caller
     * stays on its screen. If a chain is pending, navigation happens either from the shown ad's
     * close callback or directly in the fallback branch.
     */
    public static void loadInterstitialAd(Context context, Activity sourceActivity, Class destinationActivity, String finishTag) {
        mContext = context;
        cd = new ConnectionDetector(mContext);
        if (LoadedFlag == true) {
            try {
                // AMInterstitial and startAppAd are created only after an earlier network fails,
                // so they can be null here; a null one counts as not ready.
                if (ANInterstitialAd.isAdLoaded()) {
                    SourceActivity = sourceActivity;
                    DestinationActivity = destinationActivity;
                    FinishTag = finishTag;
                    ANInterstitialAd.show();
                    // The flag is cleared as soon as the ad is shown. The dismiss callback sets it
                    // back to true and requests the next ad.
                    LoadedFlag = false;
                } else if (AMInterstitial != null && AMInterstitial.isLoaded()) {
                    SourceActivity = sourceActivity;
                    DestinationActivity = destinationActivity;
                    FinishTag = finishTag;
                    AMInterstitial.show();
                    LoadedFlag = false;
                } else if (startAppAd != null && startAppAd.isReady()) {
                    SourceActivity = sourceActivity;
                    DestinationActivity = destinationActivity;
                    FinishTag = finishTag;
                    StartAppShowAds();
                    LoadedFlag = false;
                } else {
                    SourceActivity = sourceActivity;
                    DestinationActivity = destinationActivity;
                    FinishTag = finishTag;
                    LoadedFlag = false;
                    OurAppDatabaseAdapter ourAppDatabaseAdapter = new OurAppDatabaseAdapter(mContext);

                    // The in-house dialog is used only when the adapter reports a nonzero record
                    // count. Otherwise the destination opens immediately with no ad.
                    if (ourAppDatabaseAdapter.getRecordFoundOrNot() != 0) {

                        final D16InterstitialAds interstitialAdsDesign = new D16InterstitialAds(mContext, R.style.interstitial_theme);
                        // The dialog cannot be dismissed by touching outside it. The user can
                        // leave only through the close button or the back key, and both of those
                        // navigate.
                        interstitialAdsDesign.setCanceledOnTouchOutside(false);
                        interstitialAdsDesign.setAnimationEnable(true);
                        interstitialAdsDesign.setOnCloseListener(new InterstitialAdsListener.OnCloseListener() {
                            @Override
                            public void onClick() {
                                Intent intent = new Intent(SourceActivity, DestinationActivity);
                                mContext.startActivity(intent);
                                interstitialAdsDesign.dismiss();
                            }
                        });

                        interstitialAdsDesign.setOnKeyListener(new DialogInterface.OnKeyListener() {

                            @Override
                            public boolean onKey(DialogInterface arg0, int keyCode,
                                                 KeyEvent event) {

                                // Acting only on ACTION_UP means one back press navigates once,
                                // instead of once for the down event and again for the up event.
                                // Returning false leaves the event to the dialog's default key
                                // handling.
                                if (keyCode == KeyEvent.KEYCODE_BACK
                                        && event.getAction() == KeyEvent.ACTION_UP) {
                                    Intent intent = new Intent(SourceActivity, DestinationActivity);
                                    mContext.startActivity(intent);
                                    interstitialAdsDesign.dismiss();
                                }
                                return false;
                            }
                        });

                        interstitialAdsDesign.show();
                    } else {
                        Intent intent = new Intent(SourceActivity, DestinationActivity);
                        mContext.startActivity(intent);

                    }

                    // The next request starts while the dialog or the new screen is showing, so an
                    // ad can be ready by the next call.
                    LoadedFlag = true;
                    RequestFlag = true;
                    RequestFail = "Close";
                    loadFBInterstitialAd();

                }
            } catch (Exception ex) {
                // Any exception here, for example from an ad object that has not been created,
                // leaves LoadedFlag false. The next call therefore only requests an ad. The
                // destination still opens unless FinishTag is "Fail".
                SourceActivity = sourceActivity;
                DestinationActivity = destinationActivity;
                FinishTag = finishTag;
                LoadedFlag = false;
                RequestFlag = false;
                RequestFail = "Fail";
                if (FinishTag.equals("Fail")) {
                    Log.e("Error", "Error" + FinishTag);
                } else {
                    Log.e("Error", "Error" + FinishTag);
                    Intent intent = new Intent(SourceActivity, DestinationActivity);
                    mContext.startActivity(intent);
                }
                ex.printStackTrace();
            }
        } else {
            SourceActivity = sourceActivity;
            DestinationActivity = destinationActivity;
            FinishTag = finishTag;
            LoadedFlag = true;
            RequestFlag = true;
            RequestFail = "Req";
            loadFBInterstitialAd();
        }
    }

    private static void loadFBInterstitialAd() {
        // A new ad object replaces the previous one on every call. loadInterstitialAd therefore
        // always checks the most recent request.
        ANInterstitialAd = new com.facebook.ads.InterstitialAd(mContext, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");

        ANInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The next request starts before the destination opens, so a fresh ad is loading
                // while the new screen appears.
                if (!FinishTag.equals("Fail")) {
                    LoadedFlag = true;
                    RequestFlag = true;
                    RequestFail = "Close";
                    loadFBInterstitialAd();
                    Intent intent = new Intent(SourceActivity, DestinationActivity);
                    mContext.startActivity(intent);
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FB", "Add Error");
                // AdMob is tried only after Facebook reports an error, which is the second step of
                // the chain.
                displayAdMobInAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("FB", "Add Loaded");
                RequestFlag = false;
                RequestFail = "Loaded";
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        ANInterstitialAd.loadAd();
    }

    private static void displayAdMobInAd() {
        try {
            // The AdMob object is created lazily here. Until Facebook fails at least once,
            // AMInterstitial stays null, which loadInterstitialAd guards against.
            AMInterstitial = new InterstitialAd(mContext);
            AMInterstitial.setAdUnitId(CommonUtilities.ADMOB_INTERSTITIAL);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdRequest adRequest;
        adRequest = new AdRequest.Builder().build();

        try {
            AMInterstitial.loadAd(adRequest);

            AMInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // This mirrors the Facebook dismiss path, so all networks behave the same
                    // after the user closes an ad.
                    if (!FinishTag.equals("Fail")) {
                        LoadedFlag = true;
                        RequestFlag = true;
                        RequestFail = "Close";
                        loadFBInterstitialAd();
                        Intent intent = new Intent(SourceActivity, DestinationActivity);
                        mContext.startActivity(intent);
                    }
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    Log.e("AM", "Add Error");
                    // An AdMob load failure moves the chain on to StartApp as the third step.
                    StartAppLoadAds();
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("AM", "Add Loaded");
                    RequestFlag = false;
                    RequestFail = "Loaded";
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });
        } catch (NullPointerException e) {

        } catch (Exception ex) {

        }
    }

    private static void StartAppLoadAds() {
        // A new StartApp object is created per attempt. The show path calls StartAppShowAds only
        // after isReady confirms this object has an ad.
        startAppAd = new StartAppAd(mContext);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                RequestFlag = false;
                RequestFail = "Loaded";
                Log.e("Start", "onReceiveAd");
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                // A StartApp failure ends the network chain and hands the final decision to
                // CustomAd.
                CustomAd();
                Log.e("Start", "onFailedToReceiveAd");
            }
        });
    }

    private static void StartAppShowAds() {
        // The hide callback repeats the other networks' close handling: it reloads the chain and
        // then opens the destination.
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adHidden");
                if (!FinishTag.equals("Fail")) {
                    LoadedFlag = true;
                    RequestFlag = true;
                    RequestFail = "Close";
                    loadFBInterstitialAd();
                    Intent intent = new Intent(SourceActivity, DestinationActivity);
                    mContext.startActivity(intent);
                }
            }

            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adDisplayed");
            }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adClicked");
            }

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adNotDisplayed");
                // An ad that fails to show is handled as closed, so the user still moves on.
                adHidden(ad);
            }
        });
    }

    private static void CustomAd() {
        // The last step of the chain. When online, the status is marked loaded but LoadedFlag
        // stays true, so the next show call falls through to the in-house dialog or direct
        // navigation. When offline, LoadedFlag is cleared, so the next call only starts a new
        // request.
        if (cd.isConnectingToInternet()) {
            RequestFlag = false;
            RequestFail = "Loaded";
        } else {
            LoadedFlag = false;
            RequestFlag = false;
            RequestFail = "Fail";
            if (FinishTag.equals("Fail")) {
                Log.e("Start", "onFailedToReceiveAd" + FinishTag);
            } else {
                Log.e("Start", "onFailedToReceiveAd" + FinishTag);
            }
        }
    }
}
