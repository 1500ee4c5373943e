package app.modules.core.auth.presentation.language;

import com.evtario.sportpesa.authmodule.mvp.language.ChangeLanguageView;

/**
 * The language screen as ChangeLanguagePresenter's view: the presenter's calls arrive under the
 * names the screen gives them.
 */
public interface LanguageContract extends ChangeLanguageView {

    void hideRefreshing();

    /** The toolbar's back arrow. */
    void goBack();

    void showAlreadySelected();

    /** A language other than the stored one was picked; it is not saved yet. */
    void changeLanguage(String newLanguage);

    /** The language is saved; isLoggedIn is the login state read when it was saved. */
    void onLanguageSet(boolean isLoggedIn, String newLanguage);

    @Override
    default void updateLanguage(String langLocale) {
        changeLanguage(langLocale);
    }

    @Override
    default void showAlreadySelectedLanguage() {
        showAlreadySelected();
    }

    @Override
    default void setNewLanguage(boolean authenticated, String langLocale) {
        onLanguageSet(authenticated, langLocale);
    }
}
