package app.main.core.auth.login.language;

/**
 * The activity that hosts the language screen (the main shell); the screen keeps it from
 * onAttach to restart the app once the language is applied.
 */
public interface LanguageHost {
}
