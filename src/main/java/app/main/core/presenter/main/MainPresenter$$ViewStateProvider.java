/*
 * Hands the Moxy library the view state for MainPresenter, built as a MainView$$State.
 */
package app.main.core.presenter.main;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class MainPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState getViewState() {
        // Each call builds a new state, so no two presenters share one.
        return new MainView$$State();
    }
}
