/*
 * Checks the app's launch path and its handling of an opened notification under Robolectric. The
 * first test starts the manifest's launcher activity and advances the clock. It then builds the
 * LandingPage that was started and switches the bottom bar between tabs, checking that one
 * fragment shows at a time and that switching back adds no second NestedList. The second test
 * builds an opened-notification result with an empty payload, passes it to OneSignal and expects
 * the splash screen to start.
 */
package com.selvolor.elangosaravanan.Tamilintromaker;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;
import com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.UI.NestedList;
import com.selvolor.elangosaravanan.Tamilintromaker.UI.Introlists;
import com.selvolor.elangosaravanan.Tamilintromaker.UI.ui.LandingPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import nl.joery.animatedbottombar.AnimatedBottomBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherSplashHandsOnToLandingPageWhoseTabsShowOneFragmentEach() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash_screen.class.getName(), launch.getComponent().getClassName());
        Splash_screen splash = Robolectric.buildActivity(Splash_screen.class, launch).setup().get();
        // Advances the paused main looper by 1.2 s so that a delayed hand-off due within that time
        // runs; the splash must then be finishing and LandingPage must have been started.
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LandingPage.class.getName(), next.getComponent().getClassName());

        // LandingPage is built from the intent the splash started, so it gets the same extras.
        LandingPage landing = Robolectric.buildActivity(LandingPage.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        // Tab 0's fragment sits in frame_container and must be a visible NestedList.
        Fragment templates = landing.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        assertTrue(templates instanceof NestedList);
        assertTrue(templates.isVisible());

        AnimatedBottomBar bar = landing.findViewById(R.id.animated_bar);
        // false turns off the tab animation, so one looper run applies the switch.
        bar.selectTabAt(1, false);
        ShadowLooper.idleMainLooper();
        Fragment intros = landing.getSupportFragmentManager().findFragmentByTag("Introlists");
        assertTrue(intros instanceof Introlists);
        assertTrue(intros.isVisible());
        // The same templates instance later turns visible again, so the tab switch hides it rather
        // than destroying it.
        assertFalse(templates.isVisible());

        bar.selectTabAt(0, false);
        ShadowLooper.idleMainLooper();
        assertTrue(templates.isVisible());
        assertFalse(intros.isVisible());
        // Counting NestedList instances catches a switch back that adds a fresh fragment instead
        // of showing the old one.
        long templateLists = landing.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NestedList).count();
        assertEquals(1, templateLists);
    }

    @Test
    public void openingANotificationWithoutDataStartsTheSplash() {
        Application app = RuntimeEnvironment.getApplication();
        // The result carries an Opened action and a payload with no fields set.
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.action = new OSNotificationAction();
        result.action.type = OSNotificationAction.ActionType.Opened;
        result.notification = new OSNotification();
        result.notification.payload = new OSNotificationPayload();
        OneSignal.handleNotificationOpen(result);
        // No looper run follows, so the splash must be started during the handleNotificationOpen
        // call itself.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Splash_screen.class.getName(), started.getComponent().getClassName());
    }
}
