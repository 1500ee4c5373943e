/*
 * Drives SplashActivity from a cold start in Robolectric against the shared backend, whose version
 * list decides what the screen does after loading the config. Each test sets that list with
 * setVersions before start. It then waits with idleUntil, either for the activity to finish or for
 * a dialog from shownDialog, and presses the dialog's buttons. The download tests grant the
 * storage permissions first and compare the saved file with the bytes the backend serves. After
 * every test the version list returns to the fixtures' app version and the module graphs are
 * cleared.
 */
package com.evtario.sportpesa.moremodule.ui.splash;

import static com.evtario.ScreenTools.idleUntil;
import static com.evtario.ScreenTools.visibleTexts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import backend.DownloadRoutes;
import backend.StandInBackend;
import backend.StandInBackend.AppVersion;

import com.evtario.StandIn;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.commonmodule.utils.permission.PermissionRequestCodes;
import com.evtario.sportpesa.moremodule.R;
import com.evtario.sportpesa.moremodule.di.MoreDaggerWrapper;
import com.sportsbook.shared.common.data.AppActions;
import xd.AppConfig;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job M1/K1: the app's start: config from the stand-in backend, then the version check. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    @After
    public void resetBackend() {
        // The fixtures' app version alone becomes the list again. configLoadedThenMainScreen sets
        // no versions, so it relies on this state.
        backend.setVersions(StandInBackend.appVersion(backend.fixtures()));
        // Nulling the graphs makes the next activity build its dependency objects again instead of
        // reusing ones made during this test.
        MoreDaggerWrapper.moreGraph = null;
        com.evtario.sportpesa.transactionsmodule.di.TransactionsDaggerWrapper.transactionsGraph = null;
    }

    private static SplashActivity start() {
        // setup runs create, start and resume in one call. The rest of the start-up finishes
        // later, which is why the tests poll with idleUntil.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        return controller.get();
    }

    private static AlertDialog shownDialog() throws InterruptedException {
        // Waits up to 10000 ms for the latest dialog to be showing. The cast throws
        // ClassCastException if that dialog is not an androidx AlertDialog.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void configLoadedThenMainScreen() throws Exception {
        SplashActivity activity = start();
        // The activity finishing is the signal that the config was loaded and the next screen was
        // started.
        idleUntil(activity::isFinishing, 10000);

        Application app = RuntimeEnvironment.getApplication();
        String userService = new CommonPreferencesProvider(app).getAppConfig().getUserService();
        // The saved config's user service URL must start with the backend's base URL, and
        // CommonConfig.BASE_URL must equal it, so later requests reach the same backend.
        assertTrue(userService, userService.startsWith(backend.baseUrl()));
        assertEquals(backend.baseUrl(), CommonConfig.BASE_URL);
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.evtario.sportpesa.ui.MainActivity", main.getComponent().getClassName());
        assertEquals(AppActions.ShareableLinkAction, main.getAction());
    }

    @Test
    public void versionNotInListForcesUpdate() throws Exception {
        // Neither listed version is the fixtures' app version. The dialog therefore shows
        // app_new_version_message, and the activity stays open until the negative button is
        // pressed.
        backend.setVersions("0.9", "1.0");
        SplashActivity activity = start();

        AlertDialog dialog = shownDialog();
        assertEquals(activity.getString(R.string.app_new_version_message), message(dialog));
        assertFalse(activity.isFinishing());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs the button's handler before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void forceUpdateDownloadsAndInstallsApk() throws Exception {
        backend.setVersions("0.9");
        // Granting the storage permissions up front lets the download go ahead right after the
        // positive button is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionRequestCodes.STORAGE_PERMS);
        SplashActivity activity = start();
        shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        // The install intent points at a content URI under the application id's .provider
        // authority, not at a file path.
        assertEquals("content://" + AppConfig.APPLICATION_ID + ".provider/download/sportpesa.apk", install.getDataString());
        File apk = new File(Environment.getExternalStorageDirectory(), "Download/sportpesa.apk");
        // The bytes served at DownloadRoutes.apkUrl must match the file saved under Download byte
        // for byte, and the progress dialog must end at 100.
        try (InputStream served = new URL(DownloadRoutes.apkUrl(backend)).openStream()) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(apk.toPath()));
        }
        assertEquals(100, activity.progressDialog.getProgress());
    }

    @Test
    public void forceUpdateWhoseApkCannotBeWrittenClosesTheProgressAndShowsTheError() throws Exception {
        backend.setVersions("0.9");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionRequestCodes.STORAGE_PERMS);
        new File(Environment.getExternalStorageDirectory(), "Download/sportpesa.apk").mkdirs(); // no file can be written there
        SplashActivity activity = start();
        shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        String error = activity.getString(R.string.err_generic_network);
        // The failure appears as err_generic_network text somewhere in the window. After that, the
        // progress dialog must be closed and no install intent may be queued.
        idleUntil(() -> visibleTexts(activity.getWindow().getDecorView()).contains(error), 10000);
        assertFalse(activity.progressDialog.isShowing());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void optionalUpdateAskedOnceThenLater() throws Exception {
        String current = StandInBackend.appVersion(backend.fixtures());
        // The list holds the current version and a higher 99.0, so new_version_available is shown.
        // Pressing the negative button lets the activity finish.
        backend.setVersions(List.of(new AppVersion(current, true), new AppVersion("99.0", false)));
        SplashActivity activity = start();

        AlertDialog dialog = shownDialog();
        assertEquals(activity.getString(R.string.new_version_available), message(dialog));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // After the negative answer the first-question flag reads false, so the offer is recorded
        // as already asked.
        assertFalse(new CommonPreferencesProvider(activity).isFirstQuestionUpdateApp());
    }

    @Test
    public void latestVersionGoesOnWithoutAsking() throws Exception {
        String current = StandInBackend.appVersion(backend.fixtures());
        // With the current version listed next to 4.0, no dialog is awaited. The activity finishes
        // and the loaded config is found in the preferences.
        backend.setVersions(List.of(new AppVersion("4.0", false), new AppVersion(current, true)));
        SplashActivity activity = start();
        idleUntil(activity::isFinishing, 10000);
        assertNotNull(new CommonPreferencesProvider(activity).getAppConfig());
    }
}
