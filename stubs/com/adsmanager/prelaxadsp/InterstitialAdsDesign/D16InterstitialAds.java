// Stand-in for the in-house cross-promotion library's interstitial: a dialog whose plain content,
// built in code, has a close button.
package com.adsmanager.prelaxadsp.InterstitialAdsDesign;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

public class D16InterstitialAds extends Dialog {

    private InterstitialAdsListener.OnCloseListener onCloseListener;

    public D16InterstitialAds(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button close = new Button(getContext());
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCloseListener != null) {
                    onCloseListener.onClick();
                }
            }
        });
        FrameLayout content = new FrameLayout(getContext());
        content.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(content);
    }

    public void setAnimationEnable(boolean animationEnable) {
        getWindow().setWindowAnimations(animationEnable ? android.R.style.Animation_Dialog : 0);
    }

    public void setOnCloseListener(InterstitialAdsListener.OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }
}
