/*
 * Secondary menu with six image buttons, each opening WebViewActivity through the same offline,
 * ad-loader or direct-launch choice as the home screen. Each button writes a feature number from
 * 10 to 15 into the shared static CommonUtilities.pos before navigating. onCreate sets up the
 * Facebook SDK, views, listeners and ad containers. Only after that does it create the connection
 * checker and, when online, preload an interstitial. Back adds to CommonUtilities.onback and hands
 * off to OnBack with MainActivity as the destination.
 */
package com.welrirel.indianrailwaypnrstatus.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.welrirel.indianrailwaypnrstatus.R;
import com.welrirel.indianrailwaypnrstatus.Utils.BannerCommon;
import com.welrirel.indianrailwaypnrstatus.Utils.CommonUtilities;
import com.welrirel.indianrailwaypnrstatus.Utils.ConnectionDetector;
import com.welrirel.indianrailwaypnrstatus.Utils.InterstitialAds;
import com.welrirel.indianrailwaypnrstatus.Utils.NativeBannerCommon;
import com.welrirel.indianrailwaypnrstatus.Utils.OnBack;

public class MoreOptionActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Six option buttons, cancelled_train through terms_of_use, filled in by bindview.
     */
    ImageView iv1,iv2,iv3,iv4,iv5,iv6;
    ConnectionDetector connectionDetector;
    RelativeLayout banner;
    RelativeLayout nattive;
    RelativeLayout nattive2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_option);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(CommonUtilities.TestDeviceID);
        bindview();
        setlistner();
        // Ad containers are passed after bindview has filled them; moving these above bindview
        // would hand null containers to the ad classes.
        new NativeBannerCommon(MoreOptionActivity.this, nattive);
        new NativeBannerCommon(MoreOptionActivity.this, nattive2);
        new BannerCommon(MoreOptionActivity.this, banner);

        // Created after the listeners are attached. Clicks are delivered on the main thread only
        // after onCreate returns, so onClick never sees this field null; moving this out of
        // onCreate would break that.
        connectionDetector=new ConnectionDetector(this);
        if (connectionDetector.isConnectingToInternet()){
            // The preload targets WebViewActivity, the destination of every button here.
            InterstitialAds.loadInterstitialAdLoaded(this,this,WebViewActivity.class,"Fail");
        }
    }
    /**
     * Each ID must exist in activity_more_option, or its field stays null and setlistner fails.
     */
    private void bindview(){
        iv1=findViewById(R.id.cancelled_train);
        iv2=findViewById(R.id.diverted_train);
        iv3=findViewById(R.id.reschedule);
        iv4=findViewById(R.id.order_train);
        iv5=findViewById(R.id.mobile_site);
        iv6=findViewById(R.id.terms_of_use);
        nattive = findViewById(R.id.nativeAd);
        nattive2 = findViewById(R.id.nativeAd2);
        banner = findViewById(R.id.bannerContainer);
    }
    private void setlistner() {
        iv1.setOnClickListener(this);
        iv2.setOnClickListener(this);
        iv3.setOnClickListener(this);
        iv4.setOnClickListener(this);
        iv5.setOnClickListener(this);
        iv6.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // The pos values here start at 10 while the home screen uses 1 to 8, so the two menus
        // never write the same number; for example, terms_of_use sets 15, then, offline, opens
        // WebViewActivity directly.
        switch (v.getId()){
            case R.id.cancelled_train:
                CommonUtilities.pos=10;
                // Connectivity is rechecked on each click; offline skips the ad call entirely.
                if (!connectionDetector.isConnectingToInternet()){
                    startActivity(new Intent(MoreOptionActivity.this,WebViewActivity.class));
                }else {
                    // Only a false RequestFlag goes through InterstitialAds.loadInterstitialAd,
                    // with this activity passed twice and the tag "True"; a true flag opens the
                    // screen at once.
                    if (!InterstitialAds.RequestFlag){
                        InterstitialAds.loadInterstitialAd(this,this, WebViewActivity.class,"True");
                    }else {
                        startActivity(new Intent(MoreOptionActivity.this,WebViewActivity.class));
                    }
                }
                break;
            case R.id.diverted_train:
                CommonUtilities.pos=11;
                if (!connectionDetector.isConnectingToInternet()){
                    startActivity(new Intent(MoreOptionActivity.this,WebViewActivity.class));
                }else {
                    if (!InterstitialAds.RequestFlag){
                        InterstitialAds.loadInterstitialAd(this,this, WebViewActivity.class,"True");
                    }else {
                        startActivity(new Intent(MoreOptionActivity.this,WebViewActivity.class));
                    }
                }
                break;
            case R.id.reschedule:
                CommonUtilities.pos=12;
                if (!connectionDetector.isConnectingToInternet()){
                    startActivity(new Intent(MoreOptionActivity.this,WebViewActivity.class));
                }else {
                    if (!InterstitialAds.RequestFlag){
                        InterstitialAds.loadInterstitialAd(this,this, WebViewActivity.class,"True");
                    }else {
                        startActivity(new Intent(MoreOptionActivity.this,WebViewActivity.class));
                    }
                }
                break;
            case R.id.order_train:
                CommonUtilities.pos=13;
                if (!connectionDetector.isConnectingToInternet()){
                    startActivity(new Intent(MoreOptionActivity.this,WebViewActivity.class));
                }else {
                    if (!InterstitialAds.RequestFlag){
                        InterstitialAds.loadInterstitialAd(this,this, WebViewActivity.class,"True");
                    }else {
                        startActivity(new Intent(MoreOptionActivity.this,WebViewActivity.class));
                    }
                }
                break;
            case R.id.mobile_site:
                CommonUtilities.pos=14;
                if (!connectionDetector.isConnectingToInternet()){
                    startActivity(new Intent(MoreOptionActivity.this,WebViewActivity.class));
                }else {
                    if (!InterstitialAds.RequestFlag){
                        InterstitialAds.loadInterstitialAd(this,this, WebViewActivity.class,"True");
                    }else {
                        startActivity(new Intent(MoreOptionActivity.this,WebViewActivity.class));
                    }
                }
                break;
            case R.id.terms_of_use:
                CommonUtilities.pos=15;
                if (!connectionDetector.isConnectingToInternet()){
                    startActivity(new Intent(MoreOptionActivity.this,WebViewActivity.class));
                }else {
                    if (!InterstitialAds.RequestFlag){
                        InterstitialAds.loadInterstitialAd(this,this, WebViewActivity.class,"True");
                    }else {
                        startActivity(new Intent(MoreOptionActivity.this,WebViewActivity.class));
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {

        // Increments the shared counter and defers to OnBack with MainActivity as the target; the
        // default super.onBackPressed is not called.
        CommonUtilities.onback++;
        OnBack.onBackPressed(MoreOptionActivity.this,MainActivity.class);
    }
}
