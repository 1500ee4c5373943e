package app.main.core.auth.login;

/**
 * The activity that hosts the login, pattern and settings screens (the main shell); the screens
 * keep it from onAttach to reopen the app once the player has signed in or out.
 */
public interface LoginHost {
}
