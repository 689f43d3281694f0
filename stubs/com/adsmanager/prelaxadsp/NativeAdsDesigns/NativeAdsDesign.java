// Stand-in for the in-house cross-promotion library's native designs: plain views, built in
// code, for an ad container.
package com.adsmanager.prelaxadsp.NativeAdsDesigns;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class NativeAdsDesign {

    public View NativeBannerAdsDesign(Context context) {
        return design(context, 60);
    }

    public View NativeAdsDesigns(Context context) {
        return design(context, 250);
    }

    private View design(Context context, int heightDp) {
        TextView design = new TextView(context);
        design.setText("More apps");
        design.setGravity(Gravity.CENTER);
        design.setMinHeight((int) (heightDp * context.getResources().getDisplayMetrics().density));
        return design;
    }
}
