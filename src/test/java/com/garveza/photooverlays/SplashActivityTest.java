/*
 * Robolectric tests for the launch screen. They start SplashActivity from the launcher intent and
 * check that it saves a fixed set of keys into the "gameSetting" preferences. MainActivity must
 * start only after five seconds, with a native ad built only when check_ads is not saved as true
 * and a network is active. Pressing back before the timer fires must leave nothing to start later.
 * The launch time is recorded so the timer can be checked against it.
 */
package com.garveza.photooverlays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Keys that a launch must leave in "gameSetting".
     */
    private static final String[] FETCHED_KEYS = {"fullscreen_splash_fan", "fullscreen_splash_admob",
            "fullscreen_done_admob", "fullscreen_done_fan", "fullscreen_share_admob", "fullscreen_share_fan",
            "native_quit_admob", "native_quit_fan", "native_share_admob", "native_share_fan", "check_ads"};

    private long launchedAt;
    private ActivityController<SplashActivity> controller;

    private SplashActivity launch() {
        // Taken before setup, so the five seconds are counted from the start of the launch.
        launchedAt = SystemClock.uptimeMillis();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.garveza.photooverlays");
        controller = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        return controller.get();
    }

    /** Runs the 5 s timer and whatever it posts, and returns the screen that was started. */
    private String afterFiveSeconds(SplashActivity splash) {
        shadowOf(Looper.getMainLooper()).idleFor(
                Duration.ofMillis(launchedAt + 4999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    private static SharedPreferences gameSetting() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("gameSetting", Context.MODE_PRIVATE);
    }

    @Test
    public void launchFetchesSettingsThenGoesThroughFailedNativeAdToMain() {
        SplashActivity splash = launch();
        // Runs the work posted during launch, so the settings are stored before the keys are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        for (String key : FETCHED_KEYS) {
            assertTrue(key, gameSetting().contains(key));
        }
        assertEquals(MainActivity.class.getName(), afterFiveSeconds(splash));
        assertNotNull(splash.nativeAd);
        // The ad path ran: a native ad object exists and exactly one view went into its layout.
        assertEquals(1, splash.nativeAdLayout.getChildCount());
    }

    @Test
    public void checkAdsSavedTrueOrOfflineGoStraightToMain() {
        gameSetting().edit().putBoolean("check_ads", true).commit();
        SplashActivity splash = launch();
        // A saved true value is read into checkAds at launch and sends the screen straight to
        // MainActivity without building an ad.
        assertTrue(splash.checkAds);
        assertEquals(MainActivity.class.getName(), afterFiveSeconds(splash));
        assertNull(splash.nativeAd);

        gameSetting().edit().clear().commit();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network is the second case that skips the ad.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        splash = launch();
        assertEquals(MainActivity.class.getName(), afterFiveSeconds(splash));
        assertNull(splash.nativeAd);
    }

    @Test
    public void backBeforeFiveSecondsOpensNothingLater() {
        SplashActivity splash = launch();
        splash.onBackPressed();
        // Tears the screen down after back, then idles well past five seconds to show the pending
        // start was dropped.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
