/*
 * Walks the app's screens from the launcher intent: it builds each started activity with its
 * intent, prints its name and runs five seconds of queued main-looper work. It then takes the next
 * activity that screen started, and stops when a screen starts none.
 */
package com.garveza.photooverlays;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does and prints each screen it reaches. Not a test: run it with
 * mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void start() throws ClassNotFoundException {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        while (intent != null) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("Showing " + screen.getSimpleName());
            // Five seconds lets delayed posts, such as the splash screen's timer, run before
            // looking for the next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // Consumes the started intent; null ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
