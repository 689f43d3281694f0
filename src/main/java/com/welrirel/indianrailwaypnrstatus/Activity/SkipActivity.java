/*
 * Gate screen between the splash and StartActivity that asks OurAppDatabaseAdapter whether a
 * record exists. A nonzero result adds a skip design view to skipContainer and waits for its skip
 * callback to open StartActivity; zero opens StartActivity at once.
 */
package com.welrirel.indianrailwaypnrstatus.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.RelativeLayout;

import com.adsmanager.prelaxadsp.SkipDesigns.Skip16DesignActivity;
import com.adsmanager.prelaxadsp.SkipDesigns.SkipListener;
import com.adsmanager.prelaxadsp.adapter.OurAppDatabaseAdapter;
import com.welrirel.indianrailwaypnrstatus.R;

public class SkipActivity extends AppCompatActivity {

    RelativeLayout skip;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);

        skip=findViewById(R.id.skipContainer);

        OurAppDatabaseAdapter databaseAdapter=new OurAppDatabaseAdapter(this);
        long isRecordFound=databaseAdapter.getRecordFoundOrNot();
        // Any nonzero value, not just 1, counts as found.
        if (isRecordFound!=0) {
            Skip16DesignActivity skip16DesignActivity = new Skip16DesignActivity();
            skip.addView(skip16DesignActivity.SkipDesignInit(this));
            // The listener is set after the view is added, and navigation on this path happens
            // only through this callback.
            skip16DesignActivity.setOnSkipClickListener(new SkipListener.OnSkipListener() {
                @Override
                public void onClick() {
                    startActivity(new Intent(SkipActivity.this,StartActivity.class));
                }
            });
        }
        else {
            startActivity(new Intent(SkipActivity.this,StartActivity.class));
        }

    }
}
