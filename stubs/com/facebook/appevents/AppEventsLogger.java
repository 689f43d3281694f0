// Stand-in for the Facebook SDK's app-event logger: no analytics service answers here, so an
// activation is accepted and sent nowhere.
package com.facebook.appevents;

import android.content.Context;

public final class AppEventsLogger {

    private AppEventsLogger() {
    }

    public static void activateApp(Context context) {
    }
}
