// Stand-in for the Facebook SDK (com.facebook:facebook-android-sdk), which no registry here
// serves: no sign-in or analytics service answers here, so initialising connects to nothing.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
    }
}
