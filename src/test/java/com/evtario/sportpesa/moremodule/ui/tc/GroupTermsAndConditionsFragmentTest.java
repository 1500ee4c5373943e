/*
 * Shows GroupTermsAndConditionsFragment on its own through MoreScreens.show with an argument
 * bundle. It checks that two of its rows are hidden and that a hidden row still opens its page
 * when clicked. MoreScreens.reset runs after each test.
 */
package com.evtario.sportpesa.moremodule.ui.tc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evtario.StandIn;
import com.evtario.sportpesa.commonmodule.utils.CommonConstants;
import com.evtario.sportpesa.moremodule.MoreScreens;
import com.evtario.sportpesa.moremodule.R;
import com.evtario.sportpesa.moremodule.ui.TCActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job M6: the terms and rules list; its rows are the Isle of Man's, so this South Africa build hides
 * them. Nothing in the app opens this screen, so it is shown on its own.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupTermsAndConditionsFragmentTest {

    @BeforeClass
    public static void startBackend() {
        StandIn.backend();
    }

    @After
    public void reset() {
        MoreScreens.reset();
    }

    @Test
    public void rowsHiddenHereAndEachOpensItsPage() {
        Bundle args = new Bundle();
        // The any_bool array has its first three entries false and its last three true. The test
        // checks only that v_tc and v_casino_rules end up GONE.
        args.putBooleanArray("any_bool", new boolean[]{false, false, false, true, true, true});
        View root = MoreScreens.show(new GroupTermsAndConditionsFragment(), args).getView();
        assertEquals(View.GONE, root.findViewById(R.id.v_tc).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.v_casino_rules).getVisibility());

        // performClick calls the click listener even on a GONE view, so the row's page can be
        // checked although a player could not tap it.
        root.findViewById(R.id.v_casino_rules).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TCActivity.class.getName(), page.getComponent().getClassName());
        // The casino rules row passes CommonConstants.CASINO_RULES itself as the content, with no
        // base URL added, and Casino rules as the title.
        assertEquals(CommonConstants.CASINO_RULES, page.getStringExtra("content"));
        assertEquals("Casino rules", page.getStringExtra("title"));
    }
}
