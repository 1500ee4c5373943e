package com.evtario.sportpesa.mvp;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.BackendState;
import backend.SportsbookData;
import backend.StandInBackend;

import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.rafiki.Rafiki;
import com.evtario.sportpesa.data.models.rafiki.RafikiSummary;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.mvp.SportsbookSupport.Calls;
import com.evtario.sportpesa.mvp.favorites.FavoritesPresenter;
import com.evtario.sportpesa.mvp.favorites.FavoritesView;
import com.evtario.sportpesa.mvp.favorites.favorites_settings.FavoritesSettingsPresenter;
import com.evtario.sportpesa.mvp.favorites.favorites_settings.FavoritesSettingsView;
import com.evtario.sportpesa.mvp.more.rafiki_promo.RafikiPromoPresenter;
import com.evtario.sportpesa.mvp.more.rafiki_promo.RafikiPromoView;
import com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsPresenter;
import com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView;
import com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionPresenter;
import com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs B (favourites) and the player's settings: deposit limit and self-exclusion, on the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class PlayerSettingsTest {
    private static StandInBackend backend;
    private Preferences pref;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    @Before
    public void start() throws InterruptedException {
        pref = SportsbookSupport.startApp();
    }

    @Test
    public void favouriteTeamsAreSavedReadBackAndTheirGamesListed() throws Exception {
        SportsbookSupport.login(backend, "0");
        int arsenal = new SportsbookData(backend.state()).teamId("Arsenal");
        Calls<FavoritesSettingsView> settings = new Calls<>(FavoritesSettingsView.class);
        FavoritesSettingsPresenter presenter = new FavoritesSettingsPresenter();
        presenter.attachView(settings.view);
        presenter.updateFavorites(false, false, new ArrayList<>(), List.of(arsenal));
        idleUntil(() -> !backend.state().favourites(backend.state().findPlayer(pref.getUsername()), "teams").isEmpty(), 10000);

        presenter.getFavorites(false, false);
        Favorite saved = (Favorite) ((List<?>) settings.await("setFavorites")[0]).get(0);
        assertEquals("Arsenal", saved.getTeamName());

        Calls<FavoritesView> view = new Calls<>(FavoritesView.class);
        FavoritesPresenter favourites = new FavoritesPresenter();
        favourites.attachView(view.view);
        favourites.getFavorites(1, false);
        assertEquals(1, view.await("setFavoritesCount")[0]);
        idleUntil(() -> view.last("addObject") != null
                && ((List<?>) view.last("addObject")[0]).get(0) instanceof Match, 10000);
        assertEquals("Arsenal", ((Match) ((List<?>) view.last("addObject")[0]).get(0)).getTeam1());
    }

    @Test
    public void unknownTeamAndExpiredSessionAreRefused() throws Exception {
        SportsbookSupport.login(backend, "0");
        Calls<FavoritesSettingsView> view = new Calls<>(FavoritesSettingsView.class);
        FavoritesSettingsPresenter presenter = new FavoritesSettingsPresenter();
        presenter.attachView(view.view);
        presenter.updateFavorites(false, false, new ArrayList<>(), List.of(42));
        assertEquals("Unknown team 42", view.await("showRequestUnknownError")[0]);

        backend.state().expireSession(pref.getAccessToken());
        presenter.getFavorites(false, false);
        assertEquals("Token expired", view.await("onTokenExpired")[1]);
    }

    @Test
    public void depositLimitIsSetAndReadBack() throws Exception {
        SportsbookSupport.login(backend, "0");
        Calls<DepositLimitsView> view = new Calls<>(DepositLimitsView.class);
        DepositLimitsPresenter presenter = new DepositLimitsPresenter();
        presenter.attachView(view.view);
        assertEquals(false, view.await("setDepositLimitData")[1]);

        presenter.onSaveClick("");
        view.await("showEnterAmountErr");
        presenter.onSaveClick("500");
        view.await("depositLimitHasBeenUpdated");
        assertEquals(500.0, presenter.currentDepositLimit, 0);

        Calls<DepositLimitsView> again = new Calls<>(DepositLimitsView.class);
        new DepositLimitsPresenter().attachView(again.view);
        Object[] data = again.await("setDepositLimitData");
        assertEquals(500.0, data[0]);
        assertEquals(true, data[1]);
    }

    @Test
    public void selfExclusionNeedsThePasswordAndThenLocksTheAccount() throws Exception {
        BackendState.Player p = SportsbookSupport.login(backend, "0");
        Calls<SelfExclusionView> view = new Calls<>(SelfExclusionView.class);
        SelfExclusionPresenter presenter = new SelfExclusionPresenter();
        presenter.attachView(view.view);
        presenter.setSelfExclussion(30, "Wrong999", "break");
        assertEquals("Wrong password", view.await("showRequestUnknownError")[0]);
        assertFalse(p.selfExcluded);

        presenter.setSelfExclussion(30, "Secret123", "break");
        view.await("showFragmentSuccess");
        assertTrue(p.selfExcluded);
        idleUntil(() -> !pref.isAuthenticated(), 10000);
    }

    @Test
    public void rafikiFriendsAndTheirBonus() throws Exception {
        BackendState.Player p = SportsbookSupport.login(backend, "0");
        BackendState.Player friend = AuthTestSupport.newPlayer(backend, "Secret123");
        friend.profile.put("rafiki", p.username);
        friend.profile.put("rafikiBonus", "25.00");

        Calls<RafikiPromoView> view = new Calls<>(RafikiPromoView.class);
        RafikiPromoPresenter presenter = new RafikiPromoPresenter();
        presenter.attachView(view.view);
        presenter.getAmountUntilNextInvitation(false);
        assertEquals("25.00", ((RafikiSummary) view.await("setRafikiSummary")[0]).getTotalBonus());
        assertEquals(friend.username, ((Rafiki) ((List<?>) view.await("setObject")[0]).get(0)).getUsername());
    }
}
