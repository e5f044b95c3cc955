package com.selvolor.elangosaravanan.Tamilintromaker;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, as the host does it: launches the manifest's launcher activity, lets each screen hand on to the next,
 * prints the name of each screen reached and writes its screenshot to target/screens/. Not part of the plain test run:
 * mvn -B test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (next != null) {
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            String name = screen.getClass().getSimpleName();
            System.out.println("Screen reached: " + name);
            java.io.File shot = Shots.shot(screen, name);
            settle();
            // a screen that stays is shown again once its timers and downloads have run
            if (!screen.isFinishing()) shot = Shots.shot(screen, name);
            System.out.println("  screenshot " + shot);
            next = shadowOf(app).getNextStartedActivity();
        }
    }

    /** Lets the main looper run its timers and the network answers arrive for a few seconds. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
    }
}
