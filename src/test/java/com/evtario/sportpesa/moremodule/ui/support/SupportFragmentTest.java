package com.evtario.sportpesa.moremodule.ui.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evtario.StandIn;
import com.evtario.sportpesa.commonmodule.utils.CommonConstants;
import com.evtario.sportpesa.moremodule.MoreScreens;
import com.evtario.sportpesa.moremodule.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job M3: contact support, with the contacts of the market and the help line of the config. */
@RunWith(RobolectricTestRunner.class)
public class SupportFragmentTest {

    @BeforeClass
    public static void startBackend() {
        StandIn.backend();
    }

    @After
    public void reset() {
        MoreScreens.reset();
    }

    private static String contact(View root, int row) {
        return ((TextView) root.findViewById(row).findViewById(R.id.tv_contact_value)).getText().toString();
    }

    private static void tap(View view, long downMs, long upMs) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + downMs, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + upMs, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void contactsShownAndATapOnTheAddressWritesAnEmail() throws Exception {
        MoreScreens.appStarted();
        Bundle args = new Bundle();
        args.putString("content", "Call us any time");
        View root = MoreScreens.show(new SupportFragment(), args).getView();

        assertEquals("Call us any time", ((TextView) root.findViewById(R.id.tv_long)).getText().toString());
        assertEquals(CommonConstants.ZA_SUPPORT_EMAIL, contact(root, R.id.v_email_address));
        assertEquals("0800000000", contact(root, R.id.v_number1_help));
        assertEquals(View.GONE, root.findViewById(R.id.v_number2_help).getVisibility());

        tap(root.findViewById(R.id.v_email_address).findViewById(R.id.tv_contact_value), 0, 50);
        Intent email = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals(CommonConstants.ZA_SUPPORT_EMAIL, email.getData().getSchemeSpecificPart());

        tap(root.findViewById(R.id.v_number1_help).findViewById(R.id.tv_contact_value), 0, 2000);
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        tap(root.findViewById(R.id.v_number1_help).findViewById(R.id.tv_contact_value), 0, 50);
        assertEquals("tel:0800000000", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData().toString());
    }
}
