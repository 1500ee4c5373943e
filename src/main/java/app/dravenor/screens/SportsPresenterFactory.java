/*
 * Tells Moxy how to supply the sports history presenter. Its single field creates a
 * DraveNorPresenter2 when the store has none for the tag "presenter", and writes it into
 * SportsHistoryFragment.presenter.
 */
package app.dravenor.screens;

import java.util.ArrayList;
import java.util.List;

import app.dravenor.detail.DraveNorPresenter2;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class SportsPresenterFactory extends PresenterBinder<SportsHistoryFragment> {

    @Override
    public List<PresenterField<SportsHistoryFragment>> getPresenterFields() {
        List<PresenterField<SportsHistoryFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterProvider());
        return presenters;
    }

    public class PresenterProvider extends PresenterField<SportsHistoryFragment> {
        public PresenterProvider() {
            // LOCAL scope with no presenter id, so each fragment delegate gets its own presenter.
            super("presenter", PresenterType.LOCAL, null, DraveNorPresenter2.class);
        }

        @Override
        public void bind(SportsHistoryFragment sportsFragment, MvpPresenter basePresenter) {
            // Stores the presenter in the fragment. Anything other than a DraveNorPresenter2
            // fails the cast.
            sportsFragment.presenter = (DraveNorPresenter2) basePresenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SportsHistoryFragment sportsFragment) {
            // Returns a new instance on every call; keeping the presenter across recreation is the
            // store's job.
            return new DraveNorPresenter2();
        }
    }
}
