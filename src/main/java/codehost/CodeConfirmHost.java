package codehost;

import com.evtario.sportpesa.authmodule.ui.registration.RegistrationCallback;

/**
 * The host of the code step (CodeConfirmFragment): the registration screen that showed it. It
 * hears where the registration goes after the code: the name check (onRegaSecondStepSuccess) or
 * the end of the registration.
 */
public interface CodeConfirmHost extends RegistrationCallback {

    /** The account is registered (and signed in when the step had its password). */
    void onRegistered(String username);
}
