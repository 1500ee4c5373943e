/*
 * Drives the Tanzanian registration steps through showStep and currentStep, filling the shared
 * params step by step. The flow is phone, then password, then the Rafiki step, then terms. As
 * CodeConfirmHost, it also receives the code step's results. onRegaFirstStepSuccess opens the code
 * step, while onRegaSecondStepSuccess goes to onCodeConfirmed, which is empty. The terms and
 * privacy links open web paths through openWebPage.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_tz;

import androidx.lifecycle.ViewModelProvider;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.rega.RegaStepsActivity;
import com.evtario.sportpesa.authmodule.ui.rega.password.RegaPasswordFragment;
import com.evtario.sportpesa.authmodule.ui.rega.phone.RegaPhoneFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.rafiki.RegaRafikiFragment;
import com.evtario.sportpesa.authmodule.ui.rega.tc.RegaTCFragment;
import com.evtario.sportpesa.authmodule.ui.codeconfirm.CodeConfirmFragment;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import codehost.CodeConfirmHost;

import factories.ViewModelFactory;

import java.util.List;

/**
 * Registration in Tanzania (job A6): intro, phone, password, the Rafiki (referral) number that
 * may be left out, terms (sends the account form, the service sends a code by SMS), then the code
 * step (CodeConfirmFragment), which finishes the registration. The intro's link goes straight to the code step.
 */
public class RegistrationTZActivity extends RegaStepsActivity<RegistrationTZViewModel> implements CodeConfirmHost {

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(RegistrationTZViewModel.class);
    }

    @Override
    public void onGetStarted() {
        viewModel.configRepository.logEvent("initial_step_start");
        showStep(new RegaPhoneFragment());
    }

    @Override
    public void onGetStartedStrict() {
        onGetStarted();
    }

    @Override
    public void onSkipIntro(String content) {
        // The content argument is ignored, and the code step opens without registrationParams.
        showStep(new CodeConfirmFragment());
    }

    @Override
    public void onSkipIntroStrict(String content) {
        onSkipIntro(content);
    }

    @Override
    public void onStepCompleted(String value, String extra, String referral) {
        if (currentStep() instanceof RegaPhoneFragment) {
            params.setUsr(value);
            RegaPasswordFragment password = new RegaPasswordFragment();
            password.kusername = value;
            showStep(password);
        } else if (currentStep() instanceof RegaPasswordFragment) {
            params.setPwd(extra);
            RegaRafikiFragment rafiki = new RegaRafikiFragment();
            rafiki.username = value;
            rafiki.title = extra;
            showStep(rafiki);
        } else {
            // referral may be empty when the number is left out. It is stored as given, with no
            // check here.
            params.setReferral(referral);
            RegaTCFragment terms = new RegaTCFragment();
            terms.username = value;
            terms.title = extra;
            // The terms step gets value, extra and referral unchanged, so they must all still be
            // set when the Rafiki step reports back.
            terms.affiliateId = referral;
            showStep(terms);
        }
    }

    @Override
    public void onIdTypeChosen(boolean isZaId) {
    }

    @Override
    public void onIdNumberEntered(String idNumber) {
    }

    @Override
    public void onRegistrationCompleted(RegistrationParams params) {
        CodeConfirmFragment code = new CodeConfirmFragment();
        // The code step uses the params passed in by the terms step, not the activity's params
        // field.
        code.registrationParams = params;
        showStep(code);
    }

    @Override
    public void onRegistrationNextStep(RegistrationParams params) {
        onRegistrationCompleted(params);
    }

    @Override
    public void onCodeConfirmed(RegistrationParams params, List<String> names) {
    }

    @Override
    public void onRegaFirstStepSuccess(RegistrationParams params) {
        // The first code-step success reuses the same path as the terms step: it opens a fresh
        // code step with these params.
        onRegistrationCompleted(params);
    }

    @Override
    public void onRegaSecondStepSuccess(RegistrationParams params, List<String> names) {
        // The second success ends in onCodeConfirmed, which is empty, so nothing is shown after
        // it.
        onCodeConfirmed(params, names);
    }

    @Override
    public void onTermsAndConditionsClick() {
        // openWebPage gets only the path; the base class supplies the site address.
        openWebPage("/terms_and_conditions");
    }

    @Override
    public void onPrivacyClick() {
        openWebPage("/privacy_policy");
    }
}
