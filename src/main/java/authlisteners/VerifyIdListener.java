package authlisteners;

/**
 * The host of the name check (VerifyIDFragment): told when the name was right and the player is
 * registered.
 */
public interface VerifyIdListener {
    void onIdVerified();
}
