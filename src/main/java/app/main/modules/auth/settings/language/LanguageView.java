package app.main.modules.auth.settings.language;

/**
 * A screen with a language list: it takes the language the player picked, and hears when the
 * new language has been saved to the account.
 */
public interface LanguageView {

    void onLanguageItemSelected(String language, int position);

    void onLanguageUpdated();
}
