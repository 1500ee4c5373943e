package app.main.core.auth.feature.login.pattern;

import com.evtario.sportpesa.authmodule.mvp.login.pattern_auth.PatternView;

import app.main.core.auth.feature.login.LoginScreenView;

/**
 * The pattern dialog as the view of PatternPresenter (the drawn pattern) and of LoginPresenter
 * (the password step): the presenters' calls arrive under the names the dialog gives them.
 */
public interface PatternLoginView extends PatternView, LoginScreenView {

    /** A wrong pattern: the dialog stays open for another try. */
    void showPatternFailed(int msgId);

    /** The stored pattern login cannot be used: the dialog closes with the message. */
    void onPatternError(int msgId);

    /** The pattern tries are used up: the full login screen instead. */
    void openLogin();

    void loginWithCredentials(String username, String password);

    @Override
    default void showPatternError(int err) {
        showPatternFailed(err);
    }

    @Override
    default void showAuthError(int err) {
        onPatternError(err);
    }

    @Override
    default void showLoginPage() {
        openLogin();
    }

    @Override
    default void signIn(String userName, String password) {
        loginWithCredentials(userName, password);
    }
}
