package com.evtario.sportpesa.authmodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evtario.ScreenTools;
import com.evtario.StandIn;
import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.jackpots.JackpotsFragment;

import okhttp3.ResponseBody;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.HttpException;
import retrofit2.Response;

/** Jobs A21 (blocked-account notice) and A17 (complete-profile prompt), opened as their openers open them. */
@RunWith(RobolectricTestRunner.class)
public class AuthNoticesTest {

    @BeforeClass
    public static void startBackend() {
        StandIn.backend();
    }

    /** A South African ID refusal (422, -2) on the main screen's jackpots tab: the notice, then the blocked screen. */
    @Test
    public void blockedAccountShowsTheReason() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ScreenTools.idleUntil(splash::isFinishing, 10000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        main.selectTab(main.tabTypes.indexOf(5));
        shadowOf(Looper.getMainLooper()).idle();
        JackpotsFragment jackpots = (JackpotsFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof JackpotsFragment).findFirst().get();
        jackpots.presenter.handleResponseError(new HttpException(Response.error(422, ResponseBody.create(null,
                "{\"res\":1,\"returnCode\":-2,\"description\":\"Your documents could not be verified\"}"))));
        shadowOf(Looper.getMainLooper()).idle();
        // The jackpot tab's JP2020 help may open before or after the notice: the notice is the dialog with the action.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(com.evtario.sportpesa.common.R.id.btn_action) != null) d.findViewById(com.evtario.sportpesa.common.R.id.btn_action).performClick();
        }
        BlockedAccountActivity activity = Robolectric.buildActivity(BlockedAccountActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        assertEquals("ID verification failed", ((TextView) activity.findViewById(com.evtario.sportpesa.authmodule.R.id.tv_blocked_title)).getText().toString());
        assertTrue(ScreenTools.visibleTexts(activity.getWindow().getDecorView()).contains("Your documents could not be verified"));
        activity.findViewById(com.evtario.sportpesa.authmodule.R.id.btn_blocked_ok).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void completeProfilePromptCloses() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CompleteProfileDialogFragment dialog = new CompleteProfileDialogFragment();
        dialog.setCancelable(false);
        dialog.show(host.getSupportFragmentManager(), "");
        shadowOf(Looper.getMainLooper()).idle();

        Dialog shown = dialog.getDialog();
        assertTrue(shown.isShowing());
        assertTrue(ScreenTools.visibleTexts(shown.getWindow().getDecorView())
                .contains(host.getString(com.evtario.sportpesa.authmodule.R.string.complete_profile_message)));
        shown.findViewById(com.evtario.sportpesa.authmodule.R.id.btn_complete_profile_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}
