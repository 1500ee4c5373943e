package app.dravenor.screens;

import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;

import app.dravenor.detail.DraveNorFilterPresenter;
import com.arellomobile.mvp.MvpPresenter;
import e.d.a.g_2;
import e.d.a.k.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies one presenter binding for DraveNorFragment, under the tag "presenter".
 */
public class HistoryPresenterFactory extends g_2<DraveNorFragment> {

    @Override
    public List<a<DraveNorFragment>> a() {
        List<a<DraveNorFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterProvider());
        return presenters;
    }

    public class PresenterProvider extends a<DraveNorFragment> {
        public PresenterProvider() {
            super("presenter", null, DraveNorFilterPresenter.class);
        }

        @Override
        public void a(DraveNorFragment historyFragment, MvpPresenter basePresenter) {
            // Stores the presenter in the fragment. Anything other than a
            // DraveNorFilterPresenter fails the cast.
            historyFragment.presenter = (DraveNorFilterPresenter) basePresenter;
        }

        @Override
        public MvpPresenter b(DraveNorFragment historyFragment) {
            // Returns a new presenter on every call.
            return new DraveNorFilterPresenter();
        }
    }
}
