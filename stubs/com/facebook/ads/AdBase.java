// Stand-in for Facebook Audience Network: what every ad here shares. No ad server answers, so a
// load ends in onError, posted to the main looper after the load call has returned.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

abstract class AdBase<L extends AdListener> implements Ad {

    private L listener;

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }
}
