package app.main.core.auth.login.language;

/**
 * The host of the language screen (ChangeLanguageFragment): the main screen, which restarts in the
 * new language.
 */
public interface LanguageHost {
}
