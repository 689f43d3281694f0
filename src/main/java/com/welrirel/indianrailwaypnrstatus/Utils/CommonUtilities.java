package com.welrirel.indianrailwaypnrstatus.Utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

/**
 * State and ids shared by every screen, and the rate and more-apps actions of the start menu.
 */
public class CommonUtilities {

    /**
     * The tile that opened WebViewActivity: 1 to 8 on the home grid, 10 to 15 on the more-options
     * screen.
     */
    public static int pos;
    /**
     * Back presses on the menus; OnBack shows an ad when it is even.
     */
    public static int onback;

    public static String TestDeviceID = "YOUR_TEST_DEVICE_ID";
    public static String TestDeviceFB = "YOUR_FB_TEST_DEVICE_ID";
    public static String StartAppKey = "YOUR_STARTAPP_APP_ID";
    public static String ADMOB_INTERSTITIAL = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static String AM_BANNER_ON_HOME = "YOUR_ADMOB_BANNER_ID";
    public static String ADMOB_MEDIUM_RECTANGLE = "YOUR_ADMOB_MEDIUM_RECTANGLE_ID";
    public static String PUBLISHER_NAME = "YOUR_PLAY_STORE_PUBLISHER_NAME";

    /**
     * Asks the user to rate the app. Rate opens the app's store page, the same link that
     * StartActivity shares; Later only closes the dialog.
     */
    public static void ratingDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Rate this app")
                .setMessage("If you enjoy using this app, please take a moment to rate it.")
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                "https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    }
                })
                .setNegativeButton("Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Opens the publisher's list of apps on the Play Store.
     */
    public static void moreApps(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://play.google.com/store/apps/developer?id=" + PUBLISHER_NAME)));
    }
}
