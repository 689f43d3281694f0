// Stand-in for the in-house cross-promotion library's design screen: a plain screen naming the
// design that CommonArray.DesignType asks for ("MoreApp" or "ExitApp").
package com.adsmanager.prelaxadsp;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.adsmanager.prelaxadsp.utils.CommonArray;

public class SelectDesignActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView design = new TextView(this);
        design.setText(CommonArray.DesignType);
        design.setGravity(Gravity.CENTER);
        setContentView(design);
    }
}
