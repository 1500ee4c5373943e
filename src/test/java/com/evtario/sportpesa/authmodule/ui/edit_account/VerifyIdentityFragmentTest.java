/*
 * Checks the identity-verification screen opened from the status row of Settings. With a complete
 * profile the player adds two ID images and a proof of address and sends them, and the backend
 * record then shows the documents and the new status. With an incomplete profile no slot opens,
 * and an oversized file is kept out of the upload. Photos go straight into the screen's activity
 * result as camera bitmaps.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.authmodule.data.models.FileRequest;
import com.evtario.sportpesa.authmodule.ui.edit_account.verify_identity.VerifyIdentityFragment;
import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Job A16: from Settings' status row, the signed-in player sends two ID images and a proof of address for verification. */
@RunWith(RobolectricTestRunner.class)
public class VerifyIdentityFragmentTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    @After
    public void reset() {
        AuthTestSupport.resetGraphs();
    }

    /** Settings' status row of a player not yet verified, once the player's profile is there. */
    private VerifyIdentityFragment open(BackendState.Player p, boolean completeProfile) throws Exception {
        // Only a filled-in profile lets the screen accept uploads; the other test leaves these
        // fields empty.
        if (completeProfile) {
            p.email = "p" + p.id + "@example.com";
            p.profile.putAll(Map.of("title", "Mr", "idNumber", "8001015009087", "nationality", "ZA",
                    "province", "3", "address", "1 Main Road", "residenceCountry", "ZA", "city", "Durban",
                    "dob", "1980-01-01"));
        }
        SettingsFragment settings = AuthTestSupport.settings(backend, p);
        // Tapping the status row's container opens the screen; it is ready once the country name
        // from the profile is set.
        VerifyIdentityFragment screen = AuthTestSupport.tapOpens(settings, settings.statusHolder.container, VerifyIdentityFragment.class);
        idleUntil(() -> screen.countryName != null, 10000);
        return screen;
    }

    /** A photo the camera hands back (without EXTRA_OUTPUT: a small bitmap) for the slot tapped. */
    private static void photo(VerifyIdentityFragment screen, View slot) {
        slot.performClick();
        // The upload-method panel opening shows the slot was accepted before the photo is
        // delivered.
        assertEquals(View.VISIBLE, screen.binding.llUploadMethod.getVisibility());
        // With no EXTRA_OUTPUT a camera returns a small bitmap in the "data" extra, which is what
        // this result imitates.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        screen.onActivityResult(250, Activity.RESULT_OK, new Intent().putExtra("data", bitmap));
    }

    @Test
    public void documentsOfTheThreeSlotsAreSentAndTheVerificationWaits() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        VerifyIdentityFragment screen = open(p, true);
        assertTrue(screen.uploadEnabled);
        assertEquals("South Africa", screen.countryName);
        // Save stays hidden until files have been added.
        assertEquals(View.GONE, screen.binding.imgSave.getVisibility());

        photo(screen, screen.binding.llAddFirstImg);
        photo(screen, screen.binding.llAddSecondImg);
        photo(screen, screen.binding.llAddAddressImg);
        // One file for each of the three slots.
        assertEquals(3, screen.uploadRequest.getFiles().size());
        // The screen gives a camera bitmap's file a name starting "IMG_" and shows it in the slot.
        assertTrue(screen.binding.tvAddSecondImg.getText().toString().startsWith("IMG_"));
        // Delivering the result closes the upload-method panel.
        assertEquals(View.GONE, screen.binding.llUploadMethod.getVisibility());

        screen.binding.imgSave.performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null, 10000);
        assertEquals("Your documents have been sent", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.evtario.sportpesa.common.R.id.tv_text)).getText().toString());
        // The backend record's status and document names show the upload reached the server.
        assertEquals("verified", p.profile.get("status"));
        assertTrue(p.profile.get("document2").startsWith("IMG_"));
    }

    @Test
    public void incompleteProfileAddsNoDocumentsAndTooLargeFilesAreKeptOut() throws Exception {
        VerifyIdentityFragment screen = open(AuthTestSupport.newPlayer(backend, "Secret123"), false);
        // An incomplete profile disables uploads and shows the note about changing the account.
        assertFalse(screen.uploadEnabled);
        assertEquals(View.VISIBLE, screen.binding.llNoteModifyAccount.getVisibility());
        screen.binding.llAddFirstImg.performClick();
        // Tapping a slot then leaves the upload-method panel closed.
        assertEquals(View.GONE, screen.binding.llUploadMethod.getVisibility());

        // a slot's file over 2 MB: its name shows with the error, nothing to send
        screen.showUploadState(true, "scan.pdf", new FileRequest(0, "JVBERi0=", "scan.pdf", "2500000", "application/pdf", "1"));
        // The size 2500000 is above 2 MB whether a megabyte counts 1000000 or 1048576 bytes.
        assertEquals(View.VISIBLE, screen.binding.tvErrImg1.getVisibility());
        assertTrue(screen.uploadRequest.getFiles().isEmpty());
        assertEquals(View.GONE, screen.binding.imgSave.getVisibility());
    }
}
