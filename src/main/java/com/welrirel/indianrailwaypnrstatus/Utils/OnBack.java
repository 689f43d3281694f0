/*
 * Handles back navigation, sometimes through a StartApp full-screen ad. onBackPressed decides from
 * CommonUtilities.onback whether to show the ad. Every path, whether the ad was hidden, not
 * displayed or skipped, ends in callHome, which opens the destination and finishes the current
 * activity.
 */
package com.welrirel.indianrailwaypnrstatus.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class OnBack {
    static Context mcontext;

    public static void onBackPressed(final Context mcontext, final Class destination) {
        StartAppAd startAppAd = new StartAppAd(mcontext);
        // The ad is shown only for even values. For example, onback 0 or 2 shows it, while 1, 3 or
        // a negative odd value (remainder -1) skips it. The counter is not changed here.
        if (CommonUtilities.onback % 2 == 0) {
            startAppAd.showAd(new AdDisplayListener() {
                @Override
                public void adHidden(Ad arg0) {
                    callHome(mcontext, destination);
                }

                @Override
                public void adDisplayed(Ad arg0) {
                }

                @Override
                public void adClicked(Ad arg0) {
                }

                @Override
                public void adNotDisplayed(Ad arg0) {
                    // If the ad cannot be shown, navigation still happens, so a back press always
                    // leaves the screen.
                    callHome(mcontext, destination);
                }
            });
        } else {
            callHome(mcontext, destination);
        }

    }

    /**
     * The context must be an Activity, because it is cast in order to finish it. Finishing removes
     * the current screen, so going back from the destination does not return to it.
     */
    public static void callHome(Context context, Class destination) {

        context.startActivity(new Intent(context, destination));
        ((Activity) context).finish();

    }
}
