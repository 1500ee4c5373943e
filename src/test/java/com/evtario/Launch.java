/*
 * Launches the app's launcher activity under Robolectric and reports what a user would see, as
 * console lines prefixed with "[launch]". The launcher class is resolved by reflection from the
 * launch intent and started, and the activity is given time to settle. At most one started
 * activity is then followed. After that the test prints the backend requests, the activity, its
 * texts, the latest dialog if it is still showing, any further started activity and the
 * broadcasts. It writes the screenshot last, so the view has already gone through setup and
 * settling.
 */
package com.evtario;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * "Start the app": starts the stand-in backend, launches the manifest's launcher activity, lets
 * its background work land, prints what is on screen (activity, dialogs, texts, activities it
 * started, broadcasts it sent) and writes a screenshot. Not matched by surefire's default
 * includes; run it with {@code mvn -q test -Dtest=Launch}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @BeforeClass
    public static void startBackend() {
        // The backend is only started here; launch reads its address and requests through the same
        // call later.
        StandIn.backend();
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager returns null when the manifest declares no launcher activity, and
        // that case fails with a clear message.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new IllegalStateException("no launcher activity in the manifest");
        ComponentName component = intent.getComponent();
        // The launcher class is loaded by name, with an unchecked cast to an Activity type.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
        System.out.println("[launch] application=" + app.getClass().getName() + " launcher=" + component.flattenToShortString()
                + " backend=" + StandIn.backend().baseUrl());
        Activity activity = settle(Robolectric.buildActivity(cls, intent).setup().get());
        // Only one hop is followed, for example a splash screen that starts the main screen.
        // Further starts are not opened, only printed later.
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            System.out.println("[launch] " + activity.getClass().getName() + " started activity: " + started);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> next = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
            activity = settle(Robolectric.buildActivity(next, started).setup().get());
        }
        System.out.println("[launch] requests to the backend: " + StandIn.backend().requests());
        System.out.println("[launch] activity: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        for (String text : ScreenTools.visibleTexts(activity.getWindow().getDecorView())) {
            System.out.println("[launch] text: " + text);
        }
        // Only the most recent dialog is inspected, and only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("[launch] dialog: " + dialog.getClass().getName());
            for (String text : ScreenTools.visibleTexts(dialog.getWindow().getDecorView())) {
                System.out.println("[launch] dialog text: " + text);
            }
        }
        // peek leaves the intent queued, while the get call above removes it.
        started = shadowOf(activity).peekNextStartedActivity();
        if (started != null) System.out.println("[launch] started activity: " + started);
        for (Intent broadcast : shadowOf(app).getBroadcastIntents()) {
            System.out.println("[launch] broadcast: " + broadcast);
        }
        // The dialog's window is drawn when a dialog is showing, and the activity's window
        // otherwise. The launch.screenshot property can change the default path.
        File png = ScreenTools.screenshot(
                dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView(),
                new File(System.getProperty("launch.screenshot", "target/screenshots/launch.png")));
        System.out.println("[launch] screenshot: " + png.getAbsolutePath());
    }

    /** Lets the activity's background work land. */
    private static Activity settle(Activity activity) throws InterruptedException {
        // 200 rounds with a 10 ms sleep give background threads about 2 s in all to post their
        // results. Each round runs whatever has landed on the main looper.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return activity;
    }

    /** Entry point for java -cp ... com.evtario.Launch */
    public static void main(String[] args) {
        // Run as a plain program, the process exits with code 0 when the test passes and 1 when it
        // fails, after printing each failure's header and trace.
        Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(f -> { System.err.println(f.getTestHeader()); System.err.println(f.getTrace()); });
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
