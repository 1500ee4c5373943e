package com.evtario.sportpesa.moremodule.ui;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import backend.BackendState;

import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.commonmodule.ui.base.CommonInteractionCallback;
import com.evtario.sportpesa.commonmodule.utils.CommonConstants;
import com.evtario.sportpesa.moremodule.MoreScreens;
import com.evtario.sportpesa.moremodule.R;
import com.evtario.sportpesa.moremodule.ui.support.SupportFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job M2: the More menu, opened with the arguments the main shell's More tab gives it. */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

    /** The main shell's part as the More screen's host: it opens games and pages, and restarts. */
    public static class Host extends AppCompatActivity implements MoreInteractionCallback, CommonInteractionCallback {
        final List<String> calls = new ArrayList<>();

        @Override public void doRestart(Context context) { calls.add("restart"); }
        @Override public void setLocale(Context context) { calls.add("locale"); }
        @Override public void onMoreItemClick(String viewTag) { calls.add(viewTag); }
        @Override public void onMoreFunItemClick(int itemId) { calls.add("game " + itemId); }
        @Override public void interactionWipeOut(boolean blocked, String message, String title) { calls.add("signed out"); }
    }

    @BeforeClass
    public static void startBackend() {
        StandIn.backend();
    }

    @After
    public void reset() {
        MoreScreens.reset();
    }

    private Host host;

    private MoreFragment open() throws Exception {
        return open(null);
    }

    /** The More tab of a signed-in player, when one is given. */
    private MoreFragment open(BackendState.Player player) throws Exception {
        MoreScreens.appStarted();
        CommonPreferencesProvider pref = new CommonPreferencesProvider(RuntimeEnvironment.getApplication());
        pref.setLanguage("en");
        if (player != null) AuthTestSupport.signIn(StandIn.backend(), pref, player);
        Bundle args = new Bundle();
        args.putStringArray("content", new String[]{"Call us any time", "5.0.0"});
        args.putBooleanArray("any_bool", new boolean[]{true, true, true, true, false});
        MoreFragment fragment = new MoreFragment();
        fragment.setArguments(args);
        host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void menuFromTheConfigAndItsRowsOpenTheirPages() throws Exception {
        MoreFragment fragment = open();
        View root = fragment.getView();

        assertEquals("English", text(root, R.id.tv_current_language));
        assertEquals(2, fragment.llLanguageItems.getChildCount());
        // main menu ids 1 to 8: the first two are tabs, the others extra games
        assertEquals(6, fragment.llMoreFun.getChildCount());
        assertEquals("Mega Jackpot", text(fragment.llMoreFun.getChildAt(2), R.id.tv_more_fun_name));
        assertEquals("Version 5.0.0", text(root, R.id.tv_version));
        assertEquals(View.VISIBLE, root.findViewById(R.id.v_trust).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.v_live_chat).getVisibility());
        assertEquals(1, fragment.llPartnersImages.getChildCount());

        fragment.llMoreFun.getChildAt(2).performClick();
        assertEquals(List.of("game 5"), host.calls);

        root.findViewById(R.id.v_licence).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TCActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(CommonConstants.LICENCE, page.getStringExtra("content"));

        root.findViewById(R.id.v_support).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SupportFragment support = (SupportFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("Call us any time", text(support.getView(), R.id.tv_long));
    }

    @Test
    public void languageAlreadyChosenOnlyToastsAnotherOneIsSavedAndRestarts() throws Exception {
        MoreFragment fragment = open();
        LinearLayout languages = fragment.llLanguageItems;

        ((RelativeLayout) languages.getChildAt(0)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("This language is already selected",
                text(ShadowToast.getLatestToast().getView(), com.evtario.sportpesa.common.R.id.tv_text));
        assertTrue(host.calls.isEmpty());

        ((RelativeLayout) languages.getChildAt(1)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("zu", new CommonPreferencesProvider(RuntimeEnvironment.getApplication()).getLanguage());
        assertEquals(List.of("restart"), host.calls);
    }

    @Test
    public void signedInPlayersLanguageIsSavedToTheAccountBeforeTheRestart() throws Exception {
        BackendState.Player player = AuthTestSupport.newPlayer(StandIn.backend(), "Secret123");
        MoreFragment fragment = open(player);

        ((RelativeLayout) fragment.llLanguageItems.getChildAt(1)).getChildAt(0).performClick();
        idleUntil(() -> host.calls.contains("restart"), 10000);
        assertEquals("zu", player.profile.get("lang"));
    }

    @Test
    public void anEndedSessionSavesNoLanguageAndSignsThePlayerOut() throws Exception {
        BackendState.Player player = AuthTestSupport.newPlayer(StandIn.backend(), "Secret123");
        MoreFragment fragment = open(player);
        idleUntil(() -> fragment.loginPresenter.profile != null, 10000);
        StandIn.backend().state().logout(new CommonPreferencesProvider(RuntimeEnvironment.getApplication()).getAccessToken());

        ((RelativeLayout) fragment.llLanguageItems.getChildAt(1)).getChildAt(0).performClick();
        idleUntil(() -> host.calls.contains("signed out"), 10000);
        assertFalse(host.calls.contains("restart"));
        assertNull(player.profile.get("lang"));
    }
}
