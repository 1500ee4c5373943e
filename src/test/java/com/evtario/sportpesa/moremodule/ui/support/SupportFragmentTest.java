/*
 * Opens the support screen from the main screen's tab bar and checks the contacts it shows and the
 * intent each contact starts. Taps are sent as raw touch events through tap, not performClick, so
 * each contact's own touch handling decides what a short and a long press do. Every start is read
 * from the application's shadow one at a time, so each check consumes the intent the tap before it
 * produced.
 */
package com.evtario.sportpesa.moremodule.ui.support;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.commonmodule.utils.CommonConstants;
import com.evtario.sportpesa.moremodule.R;
import com.evtario.sportpesa.ui.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job M3: contact support from the More tab, with the contacts of the market and the help line of the config. */
@RunWith(RobolectricTestRunner.class)
public class SupportFragmentTest {

    @BeforeClass
    public static void startBackend() {
        StandIn.backend();
    }

    @After
    public void reset() {
        AuthTestSupport.resetGraphs();
    }

    /**
     * Reads the shown value of one contact row. Every row keeps its value in tv_contact_value, so
     * only the row id differs between calls.
     */
    private static String contact(View root, int row) {
        return ((TextView) root.findViewById(row).findViewById(R.id.tv_contact_value)).getText().toString();
    }

    /**
     * Both events share the down time t, so the press lasts upMs minus downMs. tap(v, 0, 50) is a
     * 50 ms press and tap(v, 0, 2000) is a two-second press.
     */
    private static void tap(View view, long downMs, long upMs) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + downMs, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + upMs, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void contactsShownAndEachTappedContactOpens() throws Exception {
        MainActivity main = AppSession.startMain();
        // tabTypes holds each tab's type in tab order, so indexOf(9) finds the tab of type 9
        // wherever it sits.
        main.tabLayout.getTabAt(main.tabTypes.indexOf(9)).select();
        idleUntil(() -> main.findViewById(R.id.v_support) != null, 10000);
        main.findViewById(R.id.v_support).performClick();
        idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof SupportFragment, 10000);
        View root = main.getSupportFragmentManager().findFragmentById(R.id.fl_container).getView();

        assertEquals(main.getString(R.string.support_long_text), ((TextView) root.findViewById(R.id.tv_long)).getText().toString());
        assertEquals(CommonConstants.ZA_SUPPORT_EMAIL, contact(root, R.id.v_email_address));
        assertEquals("0800000000", contact(root, R.id.v_number1_help));
        // Only one help number is expected, so the second number's row must be GONE.
        assertEquals(View.GONE, root.findViewById(R.id.v_number2_help).getVisibility());

        // A 50 ms press on the email value must start a SENDTO intent whose scheme-specific part
        // is the support address.
        tap(root.findViewById(R.id.v_email_address).findViewById(R.id.tv_contact_value), 0, 50);
        Intent email = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals(CommonConstants.ZA_SUPPORT_EMAIL, email.getData().getSchemeSpecificPart());

        // A two-second press must start nothing. The same contact pressed for 50 ms then dials it
        // with a tel: URI.
        tap(root.findViewById(R.id.v_number1_help).findViewById(R.id.tv_contact_value), 0, 2000);
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        tap(root.findViewById(R.id.v_number1_help).findViewById(R.id.tv_contact_value), 0, 50);
        assertEquals("tel:0800000000", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData().toString());
        // Each social row's started intent must carry, as its data, the exact text the row shows.
        for (int row : new int[]{R.id.v_facebook, R.id.v_instagram, R.id.v_twitter, R.id.v_youtube}) {
            tap(root.findViewById(row).findViewById(R.id.tv_contact_value), 0, 50);
            assertEquals(contact(root, row), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData().toString());
        }
    }
}
