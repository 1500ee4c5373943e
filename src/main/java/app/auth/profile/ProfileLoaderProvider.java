/*
 * ViewStateProvider that supplies a new ProfileLoader as the view state each time getViewState is
 * called.
 */
package app.auth.profile;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ProfileLoaderProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProfileLoader();
    }

}
