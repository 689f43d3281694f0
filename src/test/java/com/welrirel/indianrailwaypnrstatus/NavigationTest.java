/*
 * Robolectric tests of how the screens lead into one another. They cover the splash delay, the
 * skip screen with and without promoted apps, the start menu's share, rate, more and back actions,
 * and the pos value and page of each tile. Back from the menus is covered too. Most tests open
 * screens offline or with an empty promoted-app table so that navigation is not held up by an ad.
 * A few tests call idle() because their next screen or dialog change arrives through the main
 * looper.
 */
package com.welrirel.indianrailwaypnrstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.adsmanager.prelaxadsp.SelectDesignActivity;
import com.adsmanager.prelaxadsp.utils.CommonArray;
import com.welrirel.indianrailwaypnrstatus.Activity.MainActivity;
import com.welrirel.indianrailwaypnrstatus.Activity.MoreOptionActivity;
import com.welrirel.indianrailwaypnrstatus.Activity.SkipActivity;
import com.welrirel.indianrailwaypnrstatus.Activity.SplashActivity;
import com.welrirel.indianrailwaypnrstatus.Activity.StartActivity;
import com.welrirel.indianrailwaypnrstatus.Activity.WebViewActivity;
import com.welrirel.indianrailwaypnrstatus.Utils.CommonUtilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest extends Fixtures {

    /**
     * ratingDialog builds this link from getPackageName, and the share button is expected to send
     * the same link.
     */
    private static final String STORE_PAGE =
            "https://play.google.com/store/apps/details?id=com.welrirel.indianrailwaypnrstatus";

    @Test
    public void splashOpensSkipAfterOneSecondAndFinishes() {
        SplashActivity splash = open(SplashActivity.class);
        assertNull(nextStarted(splash));
        // The looper advances exactly one second. The assertion before it shows that nothing
        // starts earlier.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(SkipActivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void skipOpensStartAtOnceWithoutRecords() {
        // Without records, the skip screen opens StartActivity as soon as it is set up.
        assertEquals(StartActivity.class.getName(), nextScreen(open(SkipActivity.class)));
    }

    @Test
    public void skipWithRecordsOpensStartOnlyFromTheSkipDesign() {
        addPromotedApp();
        SkipActivity skip = open(SkipActivity.class);
        assertNull(nextStarted(skip));
        // The skip design is the first child of skipContainer, and its first child is the Skip
        // button.
        ViewGroup design = (ViewGroup) ((ViewGroup) skip.findViewById(R.id.skipContainer)).getChildAt(0);
        design.getChildAt(0).performClick();
        assertEquals(StartActivity.class.getName(), nextScreen(skip));
    }

    @Test
    public void startOfflineOpensTheHomeGrid() {
        // Offline, the start button goes to the home grid without an interstitial.
        goOffline();
        StartActivity start = open(StartActivity.class);
        start.findViewById(R.id.btn_start).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(start));
    }

    @Test
    public void shareSendsTheStoreLink() {
        StartActivity start = open(StartActivity.class);
        start.findViewById(R.id.btn_share).performClick();
        Intent share = nextStarted(start);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the ending is checked, so the share text may carry words before the link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE_PAGE));
    }

    @Test
    public void rateDialogOpensTheStorePageOrCloses() {
        StartActivity start = open(StartActivity.class);
        start.findViewById(R.id.btn_rate).performClick();
        AlertDialog later = (AlertDialog) ShadowDialog.getLatestDialog();
        later.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(later.isShowing());
        // Later only dismisses the dialog, so nothing is started.
        assertNull(nextStarted(start));

        start.findViewById(R.id.btn_rate).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = nextStarted(start);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE_PAGE, store.getDataString());
    }

    @Test
    public void moreWithoutRecordsOpensThePublisherPage() {
        StartActivity start = open(StartActivity.class);
        start.findViewById(R.id.btn_more).performClick();
        Intent more = nextStarted(start);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // Only the prefix is checked, because the id part comes from
        // CommonUtilities.PUBLISHER_NAME.
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
    }

    @Test
    public void moreAndBackWithRecordsOpenTheirInHouseDesigns() {
        addPromotedApp();
        StartActivity start = open(StartActivity.class);
        start.findViewById(R.id.btn_more).performClick();
        assertEquals(SelectDesignActivity.class.getName(), nextScreen(start));
        // With records, More opens the design screen and asks for the more-apps design through the
        // static CommonArray.DesignType.
        assertEquals("MoreApp", CommonArray.DesignType);

        start.onBackPressed();
        assertEquals(SelectDesignActivity.class.getName(), nextScreen(start));
        // With records, back asks for the exit design: DesignID "16" and DesignType "ExitApp".
        assertEquals("16", CommonArray.DesignID);
        assertEquals("ExitApp", CommonArray.DesignType);
    }

    @Test
    public void everyTileOpensItsOwnEnquiryPage() {
        // Offline, each tile tap starts WebViewActivity at once, so nextStarted returns that
        // intent right after the click.
        goOffline();
        Set<String> pages = new HashSet<>();
        MainActivity home = open(MainActivity.class);
        int[] homeTiles = {R.id.train_status, R.id.station_status, R.id.train_search, R.id.seat_available,
                R.id.between_status, R.id.train_schedule, R.id.fare_inquiry, R.id.pnr};
        for (int i = 0; i < homeTiles.length; i++) {
            home.findViewById(homeTiles[i]).performClick();
            // The home tiles in this order must set pos 1 to 8, which are the first eight cases of
            // pageUrl.
            assertEquals(i + 1, CommonUtilities.pos);
            pages.add(loadedPage(nextStarted(home)));
        }
        home.findViewById(R.id.more_option).performClick();
        assertEquals(MoreOptionActivity.class.getName(), nextScreen(home));

        MoreOptionActivity more = open(MoreOptionActivity.class);
        int[] moreTiles = {R.id.cancelled_train, R.id.diverted_train, R.id.reschedule, R.id.order_train,
                R.id.mobile_site, R.id.terms_of_use};
        for (int i = 0; i < moreTiles.length; i++) {
            more.findViewById(moreTiles[i]).performClick();
            // The more-option tiles in this order must set pos 10 to 15.
            assertEquals(i + 10, CommonUtilities.pos);
            pages.add(loadedPage(nextStarted(more)));
        }
        // There are 8 home pages plus 6 more-option pages, so 14 distinct URLs means no two tiles
        // load the same page.
        assertEquals(14, pages.size());
    }

    private static String loadedPage(Intent intent) {
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The page is taken from the static pos, not from the intent. This call must therefore
        // come before the next tile changes pos.
        WebView webView = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get()
                .findViewById(R.id.webView);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(webView).getWebViewClient() != null);
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void backFromEachMenuLeadsToTheScreenBefore() {
        // The back press raises the count to 1, which is odd, so no ad is shown and StartActivity
        // opens at once.
        CommonUtilities.onback = 0;
        MainActivity home = open(MainActivity.class);
        home.onBackPressed();
        assertEquals(1, CommonUtilities.onback);
        assertEquals(StartActivity.class.getName(), nextScreen(home));
        assertTrue(home.isFinishing());

        MoreOptionActivity more = open(MoreOptionActivity.class);
        more.onBackPressed();
        // The back press from the more-option screen reaches MainActivity only after the looper
        // has run.
        idle();
        assertEquals(MainActivity.class.getName(), nextScreen(more));
        assertTrue(more.isFinishing());
    }
}
