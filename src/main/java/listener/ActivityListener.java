package listener;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

/**
 * The host of the generic registration's account form
 * (AccountFragment): what the form hands on.
 */
public interface ActivityListener {

    /** The account form was sent and the service sent the registration code by SMS. */
    void onAccountRegistered(RegistrationParams params);

    /** The player already has a registration code: the code step, without the form. */
    void onHaveRegistrationCode();

    /** A page of the web site (terms, privacy, cookies), under the config's webUrl. */
    void openWebPage(String path);

    /** The new player is signed in. */
    void onRegistered(String username);
}
