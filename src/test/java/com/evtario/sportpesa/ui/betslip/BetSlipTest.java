/*
 * Starts the app from shared bet slip links, as the platform delivers them to the splash screen,
 * and checks what the bet slip dialog then does. The shared link comes from a real share request
 * against the in-process backend, and openLink carries its intent from the splash to the main
 * screen. The tests cover four outcomes: a logged-in, verified player's bet is booked and the
 * balance drops by its stake; a guest is sent to login; a stake under the minimum, or above the
 * balance for an unverified player, is stopped; a changed odds value is refused. An unknown share
 * code leaves the slip empty with an expiry message. The settings sheet's default stake must
 * persist, and its empty view must be drawn visibly. The row helpers are reused by PlaceBetsTest.
 */
package com.evtario.sportpesa.ui.betslip;

import static com.evtario.ScreenTools.idleUntil;
import static com.evtario.ScreenTools.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.data.models.betlip.BetSlipType;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.preferences.PreferencesProvider;
import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.betslip.betslip_settings.BetSlipSettingsDialog;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;
import com.evtario.sportpesa.za.R;

import java.math.BigDecimal;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs B13-B15 from the app's start: a shared slip's link opens the main screen with its picks on
 * the bet slip, whose bet is booked once the slip's rules hold; the slip's settings keep the
 * default stake; a slip row opens its match.
 */
@RunWith(RobolectricTestRunner.class)
public class BetSlipTest {
    /**
     * Shared by every test in the class; set once before any of them runs.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    /** The link the share service gives for a bet of another player on Real Madrid - Barcelona (X). */
    static String sharedLink() throws Exception {
        // Each call creates a fresh friend with a new bet, so every test gets a link of its own.
        StandInBackend backend = StandIn.backend();
        BackendState.Player friend = AuthTestSupport.newPlayer(backend, "Secret123");
        // Deposits exactly the stake of 2, so the friend's bet below is covered.
        backend.state().deposit(friend, new BigDecimal("2"), "test");
        BackendState.Bet bet = backend.state().placeBet(friend, new BigDecimal("2"), List.of(new BackendState.Pick(9002, 900202)));
        // The share request body is {"data":{"betId":<id>}}; the response is read as a string.
        HttpResponse<String> shared = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(backend.baseUrl() + "share/bethistory/share"))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"data\":{\"betId\":" + bet.id + "}}")).build(), HttpResponse.BodyHandlers.ofString());
        // Pulls the value of the "url" field out of the JSON by regex: a body like
        // {"data":{"url":"L"}} gives L. The dot does not match line breaks, so this relies on a
        // single-line body; if nothing matches, the whole body is returned unchanged.
        return shared.body().replaceAll(".*\"url\":\"([^\"]+)\".*", "$1");
    }

    /** The app started from a link (splash, then the main screen) with the bet slip it opens. */
    static BetSlipDialog openLink(String link) throws InterruptedException {
        // The link arrives as an ACTION_VIEW intent, as an opened link would reach the splash.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // The splash finishes once it has handed off; up to ten seconds are allowed for that.
        idleUntil(splash::isFinishing, 10000);
        // The main screen is built from the exact intent the splash started, so whatever the
        // splash put in it reaches MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // The slip dialog is registered under an empty tag, which is how it is found here.
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("") instanceof BetSlipDialog, 10000);
        return (BetSlipDialog) main.getSupportFragmentManager().findFragmentByTag("");
    }

    /** The slip's first row, once shown. */
    static View row(BetSlipDialog slip) throws InterruptedException {
        // Looks inside the dialog's own view tree, since the slip's list lives in the dialog
        // window.
        RecyclerView rows = slip.getDialog().findViewById(R.id.recycler_view);
        // A view holder exists only once the row is laid out, so this waits for position 0 before
        // returning its view.
        idleUntil(() -> rows.findViewHolderForAdapterPosition(0) != null, 5000);
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Types the stake into the slip's first row. */
    static void typeStake(BetSlipDialog slip, BigDecimal stake) throws InterruptedException {
        ((EditText) row(slip).findViewById(R.id.et_slip_stake)).setText(stake.toPlainString());
    }

    private static String texts(BetSlipDialog slip) {
        // Joins every visible text of the dialog window with " | ", so a contains() check can
        // match any one of them.
        return String.join(" | ", visibleTexts(slip.getDialog().getWindow().getDecorView()));
    }

    @Test
    public void aSharedLinkPutsItsPicksOnTheSlipWhoseBetIsBooked() throws Exception {
        BackendState.Player p = AppSession.logIn(backend);
        // Marks the player verified, so placing goes to the confirmation rather than the
        // unverified path.
        new PreferencesProvider(RuntimeEnvironment.getApplication()).setUserStatus("verified");
        BetSlipDialog slip = openLink(sharedLink());
        // The slip's items arrive asynchronously after the link is resolved.
        idleUntil(() -> !slip.adapter.items.isEmpty(), 10000);
        // The balance is read before placing, for the arithmetic check at the end.
        BigDecimal balance = backend.state().balance(p);

        slip.btnPlaceBet.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm) != null, 10000);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_confirm).performClick();
        // Waits both for the backend to hold the bet and for the slip to show its id prefixed with
        // "B".
        idleUntil(() -> !backend.state().bets(p).isEmpty() && texts(slip).contains("B" + backend.state().bets(p).get(0).id), 10000);

        BackendState.Bet bet = backend.state().bets(p).get(0);
        assertEquals(9002, bet.picks.get(0).fixtureId);
        assertEquals(900202, bet.picks.get(0).selectionId);
        // compareTo ignores scale, so a balance of 10.00 minus a stake of 2 equals 8 here even if
        // the scales differ.
        assertEquals(0, balance.subtract(bet.stake).compareTo(backend.state().balance(p)));
    }

    @Test
    public void aGuestIsAskedToLogInAndAPlayersStakeMustBeWithinTheRulesAndTheBalance() throws Exception {
        BetSlipDialog guest = openLink(sharedLink());
        idleUntil(() -> !guest.adapter.items.isEmpty(), 10000);
        // A guest tapping Place bet gets the login fragment added to the main screen, not a bet.
        guest.btnPlaceBet.performClick();
        MainActivity main = (MainActivity) guest.requireActivity();
        idleUntil(() -> main.loginFragment != null && main.loginFragment.isAdded(), 5000);

        BackendState.Player p = AppSession.logIn(backend);
        int bets = backend.state().bets(p).size();
        // A new link gives a new slip, so the guest attempt does not carry over.
        BetSlipDialog small = openLink(sharedLink());
        idleUntil(() -> !small.adapter.items.isEmpty(), 10000);
        typeStake(small, new BigDecimal("0.50"));
        small.btnPlaceBet.performClick();
        // A stake of 0.50 is under the minimum, so the message shown must name ZAR 1.
        idleUntil(() -> texts(small).contains("Minimum bet amount is ZAR 1"), 10000);

        // Unverified status sends an over-balance stake to the UnverifiedDialog instead of the
        // backend.
        new PreferencesProvider(RuntimeEnvironment.getApplication()).setUserStatus("unverified");
        BetSlipDialog large = openLink(sharedLink());
        idleUntil(() -> !large.adapter.items.isEmpty(), 10000);
        // The stake is 10 more than the balance, so it cannot be covered.
        typeStake(large, backend.state().balance(p).add(BigDecimal.TEN));
        large.btnPlaceBet.performClick();
        idleUntil(() -> large.getParentFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UnverifiedDialog), 10000);
        // Neither the too-small nor the too-large attempt added a bet.
        assertEquals(bets, backend.state().bets(p).size());
    }

    @Test
    public void oddsChangedSincePickingAreRefusedAndTheSlipSaysSo() throws Exception {
        BackendState.Player p = AppSession.logIn(backend);
        PreferencesProvider prefs = new PreferencesProvider(RuntimeEnvironment.getApplication());
        prefs.setUserStatus("verified");
        // With odds changes not accepted, any difference between the slip's odds and the backend's
        // makes the bet be refused.
        prefs.setAcceptOddsChange(false);
        BetSlipDialog slip = openLink(sharedLink());
        idleUntil(() -> !slip.adapter.items.isEmpty(), 10000);
        int bets = backend.state().bets(p).size();
        // Edits the odds held by the slip's own match object, so the app sends 9.99 while the
        // backend still holds the original value.
        Match shown = (Match) ((BetSlipType) slip.adapter.items.get(0)).getMatches().get(0);
        shown.getChosenOddsSelections().iterator().next().setOdds("9.99");

        slip.btnPlaceBet.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm) != null, 10000);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // Waits for the app's own "odds have changed" string in the slip, then checks that no bet
        // was booked.
        idleUntil(() -> texts(slip).contains(slip.getString(R.string.the_odds_have_changed)), 10000);
        assertEquals(bets, backend.state().bets(p).size());
    }

    @Test
    public void aLinkTheShareServiceDoesNotKnowSaysItHasExpired() throws Exception {
        AppSession.logIn(backend);
        // A share code the backend does not know.
        BetSlipDialog slip = openLink(backend.baseUrl() + "share/NOSUCHCODE");
        idleUntil(() -> texts(slip).contains(slip.getString(R.string.share_betslip_link_expired)), 10000);
        // An expired link adds no picks to the slip.
        assertTrue(slip.adapter.items.isEmpty());
    }

    @Test
    public void theSettingsSheetKeepsTheDefaultStakeChosen() throws Exception {
        AppSession.logIn(backend);
        BetSlipDialog slip = openLink(sharedLink());
        PreferencesProvider prefs = new PreferencesProvider(RuntimeEnvironment.getApplication());
        // Opens the sheet twice: the first time steps the count up three times, the second time
        // checks that the sheet reopens showing 3.
        for (int opened = 0; opened < 2; opened++) {
            slip.getDialog().findViewById(R.id.img_settings).performClick();
            // The sheet's binding is set only once its view is created, so the wait also covers
            // that.
            idleUntil(() -> settings(slip) != null && settings(slip).binding != null, 5000);
            BetSlipSettingsDialog sheet = settings(slip);
            if (opened == 0) {
                for (int i = 0; i < 3; i++) sheet.binding.pmCountView.btnPlus.performClick();
            } else {
                assertEquals("3", sheet.binding.pmCountView.tvCount.getText().toString());
            }
            // The default amount preference must equal 3 on both passes, so it is saved as each
            // step happens, not only on close.
            assertEquals(0, new BigDecimal("3").compareTo(prefs.getDefaultAmount()));
            sheet.dismiss();
            // Waits for the sheet to leave the fragment manager, so the next pass finds the newly
            // opened one.
            idleUntil(() -> settings(slip) == null, 5000);
        }
    }

    /** The settings sheet's empty view draws its title and description in a colour that shows. */
    @Test
    public void theSettingsSheetsEmptyViewIsDrawnInAVisibleColour() throws Exception {
        AppSession.logIn(backend);
        BetSlipDialog slip = openLink(sharedLink());
        slip.getDialog().findViewById(R.id.img_settings).performClick();
        idleUntil(() -> settings(slip) != null && settings(slip).notAvailableView != null, 5000);
        // The empty view is reached through notAvailableView.x, once notAvailableView has been
        // set.
        View empty = settings(slip).notAvailableView.x;
        android.widget.TextView title = empty.findViewById(R.id.tv_err_title);
        android.widget.TextView desc = empty.findViewById(R.id.tv_err_desc);
        assertEquals(slip.getString(R.string.you_havent_select), title.getText().toString());
        // An alpha of 0 would draw the text fully transparent, so any value above 0 passes.
        assertTrue(android.graphics.Color.alpha(title.getCurrentTextColor()) > 0);
        assertTrue(android.graphics.Color.alpha(desc.getCurrentTextColor()) > 0);
    }

    /**
     * The sheet is added to the same fragment manager as the slip; returns null when no sheet is
     * present.
     */
    private static BetSlipSettingsDialog settings(BetSlipDialog slip) {
        return (BetSlipSettingsDialog) slip.getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BetSlipSettingsDialog).findFirst().orElse(null);
    }

    @Test
    public void aSlipRowOpensItsMatch() throws Exception {
        AppSession.logIn(backend);
        BetSlipDialog slip = openLink(sharedLink());
        idleUntil(() -> !slip.adapter.items.isEmpty(), 10000);
        ((ViewGroup) row(slip).findViewById(R.id.ll_slip_picks)).getChildAt(0).performClick();
        MainActivity main = (MainActivity) slip.requireActivity();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof MoreMarketsFragment, 5000);
        MoreMarketsFragment markets = (MoreMarketsFragment) main.navigator.getCurrentFragment();
        // The pick texts use two spaces between the outcome and its odds, as in "X  3.50".
        idleUntil(() -> visibleTexts(markets.getView()).containsAll(List.of("All", "Main", "3 Way", "X  3.50")), 10000);
        // The markets page must be for game 9002, the game of the shared bet's pick.
        assertEquals(9002, markets.alternativeId);
        assertEquals(View.VISIBLE, main.findViewById(R.id.fl_container).getVisibility());
    }
}
