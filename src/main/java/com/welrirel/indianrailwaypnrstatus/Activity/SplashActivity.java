/*
 * Splash screen that starts two ad SDKs, then after a fixed delay opens SkipActivity and closes
 * itself.
 */
package com.welrirel.indianrailwaypnrstatus.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.adsmanager.prelaxadsp.utils.SDKInitForServerData;
import com.welrirel.indianrailwaypnrstatus.R;
import com.welrirel.indianrailwaypnrstatus.Utils.CommonUtilities;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class SplashActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds passed to postDelayed, so the splash shows for about one second.
     */
    private final int SPLASH_DISPLAY_LENGTH = 1000;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Passes this app's package name and a fixed string to the server-data initialiser before
        // the delay starts.
        new SDKInitForServerData(SplashActivity.this,"com.welrirel.indianrailwaypnrstatus","173");
        StartAppSDK.init(this, CommonUtilities.StartAppKey, false);

        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                Intent mainIntent = new Intent(SplashActivity.this,SkipActivity.class);
                SplashActivity.this.startActivity(mainIntent);
                // Finishing removes the splash from the back stack, so pressing back on later
                // screens does not return here.
                SplashActivity.this.finish();
            }
        }, SPLASH_DISPLAY_LENGTH);
    }
}
