package app.auth.profile;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

/**
 * What the profile and settings presenters of this package tell every screen they serve: that a
 * request is running, and that the language the player picked is saved to the account.
 */
public interface LoadingViewBase extends BaseMvpView {

    /**
     * Shows or hides the screen's loading indicator.
     */
    default void setLoading(boolean loading) {
        showLoadingIndicator(loading);
    }

    /**
     * The language sent with the update is now the account's language. A screen that offers no
     * language has nothing to do.
     */
    default void onLanguageUpdated() {
    }
}
