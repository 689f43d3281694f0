/*
 * Robolectric tests of the ad fallbacks, the interstitial flow and the connection check. They
 * share the Fixtures helpers: addPromotedApp seeds the promoted-app table, goOffline and the
 * shadow ConnectivityManager switch the network, and idle drains the main looper. With a record
 * stored, the tests expect the in-house views and dialog. Without one, they expect empty
 * containers and navigation that does not wait on an ad. Ad callbacks are queued on the looper, so
 * each assertion about them comes after idle().
 */
package com.welrirel.indianrailwaypnrstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;

import com.adsmanager.prelaxadsp.InterstitialAdsDesign.D16InterstitialAds;
import com.welrirel.indianrailwaypnrstatus.Activity.MainActivity;
import com.welrirel.indianrailwaypnrstatus.Activity.StartActivity;
import com.welrirel.indianrailwaypnrstatus.Activity.WebViewActivity;
import com.welrirel.indianrailwaypnrstatus.Utils.CommonUtilities;
import com.welrirel.indianrailwaypnrstatus.Utils.ConnectionDetector;
import com.welrirel.indianrailwaypnrstatus.Utils.InterstitialAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AdsTest extends Fixtures {

    @Test
    public void menuContainersFallBackToTheInHouseDesignWhenRecordsExist() {
        // The record must exist before the screens open, because the fallback counts the table
        // when the ad load fails.
        addPromotedApp();
        MainActivity home = open(MainActivity.class);
        StartActivity start = open(StartActivity.class);
        // Runs the pending ad callbacks. Before this, the containers have not been filled yet.
        idle();
        for (int container : new int[]{R.id.nativeAd, R.id.nativeAd2, R.id.bannerContainer}) {
            // Each container holds exactly one view, which is the single in-house design added by
            // its fallback.
            assertEquals(1, ((ViewGroup) home.findViewById(container)).getChildCount());
        }
        for (int container : new int[]{R.id.nativeAd, R.id.bannerContainer}) {
            assertEquals(1, ((ViewGroup) start.findViewById(container)).getChildCount());
        }
    }

    @Test
    public void menuContainersStayEmptyWithoutRecords() {
        MainActivity home = open(MainActivity.class);
        idle();
        for (int container : new int[]{R.id.nativeAd, R.id.nativeAd2, R.id.bannerContainer}) {
            // The count stays at zero because the fallback adds nothing when getRecordFoundOrNot
            // returns 0.
            assertEquals(0, ((ViewGroup) home.findViewById(container)).getChildCount());
        }
    }

    @Test
    public void interstitialWithRecordsShowsTheInHouseDialogWhoseCloseOpensTheTarget() {
        addPromotedApp();
        StartActivity start = open(StartActivity.class);
        idle();
        start.findViewById(R.id.btn_start).performClick();
        // The tap shows the dialog instead of starting the next screen, so nothing has been
        // started yet.
        assertNull(nextStarted(start));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof D16InterstitialAds);
        assertTrue(dialog.isShowing());

        ViewGroup content = dialog.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(start));
        // Closing the dialog also dismisses it.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void interstitialWithoutRecordsOpensTheTargetAtOnce() {
        StartActivity start = open(StartActivity.class);
        idle();
        start.findViewById(R.id.btn_start).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(start));
    }

    @Test
    public void everyTapWhileTheFirstAdStillLoadsOpensTheTarget() throws Exception {
        StartActivity start = open(StartActivity.class);
        // Clears the static interstitial state so that no ad exists or is pending from an earlier
        // test.
        freshAds();
        // Starts the first load. The looper is not idled afterwards, so that load is still pending
        // during the taps.
        InterstitialAds.loadInterstitialAdLoaded(start, start, MainActivity.class, "Fail");
        // Two taps check that neither tap waits on the pending load and that the second tap is not
        // swallowed.
        for (int tap = 0; tap < 2; tap++) {
            InterstitialAds.loadInterstitialAd(start, start, MainActivity.class, "True");
            assertEquals("tap " + tap, MainActivity.class.getName(), nextScreen(start));
        }
    }

    @Test
    public void aTileTappedOnceBackOnlineLoadsAndTheNextTapOpensThePage() throws Exception {
        freshAds();
        ConnectivityManager connectivity = context().getSystemService(ConnectivityManager.class);
        // The online network info is kept so it can be restored after the screen has opened
        // offline.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        goOffline();
        MainActivity home = open(MainActivity.class);
        // The home screen was created offline. Connectivity comes back before the first tap, so
        // that tap sees an online device.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        home.findViewById(R.id.pnr).performClick();
        idle();
        home.findViewById(R.id.pnr).performClick();
        // The first tap only started a load, and idle() let it settle. The second tap is the one
        // that opens the page.
        assertEquals(WebViewActivity.class.getName(), nextScreen(home));
    }

    @Test
    public void onBackShowsTheStartAppAdOnlyOnEvenCounts() {
        // The back press raises the count to 2, which is even, so the ad path is taken.
        CommonUtilities.onback = 1;
        MainActivity home = open(MainActivity.class);
        home.onBackPressed();
        // Nothing has started straight after the press, because the ad path delays navigation
        // until the looper runs.
        assertNull(nextStarted(home));
        idle();
        assertEquals(StartActivity.class.getName(), nextScreen(home));
    }

    @Test
    public void connectionDetectorNeedsAConnectedActiveNetwork() {
        ConnectivityManager connectivity = context().getSystemService(ConnectivityManager.class);
        ConnectionDetector detector = new ConnectionDetector(context());
        assertTrue(detector.isConnectingToInternet());

        // An active network that is DISCONNECTED makes the check return false, because the check
        // needs isConnected and not just a non-null info.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));
        assertFalse(detector.isConnectingToInternet());

        // No active network at all makes the check return false through the null check.
        goOffline();
        assertFalse(detector.isConnectingToInternet());
    }
}
