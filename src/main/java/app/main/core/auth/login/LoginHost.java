package app.main.core.auth.login;

/**
 * The host of the login dialogs (LoginFragment, PatternDialogFragment, SettingsFragment): the main
 * screen. The dialogs keep the attaching context under this type and reach the main screen's
 * members through it.
 */
public interface LoginHost {
}
