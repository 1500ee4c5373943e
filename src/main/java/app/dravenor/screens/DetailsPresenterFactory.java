package app.dravenor.screens;

import com.evtario.sportpesa.ui.bet_history.DraveNorDetailsFragment;

import app.dravenor.detail.DraveNorPresenter;
import app.common.mvp.BasePresenter;
import e.d.a.g_2;
import e.d.a.k.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies one presenter binding for DraveNorDetailsFragment, under the tag "presenter".
 */
public class DetailsPresenterFactory extends g_2<DraveNorDetailsFragment> {

    @Override
    public List<a<DraveNorDetailsFragment>> a() {
        List<a<DraveNorDetailsFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterProvider());
        return presenters;
    }


    public class PresenterProvider extends a<DraveNorDetailsFragment> {
        public PresenterProvider() {
            super("presenter", null, DraveNorPresenter.class);
        }

        @Override
        public void a(DraveNorDetailsFragment detailsFragment, BasePresenter basePresenter) {
            // Stores the presenter in the fragment. Anything other than a DraveNorPresenter
            // fails the cast.
            detailsFragment.presenter = (DraveNorPresenter) basePresenter;
        }

        @Override
        public BasePresenter b(DraveNorDetailsFragment detailsFragment) {
            // Returns a new presenter on every call.
            return new DraveNorPresenter();
        }
    }
}
