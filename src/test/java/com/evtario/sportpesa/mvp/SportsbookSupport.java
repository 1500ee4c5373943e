package com.evtario.sportpesa.mvp;

import static com.evtario.ScreenTools.idleUntil;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.authmodule.mvp.login.LoginPresenter;
import com.evtario.sportpesa.authmodule.mvp.login.LoginView;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.preferences.PreferencesProvider;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsView;
import com.evtario.sportpesa.mvp.main.MainPresenter;
import com.evtario.sportpesa.mvp.main.MainView;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

/** Shared steps of the sportsbook presenter tests: the app's start, a signed-in player, views that keep their calls. */
public final class SportsbookSupport {

    private SportsbookSupport() {
    }

    public static Preferences prefs() {
        return new PreferencesProvider(RuntimeEnvironment.getApplication());
    }

    /** What the main screen loads before any player signs in: config, bet-slip rules, sports and markets. */
    public static Preferences startApp() throws InterruptedException {
        AuthTestSupport.loadConfig();
        Calls<MainView> main = new Calls<>(MainView.class);
        MainPresenter presenter = new MainPresenter();
        presenter.attachView(main.view);
        presenter.getBetSlipRestrictions();
        main.await("setSportsList");
        return prefs();
    }

    /** A new player with this balance, signed in through the login presenter. */
    public static BackendState.Player login(StandInBackend backend, String balance) throws InterruptedException {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        if (new BigDecimal(balance).signum() > 0) backend.state().deposit(p, new BigDecimal(balance), "test");
        Calls<LoginView> view = new Calls<>(LoginView.class);
        LoginPresenter presenter = new LoginPresenter();
        presenter.attachView(view.view);
        presenter.setUsr(p.username);
        presenter.setPwd("Secret123");
        presenter.login(true, "password");
        view.await("onAuthorizedSuccess");
        return p;
    }

    /** An odds tap: the pick goes onto the slip section (1 pre-match, 2 mega jackpot, 4 live, 5 Jengabet) through MarketOddsPresenter. */
    public static void addToSlip(long key, Object pick, int section) {
        Map<Long, Object> odds = new HashMap<>();
        odds.put(key, pick);
        MarketOddsPresenter presenter = new MarketOddsPresenter();
        presenter.attachView(new Calls<>(MarketOddsView.class).view);
        presenter.onOddsSelected(odds, false, key, section);
    }

    /** A view of the given interface that keeps each call's name and arguments. */
    public static final class Calls<V> {
        public final V view;
        private final List<Object[]> calls = new ArrayList<>();

        @SuppressWarnings("unchecked")
        public Calls(Class<V> type) {
            view = (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, args) -> {
                if (m.getDeclaringClass() == Object.class) {
                    return m.getName().equals("equals") ? proxy == args[0] : m.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
                }
                synchronized (calls) {
                    Object[] call = new Object[(args == null ? 0 : args.length) + 1];
                    call[0] = m.getName();
                    if (args != null) System.arraycopy(args, 0, call, 1, args.length);
                    calls.add(call);
                }
                return null;
            });
        }

        /** The arguments of the latest call of this name (waiting for one), without the name. */
        public Object[] await(String name) throws InterruptedException {
            idleUntil(() -> last(name) != null, 10000);
            return last(name);
        }

        public Object[] last(String name) {
            synchronized (calls) {
                for (int i = calls.size() - 1; i >= 0; i--) {
                    if (calls.get(i)[0].equals(name)) {
                        Object[] args = new Object[calls.get(i).length - 1];
                        System.arraycopy(calls.get(i), 1, args, 0, args.length);
                        return args;
                    }
                }
            }
            return null;
        }

        public void clear() {
            synchronized (calls) {
                calls.clear();
            }
        }
    }
}
