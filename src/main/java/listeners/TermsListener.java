package listeners;

/**
 * The host of a terms dialog: told when the player has accepted the terms, or declined them (and
 * was logged out).
 */
public interface TermsListener {

    void onTermsAccepted();

    void onTermsDeclined();
}
