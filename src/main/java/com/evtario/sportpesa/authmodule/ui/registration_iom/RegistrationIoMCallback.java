/*
 * Callbacks a two-step registration flow calls with each step's data, for the terms, privacy and
 * FAQ links, and to get the parent layout from its host.
 */
package com.evtario.sportpesa.authmodule.ui.registration_iom;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.authmodule.data.params.PersonalDetailsRegIoM;
import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;

public interface RegistrationIoMCallback {

    void onRegaFirstStepSuccess(RegistrationIoMParams params, String mobilePrefix);

    void onRegaSecondStepSuccess(PersonalDetailsRegIoM personalDetailsRegIoM);

    void onTermsAndConditionsClick();

    void onPrivacyPolicyClick();

    void onFaqsClick();

    ConstraintLayout getParentView();
}
