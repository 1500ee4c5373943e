package pc;

/**
 * A username and password that the login form is filled with (the remembered ones).
 */
public final class Credentials {
    public final String username;
    public final String password;

    public Credentials(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
