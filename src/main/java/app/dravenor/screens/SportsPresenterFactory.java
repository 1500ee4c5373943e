package app.dravenor.screens;

import java.util.ArrayList;
import java.util.List;

import app.dravenor.detail.DraveNorPresenter2;
import app.common.mvp.BasePresenter;
import e.d.a.g_2;
import e.d.a.k.a;

/**
 * Supplies one presenter binding for SportsHistoryFragment, under the tag "presenter".
 */
public class SportsPresenterFactory extends g_2<SportsHistoryFragment> {

    @Override
    public List<a<SportsHistoryFragment>> a() {
        List<a<SportsHistoryFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterProvider());
        return presenters;
    }

    public class PresenterProvider extends a<SportsHistoryFragment> {
        public PresenterProvider() {
            super("presenter", null, DraveNorPresenter2.class);
        }

        @Override
        public void a(SportsHistoryFragment sportsFragment, BasePresenter basePresenter) {
            // Stores the presenter in the fragment. Anything other than a DraveNorPresenter2
            // fails the cast.
            sportsFragment.presenter = (DraveNorPresenter2) basePresenter;
        }

        @Override
        public BasePresenter b(SportsHistoryFragment sportsFragment) {
            // Returns a new presenter on every call.
            return new DraveNorPresenter2();
        }
    }
}
