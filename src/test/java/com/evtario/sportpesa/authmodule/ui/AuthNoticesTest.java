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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs A21 (blocked-account notice) and A17 (complete-profile prompt), opened as their openers open them. */
@RunWith(RobolectricTestRunner.class)
public class AuthNoticesTest {

    @BeforeClass
    public static void startBackend() {
        StandIn.backend();
    }

    @Test
    public void blockedAccountShowsTheReason() {
        BlockedAccountActivity activity = Robolectric.buildActivity(BlockedAccountActivity.class,
                BlockedAccountActivity.getIntent(RuntimeEnvironment.getApplication(), "ID verification failed",
                        "Your documents could not be verified")).setup().get();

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
