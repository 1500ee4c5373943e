/*
 * Wires a CasinoHistoryPresenter into CasinoHistoryFragment.presenter under the tag "presenter".
 * Its single provider builds a new presenter in b and casts and stores a given one in a.
 */
package app.dravenor.screens;

import java.util.ArrayList;
import java.util.List;

import app.casino.history.CasinoHistoryPresenter;
import com.arellomobile.mvp.MvpPresenter;
import e.d.a.g_2;
import e.d.a.k.a;

public class CasinoPresenterFactory extends g_2<CasinoHistoryFragment> {

    @Override
    public List<a<CasinoHistoryFragment>> a() {
        List<a<CasinoHistoryFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterProvider());
        return presenters;
    }

    public class PresenterProvider extends a<CasinoHistoryFragment> {
        public PresenterProvider() {
            super("presenter", null, CasinoHistoryPresenter.class);
        }

        @Override
        public void a(CasinoHistoryFragment casinoFragment, MvpPresenter basePresenter) {
            // A presenter of any other class throws ClassCastException here.
            casinoFragment.presenter = (CasinoHistoryPresenter) basePresenter;
        }

        @Override
        public MvpPresenter b(CasinoHistoryFragment casinoFragment) {
            return new CasinoHistoryPresenter();
        }
    }
}
