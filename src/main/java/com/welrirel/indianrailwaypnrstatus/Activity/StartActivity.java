/*
 * Landing screen with start, share, more and rate buttons, plus one native ad and a banner.
 * onCreate sets up the Facebook SDK, preloads an interstitial aimed at MainActivity when online,
 * binds views and attaches the listeners. Start follows the same offline, RequestFlag or
 * direct-launch choice as the menus. More and back both ask OurAppDatabaseAdapter for a record
 * and, when one exists, write design settings into static CommonArray fields and open
 * SelectDesignActivity.
 */
package com.welrirel.indianrailwaypnrstatus.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.adsmanager.prelaxadsp.SelectDesignActivity;
import com.adsmanager.prelaxadsp.adapter.OurAppDatabaseAdapter;
import com.adsmanager.prelaxadsp.utils.CommonArray;
import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.welrirel.indianrailwaypnrstatus.R;
import com.welrirel.indianrailwaypnrstatus.Utils.BannerCommon;
import com.welrirel.indianrailwaypnrstatus.Utils.CommonUtilities;
import com.welrirel.indianrailwaypnrstatus.Utils.ConnectionDetector;
import com.welrirel.indianrailwaypnrstatus.Utils.InterstitialAds;
import com.welrirel.indianrailwaypnrstatus.Utils.NativeCommon;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class StartActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView iv1,iv2,iv3,iv4;
    RelativeLayout banner;
    ConnectionDetector connectionDetector;
    FrameLayout nativecontainer;
    StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        // Registers CommonUtilities.TestDeviceFB, a different constant from the TestDeviceID used
        // by the two menu screens.
        AdSettings.addTestDevice(CommonUtilities.TestDeviceFB);

        connectionDetector=new ConnectionDetector(this);
        if (connectionDetector.isConnectingToInternet()){
            InterstitialAds.loadInterstitialAdLoaded(this,this,MainActivity.class,"Fail");
        }
        // bindview runs before the ad constructors and the setOnClickListener calls below, which
        // all need its fields non-null.
        bindview();

        new NativeCommon(StartActivity.this, nativecontainer);
        new BannerCommon(StartActivity.this, banner);

        iv1.setOnClickListener(this);
        iv2.setOnClickListener(this);
        iv3.setOnClickListener(this);
        iv4.setOnClickListener(this);
    }
    private void bindview() {
        iv1=findViewById(R.id.btn_start);
        iv2=findViewById(R.id.btn_share);
        iv3=findViewById(R.id.btn_more);
        iv4=findViewById(R.id.btn_rate);
        nativecontainer = findViewById(R.id.nativeAd);
        banner = findViewById(R.id.bannerContainer);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_start:

                // Online with RequestFlag false, MainActivity goes to
                // InterstitialAds.loadInterstitialAd as the target; otherwise MainActivity opens
                // directly.
                if (!connectionDetector.isConnectingToInternet()){
                    startActivity(new Intent(StartActivity.this,MainActivity.class));
                }else {
                    if (!InterstitialAds.RequestFlag){
                        InterstitialAds.loadInterstitialAd(this,this,MainActivity.class,"True");
                    }else {
                        startActivity(new Intent(StartActivity.this,MainActivity.class));
                    }
                }

                break;
            case R.id.btn_share:
                share(this);
                break;
            case R.id.btn_rate:
                CommonUtilities.ratingDialog(this);
                break;
            case R.id.btn_more:

                // A new adapter is made on each tap, so the record check reflects the data at that
                // moment rather than at startup.
                OurAppDatabaseAdapter databaseAdapter=new OurAppDatabaseAdapter(this);
                long isRecordFound=databaseAdapter.getRecordFoundOrNot();
                if (isRecordFound!=0) {
                    Intent intent=new Intent(StartActivity.this, SelectDesignActivity.class);
                    // The static CommonArray fields are written before startActivity, so they are
                    // already set when SelectDesignActivity is created; DesignType "MoreApp" here
                    // differs from the "ExitApp" set on back.
                    CommonArray.DesignID="16";
                    CommonArray.DesignType="MoreApp";
                    startActivity(intent);
                }else {
                    // With no record, the button falls back to CommonUtilities.moreApps.
                    CommonUtilities.moreApps(this);
                }
                break;

        }
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Builds a plain-text ACTION_SEND whose text ends with a Play Store link made from the running
     * package name, and starts it without a chooser; if no app can handle it, startActivity throws
     * ActivityNotFoundException.
     */
    private void share(Activity activity) {
        Intent intent2 = new Intent();
        intent2.setAction(Intent.ACTION_SEND);
        intent2.putExtra(Intent.EXTRA_TEXT,
                "Hey check out my app at: https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        intent2.setType("text/plain");
        startActivity(intent2);
    }
    @Override
    public void onBackPressed() {
        // Back reuses the record check. Nonzero opens the design screen with type "ExitApp" and ID
        // "16". Zero finishes the task's activities, then ends the process with status 1.
        OurAppDatabaseAdapter databaseAdapter=new OurAppDatabaseAdapter(this);
        long isRecordFound=databaseAdapter.getRecordFoundOrNot();
        if (isRecordFound!=0) {
            Intent intent=new Intent(StartActivity.this, SelectDesignActivity.class);
            CommonArray.DesignID="16";
            CommonArray.DesignType="ExitApp";
            startActivity(intent);
        }else {
            finishAffinity();
            System.exit(1);
        }
    }
}
