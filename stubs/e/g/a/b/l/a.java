// Stand-in name for com.google.android.gms.signin.SignInOptions as the code names it: the options of the Google
// sign-in that a GoogleApiClient may add to its APIs.
package e.g.a.b.l;

public class a {

    /** = DEFAULT: no account asked for. */
    public static final a b = new a(null);

    /** The account name to sign in with, or null. */
    public final String accountName;

    public a(String accountName) {
        this.accountName = accountName;
    }
}
