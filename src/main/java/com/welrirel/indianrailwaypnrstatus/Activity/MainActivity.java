/*
 * Home screen that routes nine image buttons to feature screens, with an interstitial-ad step when
 * the device is online. onCreate sets up the Facebook SDK, preloads an interstitial, binds views,
 * makes itself the one click listener and fills two native ad containers and a banner. Eight
 * buttons store a feature number in the shared static CommonUtilities.pos and open
 * WebViewActivity; the ninth opens MoreOptionActivity without touching pos. Each click takes one
 * of three paths: offline opens the screen directly, online with InterstitialAds.RequestFlag false
 * hands the target class to InterstitialAds.loadInterstitialAd, and online with the flag true
 * opens it directly.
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

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Eight feature buttons plus the more-options button; there is no iv9, so the names jump from
     * iv8 to iv10.
     */
    ImageView iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv10;
    /**
     * Created once in onCreate but queried again on each click, so every tap rechecks connectivity
     * instead of reusing the startup result.
     */
    ConnectionDetector connectionDetector;
    RelativeLayout banner;
    /**
     * Two native ad slots, each given its own NativeBannerCommon in onCreate.
     */
    RelativeLayout nattive, nattive2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Runs on every creation of this screen, ahead of every ad loader below.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(CommonUtilities.TestDeviceID);

        connectionDetector=new ConnectionDetector(this);
        // The startup preload happens only when online; offline, no interstitial work starts until
        // a later click finds a connection.
        if (connectionDetector.isConnectingToInternet()){
            // Uses loadInterstitialAdLoaded with WebViewActivity and the tag "Fail", unlike the
            // click path, which calls loadInterstitialAd with "True".
            InterstitialAds.loadInterstitialAdLoaded(this,this,WebViewActivity.class,"Fail");
        }
        // bindview must run before listen and the ad constructors; otherwise they get null fields
        // and setOnClickListener throws NullPointerException.
        bindview();
        listen();
        new NativeBannerCommon(MainActivity.this, nattive);
        new NativeBannerCommon(MainActivity.this, nattive2);
        new BannerCommon(MainActivity.this, banner);
    }
    /**
     * Each ID must exist in activity_main, since a missing one leaves its field null and the
     * matching call in listen fails.
     */
    private void bindview() {
        iv1=findViewById(R.id.train_status);
        iv2=findViewById(R.id.station_status);
        iv3=findViewById(R.id.train_search);
        iv4=findViewById(R.id.seat_available);
        iv5=findViewById(R.id.between_status);
        iv6=findViewById(R.id.train_schedule);
        iv7=findViewById(R.id.fare_inquiry);
        iv8=findViewById(R.id.pnr);
        iv10=findViewById(R.id.more_option);
        nattive = findViewById(R.id.nativeAd);
        nattive2 = findViewById(R.id.nativeAd2);
        banner = findViewById(R.id.bannerContainer);
    }
    /**
     * Registers this activity for all nine buttons, so the single switch in onClick dispatches by
     * view ID.
     */
    private void listen() {
        iv1.setOnClickListener(this);
        iv2.setOnClickListener(this);
        iv3.setOnClickListener(this);
        iv4.setOnClickListener(this);
        iv5.setOnClickListener(this);
        iv6.setOnClickListener(this);
        iv7.setOnClickListener(this);
        iv8.setOnClickListener(this);
        iv10.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Each case sets pos first, then runs the same three-way branch; for example, tapping pnr
        // while online with RequestFlag true sets pos to 8 and opens WebViewActivity at once.
        switch (v.getId()){
            case R.id.train_status:
                CommonUtilities.pos=1;
                // Checked at click time rather than taken from onCreate, so losing the connection
                // after launch still opens the screen with no ad call.
                if (!connectionDetector.isConnectingToInternet()){
                    startActivity(new Intent(MainActivity.this,WebViewActivity.class));
                }else {
                    // RequestFlag is a static on InterstitialAds, shared by every screen; only its
                    // false state routes through the ad loader, which receives this activity twice
                    // and the target class.
                    if (!InterstitialAds.RequestFlag){
                        InterstitialAds.loadInterstitialAd(this,this, WebViewActivity.class,"True");
                    }else {
                        startActivity(new Intent(MainActivity.this,WebViewActivity.class));
                    }
                }
                break;
            case R.id.station_status:
                CommonUtilities.pos=2;
                if (!connectionDetector.isConnectingToInternet()){
                    startActivity(new Intent(MainActivity.this,WebViewActivity.class));
                }else {
                    if (!InterstitialAds.RequestFlag){
                        InterstitialAds.loadInterstitialAd(this,this, WebViewActivity.class,"True");
                    }else {
                        startActivity(new Intent(MainActivity.this,WebViewActivity.class));
                    }
                }
                break;

            case R.id.train_search:
                CommonUtilities.pos=3;
                if (!connectionDetector.isConnectingToInternet()){
                    startActivity(new Intent(MainActivity.this,WebViewActivity.class));
                }else {
                    if (!InterstitialAds.RequestFlag){
                        InterstitialAds.loadInterstitialAd(this,this, WebViewActivity.class,"True");
                    }else {
                        startActivity(new Intent(MainActivity.this,WebViewActivity.class));
                    }
                }
                break;
            case R.id.seat_available:
                CommonUtilities.pos=4;
                if (!connectionDetector.isConnectingToInternet()){
                    startActivity(new Intent(MainActivity.this,WebViewActivity.class));
                }else {
                    if (!InterstitialAds.RequestFlag){
                        InterstitialAds.loadInterstitialAd(this,this, WebViewActivity.class,"True");
                    }else {
                        startActivity(new Intent(MainActivity.this,WebViewActivity.class));
                    }
                }
                break;
            case R.id.between_status:
                CommonUtilities.pos=5;
                if (!connectionDetector.isConnectingToInternet()){
                    startActivity(new Intent(MainActivity.this,WebViewActivity.class));
                }else {
                    if (!InterstitialAds.RequestFlag){
                        InterstitialAds.loadInterstitialAd(this,this, WebViewActivity.class,"True");
                    }else {
                        startActivity(new Intent(MainActivity.this,WebViewActivity.class));
                    }
                }
                break;
            case R.id.train_schedule:
                CommonUtilities.pos=6;
                if (!connectionDetector.isConnectingToInternet()){
                    startActivity(new Intent(MainActivity.this,WebViewActivity.class));
                }else {
                    if (!InterstitialAds.RequestFlag){
                        InterstitialAds.loadInterstitialAd(this,this, WebViewActivity.class,"True");
                    }else {
                        startActivity(new Intent(MainActivity.this,WebViewActivity.class));
                    }
                }
                break;
            case R.id.fare_inquiry:
                CommonUtilities.pos=7;
                if (!connectionDetector.isConnectingToInternet()){
                    startActivity(new Intent(MainActivity.this,WebViewActivity.class));
                }else {
                    if (!InterstitialAds.RequestFlag){
                        InterstitialAds.loadInterstitialAd(this,this, WebViewActivity.class,"True");
                    }else {
                        startActivity(new Intent(MainActivity.this,WebViewActivity.class));
                    }
                }
                break;
            case R.id.pnr:
                CommonUtilities.pos=8;
                if (!connectionDetector.isConnectingToInternet()){
                    startActivity(new Intent(MainActivity.this,WebViewActivity.class));
                }else {
                    if (!InterstitialAds.RequestFlag){
                        InterstitialAds.loadInterstitialAd(this,this, WebViewActivity.class,"True");
                    }else {
                        startActivity(new Intent(MainActivity.this,WebViewActivity.class));
                    }
                }
                break;

            // The only case that leaves pos unchanged, so pos keeps the number of the last feature
            // tapped, or its initial value if none was tapped.
            case R.id.more_option:
                if (!connectionDetector.isConnectingToInternet()){
                    startActivity(new Intent(MainActivity.this,MoreOptionActivity.class));
                }else {
                    if (!InterstitialAds.RequestFlag){
                        InterstitialAds.loadInterstitialAd(this,this, MoreOptionActivity.class,"True");
                    }else {
                        startActivity(new Intent(MainActivity.this,MoreOptionActivity.class));
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Counts back presses in the shared CommonUtilities.onback, then hands off to OnBack with
        // StartActivity as the destination; super.onBackPressed is not called.
        CommonUtilities.onback++;
        OnBack.onBackPressed(MainActivity.this,StartActivity.class);
    }
}
