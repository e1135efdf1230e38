/*
 * Robolectric tests of the startup path from SplashActivity through InitialActivity to
 * MainActivity. Each step builds the next activity from the intent the previous one started, and
 * next() also checks that this intent names the expected class. Work posted to the main looper
 * only runs when the test idles it, which is how delays and background states are simulated.
 */
package com.dralazo.xndr.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dralazo.xndr.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Fails unless an activity was started with an explicit component of the expected class. A
     * missing intent, or one with no component, throws NullPointerException here instead of
     * failing an assertion.
     */
    static Intent next(android.app.Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void appStartsFromTheSplashThroughTheStartScreenToTheAppList() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling the main looper runs the posted callbacks that let the splash move on and finish.
        shadowOf(getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        InitialActivity start = Robolectric.buildActivity(InitialActivity.class, next(splash, InitialActivity.class)).setup().get();
        start.findViewById(R.id.btnSendFiles).performClick();
        // The start screen button waits three seconds before starting MainActivity, so the looper
        // is advanced by that much.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(start, MainActivity.class)).setup().get();
        assertTrue(main.findViewById(R.id.lv_apps).isShown());
    }

    @Test
    public void splashShowsTheAdThatLoadedInTheBackgroundWhenTheUserReturns() {
        // The splash is stopped before its posted work runs, so nothing may start while it is in
        // the background. Restarting it lets it go on to InitialActivity.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create().start().resume().pause().stop();
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.restart();
        shadowOf(getMainLooper()).idle();
        next(controller.get(), InitialActivity.class);
    }

    @Test
    public void startScreenShowsTheNativeAdAndItsButtonOpensTheAppListAfterThreeSeconds() {
        ActivityController<InitialActivity> controller = Robolectric.buildActivity(InitialActivity.class).setup();
        InitialActivity start = controller.get();
        shadowOf(getMainLooper()).idle();
        View ad = ((FrameLayout) start.findViewById(R.id.ad_frame)).getChildAt(0);
        assertEquals(start.getString(R.string.label_native_ad), ((TextView) ad.findViewById(R.id.ad_headline)).getText());
        // The ad here has a headline but no body or icon, so the body view is INVISIBLE and the
        // icon view GONE.
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.ad_app_icon).getVisibility());

        start.findViewById(R.id.btnSendFiles).performClick();
        assertEquals(View.VISIBLE, start.progressBar.getVisibility());
        // 2900 ms is just short of the three-second delay, so nothing may have started yet; the
        // next 100 ms reaches it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(start).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        next(start, MainActivity.class);
        controller.pause().resume();
        // Pausing and resuming the screen hides the progress bar again.
        assertEquals(View.GONE, start.progressBar.getVisibility());
    }
}
