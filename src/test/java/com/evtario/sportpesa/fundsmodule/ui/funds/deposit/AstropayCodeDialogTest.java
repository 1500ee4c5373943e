package com.evtario.sportpesa.fundsmodule.ui.funds.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evtario.ScreenTools;
import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.astropay.AstropayCodeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The AstroPay code sheet: shows the code and amount, copies the code, closes. */
@RunWith(RobolectricTestRunner.class)
public class AstropayCodeDialogTest {

    @Test
    public void showsCopiesAndCloses() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AstropayCodeDialog dialog = AstropayCodeDialog.newInstance("AP-7731-0042", "ZAR 250.00");
        dialog.show(host.getSupportFragmentManager(), "");
        shadowOf(Looper.getMainLooper()).idle();

        View root = dialog.requireView();
        assertTrue(ScreenTools.visibleTexts(root).containsAll(java.util.List.of("AP-7731-0042", "ZAR 250.00")));

        root.findViewById(R.id.ll_copy_the_code).performClick();
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("AP-7731-0042", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ScreenTools.visibleTexts(root).contains("Copied"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(ScreenTools.visibleTexts(root).contains("Copy the code"));

        root.findViewById(R.id.img_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}
