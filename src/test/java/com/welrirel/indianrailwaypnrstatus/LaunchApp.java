package com.welrirel.indianrailwaypnrstatus;

import android.app.Activity;
import android.content.Intent;

import com.welrirel.indianrailwaypnrstatus.Activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command, not a test: launches the app in Robolectric as Android's launcher would,
 * lets the main looper run past the splash delay, follows each activity that the app starts by
 * itself and prints each screen's class name as it opens. Run it with
 * {@code mvn -q test -Dtest=LaunchApp}.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws ClassNotFoundException {
        Activity screen = Fixtures.open(SplashActivity.class);
        while (screen != null) {
            System.out.println(screen.getClass().getSimpleName());
            Fixtures.idle();
            Intent next = Fixtures.nextStarted(screen);
            screen = next == null || next.getComponent() == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }
}
