/*
 * Tells Moxy how to create and attach the details screen's presenter. The single field it lists
 * creates a DraveNorPresenter when none is stored and writes the presenter into
 * DraveNorDetailsFragment.presenter.
 */
package app.dravenor.screens;

import com.evtario.sportpesa.ui.bet_history.DraveNorDetailsFragment;

import app.dravenor.detail.DraveNorPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies one presenter binding for DraveNorDetailsFragment, under the tag "presenter".
 */
public class DetailsPresenterFactory extends PresenterBinder<DraveNorDetailsFragment> {

    @Override
    public List<PresenterField<DraveNorDetailsFragment>> getPresenterFields() {
        List<PresenterField<DraveNorDetailsFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterProvider());
        return presenters;
    }


    public class PresenterProvider extends PresenterField<DraveNorDetailsFragment> {
        public PresenterProvider() {
            // LOCAL scope with a null presenter id, so the presenter belongs to this fragment's
            // delegate and is not shared globally.
            super("presenter", PresenterType.LOCAL, null, DraveNorPresenter.class);
        }

        @Override
        public void bind(DraveNorDetailsFragment detailsFragment, MvpPresenter basePresenter) {
            // Stores the presenter in the fragment. Anything other than a DraveNorPresenter
            // fails the cast.
            detailsFragment.presenter = (DraveNorPresenter) basePresenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DraveNorDetailsFragment detailsFragment) {
            // Called only when the store holds no presenter for this tag; the new instance is then
            // handed to bind.
            return new DraveNorPresenter();
        }
    }
}
