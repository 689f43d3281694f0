package com.welrirel.indianrailwaypnrstatus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.adsmanager.prelaxadsp.adapter.OurAppDatabaseAdapter;
import com.welrirel.indianrailwaypnrstatus.Utils.InterstitialAds;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * What the tests share: the in-house records, the connection, the looper and the screens.
 */
abstract class Fixtures {

    /**
     * The ad helpers keep their state in static fields, which outlive a test: each test lets its
     * pending ad callbacks run, as the app's looper would, so the next one starts from a settled
     * chain.
     */
    @After
    public void finishPendingAds() {
        idle();
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores one promoted app, as the in-house library's server would. */
    static void addPromotedApp() {
        OurAppDatabaseAdapter adapter = new OurAppDatabaseAdapter(context());
        ContentValues values = new ContentValues();
        values.put("package_name", "com.example.promoted");
        adapter.getWritableDatabase().insert(OurAppDatabaseAdapter.TABLE_APPS, null, values);
        adapter.close();
    }

    /** Puts the interstitial helper back as a new process holds it: nothing created or pending. */
    static void freshAds() throws ReflectiveOperationException {
        InterstitialAds.RequestFlag = false;
        for (String name : new String[]{"LoadedFlag", "AMInterstitial", "startAppAd", "cd"}) {
            Field field = InterstitialAds.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, name.equals("LoadedFlag") ? false : null);
        }
    }

    static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /** Runs every ad callback that is due, as the main looper would. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String nextScreen(Activity activity) {
        Intent next = nextStarted(activity);
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }
}
