package app.main.core.auth.feature.login;

/**
 * The default bodies of the login views' callbacks, for a screen without a live chat: the live
 * chat timeout is not used there.
 */
public final class LoginViewDefaults {

    private LoginViewDefaults() {
    }

    public static void setLiveChatTimeout(Object view, int timeout) {
    }
}
