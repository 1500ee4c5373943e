/*
 * Tests the Favourites screen of the main activity, reached from the user menu's row, against the
 * backend that StandIn.backend() returns. Before each test a player logs in and their team
 * favourites are set to an empty list. Tests that need favourites call the favourites helper,
 * which turns team names into ids through SportsbookData and stores them in the backend. Views are
 * found by exact visible text with the recursive withText search and tapped with tap, which idles
 * the main looper afterwards. The open helper waits until the Favourites fragment shows every
 * expected text, and checks then read both the screen and the favourites the backend holds.
 */
package com.evtario.sportpesa.ui.favorites;

import static com.evtario.ScreenTools.idleUntil;
import static com.evtario.ScreenTools.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import backend.BackendState;
import backend.SportsbookData;
import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.favorites.favorites_settings.FavoritesSettingsFragment;
import com.evtario.sportpesa.ui.home.HomeFragment;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;
import com.evtario.sportpesa.za.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** B20, B21 from the app's start: the user menu's Favourites row, the favourite teams' games, managing the teams. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class FavoritesTest {
    private static StandInBackend backend;
    /**
     * The player that logIn sets before each test; the backend's favourites are read and written
     * for this player.
     */
    private BackendState.Player player;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    @Before
    public void logIn() {
        player = AppSession.logIn(backend);
        // The backend is shared by all tests, so clearing the list here keeps one test's saved
        // teams out of the next.
        backend.state().setFavourites(player, "teams", List.of());
    }

    private void favourites(String... teams) {
        SportsbookData data = new SportsbookData(backend.state());
        List<String> ids = new ArrayList<>();
        // Each name becomes its team id as a string, the form the backend's favourites list holds,
        // so the later equals checks compare like with like.
        for (String team : teams) ids.add(String.valueOf(data.teamId(team)));
        backend.state().setFavourites(player, "teams", ids);
    }

    private static View withText(View root, String text) {
        // A view that is not VISIBLE ends the search for its whole subtree, so hidden text never
        // matches. The text must match in full, and the first hit in depth-first order is
        // returned, or null if there is none.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void tap(View view) {
        view.performClick();
        // Idling lets the work the click posted run before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View open(MainActivity main, List<String> shown) throws InterruptedException {
        AppSession.openMenuRow(main, "Favourites");
        // Both conditions must hold within 10 s: the current fragment is FavoritesFragment and its
        // visible texts include every entry of shown.
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof FavoritesFragment
                && visibleTexts(main.navigator.getCurrentFragment().getView()).containsAll(shown), 10000);
        return main.navigator.getCurrentFragment().getView();
    }

    @Test
    public void aTeamMarkedOnAMatchsMarketsShowsWithItsGamesWhoseOddsGoToTheSlip() throws Exception {
        MainActivity main = AppSession.startMain();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof HomeFragment
                && withText(main.navigator.getCurrentFragment().getView(), "Arsenal") != null, 10000);
        // The text's parent is the match row; tapping it opens that match's markets.
        tap((View) withText(main.navigator.getCurrentFragment().getView(), "Arsenal").getParent());
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof MoreMarketsFragment
                && visibleTexts(main.navigator.getCurrentFragment().getView()).contains("Chelsea"), 10000);
        MoreMarketsFragment markets = (MoreMarketsFragment) main.navigator.getCurrentFragment();
        idleUntil(() -> markets.imgFavTeam1.getVisibility() == View.VISIBLE && markets.presenter.favorites != null, 5000);
        tap(markets.imgFavTeam1);
        String arsenal = String.valueOf(new SportsbookData(backend.state()).teamId("Arsenal"));
        // The backend must end up holding only the marked team's id, which shows the tap was
        // saved.
        idleUntil(() -> backend.state().favourites(player, "teams").equals(List.of(arsenal)), 5000);

        View list = open(main, List.of("Arsenal", "Games from your favourite teams", "Chelsea", "1  2.10"));
        // A team that was never marked must not appear.
        assertFalse(visibleTexts(list).contains("Sevilla"));
        tap(withText(list, "1  2.10"));
        idleUntil(() -> "1".equals(main.tvBetslipCount.getText().toString()), 5000);
        // The tapped odds stay marked as selected in the list, in line with the slip count of 1.
        assertTrue(withText(list, "1  2.10").isSelected());
    }

    @Test
    public void managingFavouritesDropsATeamForGood() throws Exception {
        favourites("Arsenal", "Sevilla");
        MainActivity main = AppSession.startMain();
        View list = open(main, List.of("Arsenal", "Sevilla", "Chelsea", "Valencia"));

        // The settings icon on the Favourites screen opens the manage screen.
        tap(list.findViewById(R.id.img_settings));
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof FavoritesSettingsFragment
                && visibleTexts(main.navigator.getCurrentFragment().getView()).containsAll(List.of("Manage favourites", "Arsenal", "Sevilla")), 10000);
        View manage = main.navigator.getCurrentFragment().getView();
        assertEquals(View.GONE, manage.findViewById(R.id.img_settings).getVisibility());
        // The delete icon is looked up inside the row that holds the team's name, so the other
        // team's row is left alone.
        tap(((View) withText(manage, "Sevilla").getParent()).findViewById(R.id.img_delete_fav));
        // The removal shows on screen at once, before anything is saved.
        assertFalse(visibleTexts(manage).contains("Sevilla"));

        tap(manage.findViewById(R.id.img_settings));
        // Saving shows a toast whose only visible text is "Favourites updated".
        assertEquals(List.of("Favourites updated"), visibleTexts(ShadowToast.getLatestToast().getView()));
        String arsenal = String.valueOf(new SportsbookData(backend.state()).teamId("Arsenal"));
        // After saving, only the first team's id is left in the backend.
        idleUntil(() -> backend.state().favourites(player, "teams").equals(List.of(arsenal)), 5000);

        View again = open(main, List.of("Arsenal", "Chelsea"));
        assertFalse(visibleTexts(again).containsAll(List.of("Sevilla", "Valencia")));
    }

    @Test
    public void aFavouriteTeamsRowOpensThatTeamsGames() throws Exception {
        favourites("Sevilla");
        MainActivity main = AppSession.startMain();
        View list = open(main, List.of("Sevilla", "Valencia"));

        // Tapping the team's row opens a screen with that team's games only.
        tap((View) withText(list, "Sevilla").getParent());
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof FavoriteMatchesFragment
                && visibleTexts(main.navigator.getCurrentFragment().getView()).containsAll(List.of("Valencia", "X  3.50")), 10000);
        FavoriteMatchesFragment team = (FavoriteMatchesFragment) main.navigator.getCurrentFragment();
        assertEquals("Sevilla", team.tvHeaderTitle.getText().toString());
        assertEquals(View.GONE, team.imgSettings.getVisibility());
        // The team screen has no section headed with the favourite-teams games title.
        assertFalse(visibleTexts(team.getView()).contains("Games from your favourite teams"));
    }

    @Test
    public void leavingManageFavouritesWithARemovalAsksFirstAndSavesNothing() throws Exception {
        favourites("Arsenal", "Sevilla");
        MainActivity main = AppSession.startMain();
        View list = open(main, List.of("Arsenal", "Sevilla"));
        tap(list.findViewById(R.id.img_settings));
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof FavoritesSettingsFragment
                && visibleTexts(main.navigator.getCurrentFragment().getView()).contains("Sevilla"), 10000);
        FavoritesSettingsFragment manage = (FavoritesSettingsFragment) main.navigator.getCurrentFragment();
        tap(((View) withText(manage.getView(), "Sevilla").getParent()).findViewById(R.id.img_delete_fav));

        // The toolbar's ImageButton children are tapped because the back button has no id to find
        // it by.
        for (int i = 0; i < manage.tbFavorites.getChildCount(); i++) {
            if (manage.tbFavorites.getChildAt(i) instanceof ImageButton) tap(manage.tbFavorites.getChildAt(i));
        }
        // The dialog that leaving opened is the latest one Robolectric recorded.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(ask.getWindow().getDecorView()).containsAll(List.of("Close without saving?", "Yes", "No")));
        tap(ask.findViewById(R.id.btn_yes));
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof FavoritesFragment, 5000);
        // Both teams are still stored, because leaving with Yes drops the removal.
        assertEquals(2, backend.state().favourites(player, "teams").size());
    }

    @Test
    public void withoutFavouritesTheEmptyStateShowsAndManagingStaysClosed() throws Exception {
        MainActivity main = AppSession.startMain();
        View list = open(main, List.of("No favourite teams yet"));
        // With no favourites, the settings icon leaves the Favourites screen as the current one.
        tap(list.findViewById(R.id.img_settings));
        assertTrue(main.navigator.getCurrentFragment() instanceof FavoritesFragment);
    }
}
