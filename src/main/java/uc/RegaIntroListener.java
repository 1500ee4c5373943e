package uc;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

import java.util.List;

/**
 * What the registration steps tell their host activity (the Kenya, Tanzania and South Africa
 * registration screens). The host keeps the answers of the steps and shows the next one.
 */
public interface RegaIntroListener {

    /** The intro's start button. */
    void onGetStarted();

    /** The intro's start button in the markets whose registration starts with the ID steps. */
    void onGetStartedStrict();

    /** The intro's "already completed this step" link: straight to the code step. */
    void onSkipIntro(String content);

    /** The same link in the markets whose registration starts with the ID steps. */
    void onSkipIntroStrict(String content);

    /**
     * A form step is done: the phone step gives (phone, country code, null), the password step
     * (username, password, null) and the Rafiki step (username, password, Rafiki number).
     */
    void onStepCompleted(String value, String extra, String referral);

    /** The type of identity document was chosen: a South African ID or a passport. */
    void onIdTypeChosen(boolean isZaId);

    /** The ID or passport number was entered. */
    void onIdNumberEntered(String idNumber);

    /** The account was created and the code step comes next (the terms step's complete button). */
    void onRegistrationCompleted(RegistrationParams params);

    /** The account form was sent and the ID-and-code step comes next (South Africa). */
    void onRegistrationNextStep(RegistrationParams params);

    /** The SMS code was right and the player picks the name of the ID number from these. */
    void onCodeConfirmed(RegistrationParams params, List<String> names);

    /** The registration is finished; the player is signed in with this username. */
    void onRegistered(String username);
}
