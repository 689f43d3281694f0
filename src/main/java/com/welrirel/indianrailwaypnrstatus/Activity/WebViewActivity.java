/*
 * Picks one Indian Railways enquiry page from the static CommonUtilities.pos and loads it in this
 * screen's WebView. onCreate reads pos once, passes it to pageUrl and loads the result. Scripts
 * are on, and a plain WebViewClient is set before the load, so the first page and any link it
 * follows stay in the view. The screen depends on the tapping screen having set pos before
 * starting it, because no intent extra carries the choice.
 */
package com.welrirel.indianrailwaypnrstatus.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welrirel.indianrailwaypnrstatus.R;
import com.welrirel.indianrailwaypnrstatus.Utils.CommonUtilities;

/**
 * Shows the enquiry page of the tile that set CommonUtilities.pos.
 */
public class WebViewActivity extends AppCompatActivity {

    /**
     * Base of the live running-status pages (cases 1, 2 and 10 to 14). The trailing slash lets
     * each case append its query directly.
     */
    private static final String NTES = "https://enquiry.indianrail.gov.in/mntes/";
    /**
     * Base of the static enquiry pages (cases 3 to 8 and 15). Each suffix starts with a folder, so
     * the trailing slash is needed here too.
     */
    private static final String ENQUIRY = "https://www.indianrail.gov.in/enquiry/";

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        webView = findViewById(R.id.webView);
        // Set before loadUrl, so the first page already loads with scripts enabled.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside the app, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        // pos is read only here. If pos changes later, this screen does not reload; only a new
        // WebViewActivity picks up the new value.
        webView.loadUrl(pageUrl(CommonUtilities.pos));
    }

    /**
     * The page of each tile, by the pos value that MainActivity (1 to 8) and MoreOptionActivity
     * (10 to 15) set.
     */
    static String pageUrl(int pos) {
        // The suffix is chosen by pos. For example, pos 8 gives ENQUIRY +
        // "PNR/PnrEnquiry.html?locale=en", and pos 14 gives the bare NTES base.
        switch (pos) {
            case 1: // train_status
                return NTES + "q?opt=TrainRunning&subOpt=FindRunningInstance";
            case 2: // station_status
                return NTES + "q?opt=LiveStation&subOpt=show";
            case 3: // train_search
                return ENQUIRY + "TrainSearch/TrainSearch.html?locale=en";
            case 4: // seat_available
                return ENQUIRY + "SEAT/SeatAvailability.html?locale=en";
            case 5: // between_status
                return ENQUIRY + "TBIS/TrainBetweenImportantStations.html?locale=en";
            case 6: // train_schedule
                return ENQUIRY + "SCHEDULE/TrainSchedule.html?locale=en";
            case 7: // fare_inquiry
                return ENQUIRY + "FARE/FareEnquiry.html?locale=en";
            case 8: // pnr
                return ENQUIRY + "PNR/PnrEnquiry.html?locale=en";
            case 10: // cancelled_train
                return NTES + "q?opt=CancelledTrains&subOpt=show";
            case 11: // diverted_train
                return NTES + "q?opt=DivertedTrains&subOpt=show";
            case 12: // reschedule
                return NTES + "q?opt=RescheduledTrains&subOpt=show";
            case 13: // order_train
                return NTES + "q?opt=TrainsBetweenStations&subOpt=show";
            case 14: // mobile_site
                return NTES;
            case 15: // terms_of_use
                return ENQUIRY + "StaticPages/StaticEnquiry.jsp?StaticPage=terms_of_use.html";
            // Any other value falls back to the NTES base, the same page as case 14. That includes
            // 0, which is a static int's value before any tile sets it, and 9, which lies between
            // the two tile ranges.
            default:
                return NTES;
        }
    }
}
