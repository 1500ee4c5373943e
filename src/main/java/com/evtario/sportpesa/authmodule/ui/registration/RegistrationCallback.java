/*
 * Callbacks a registration flow calls when its first and second steps succeed, passing the params
 * along, and when the terms or privacy links are tapped.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

import java.util.List;

public interface RegistrationCallback {

    void onRegaFirstStepSuccess(RegistrationParams params);

    void onRegaSecondStepSuccess(RegistrationParams params,
                                 List<String> oddsFormats);

    void onTermsAndConditionsClick();

    void onPrivacyClick();
}
