/*
 * Signs in a new player who has invited one new friend and opens the Rafiki row of the More tab.
 * The test then checks that the summary counts one friend with the 25.00 bonus, that the list
 * shows the friend, and that the code shown contains the player's username. resetGraphs runs after
 * each test.
 */
package com.evtario.sportpesa.ui.more.rafiki_promo;

import static com.evtario.ScreenTools.idleUntil;
import static com.evtario.ScreenTools.visibleTexts;
import static org.junit.Assert.assertTrue;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.moremodule.ui.MoreFragment;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.za.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job B35 from the More tab's Rafiki row: the friends the player invited and the bonus they brought. */
@RunWith(RobolectricTestRunner.class)
public class RafikiPromoTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    @After
    public void reset() {
        // Runs after every test, whether it passed or failed.
        AuthTestSupport.resetGraphs();
    }

    @Test
    public void theInvitedFriendsAndTheirBonusShow() throws Exception {
        // Two fresh players keep this test apart from any other player in the shared backend.
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        BackendState.Player friend = AuthTestSupport.newPlayer(backend, "Secret123");
        // The friend's profile names p as its rafiki and carries the bonus, which is what ties the
        // friend to p's list and summary.
        friend.profile.put("rafiki", p.username);
        friend.profile.put("rafikiBonus", "25.00");
        // The sign-in goes through the app's own preferences, so the main screen started next
        // opens as p.
        AuthTestSupport.signIn(backend, new CommonPreferencesProvider(RuntimeEnvironment.getApplication()), p);
        MainActivity main = AppSession.startMain();
        main.tabLayout.getTabAt(main.tabTypes.indexOf(9)).select();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof MoreFragment, 10000);
        MoreFragment more = (MoreFragment) main.navigator.getCurrentFragment();
        more.getView().findViewById(R.id.v_rafiki_promo).performClick();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof RafikiPromoFragment, 5000);
        RafikiPromoFragment rafiki = (RafikiPromoFragment) main.navigator.getCurrentFragment();
        // Both the summary and the list load after the screen opens, so the wait needs the bonus
        // and a row starting with the friend's username before the exact summary text is checked.
        idleUntil(() -> rafiki.tvSummary.getText().toString().contains("25.00")
                && visibleTexts(rafiki.lvRafikis).stream().anyMatch(row -> row.startsWith(friend.username)), 10000);
        assertTrue(rafiki.tvSummary.getText().toString(), rafiki.tvSummary.getText().toString().startsWith("Friends joined: 1"));
        assertTrue(rafiki.tvCode.getText().toString().contains(p.username));
    }
}
