/*
 * Drives the Kenyan registration steps through the base class's showStep and currentStep, and
 * stores each answer in the shared params as a step finishes. onStepCompleted picks the next step
 * from the fragment now on screen. The terms step reports back through onRegistrationCompleted or
 * onRegistrationNextStep, and either one opens the code step with the params it is given. The ID
 * callbacks and onCodeConfirmed do nothing in this flow.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_ke;

import androidx.lifecycle.ViewModelProvider;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.rega.RegaStepsActivity;
import com.evtario.sportpesa.authmodule.ui.rega.password.RegaPasswordFragment;
import com.evtario.sportpesa.authmodule.ui.rega.phone.RegaPhoneFragment;
import com.evtario.sportpesa.authmodule.ui.rega.tc.RegaTCFragment;
import com.evtario.sportpesa.authmodule.ui.rega.verifyaccount.VerifyAccountFragment;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import factories.ViewModelFactory;

import java.util.List;

/**
 * Registration in Kenya (job A5): intro, phone, password, terms (age of 18; sends the account
 * form, the service sends a code by SMS), then the code step, which finishes the registration. The
 * intro's link goes straight to the code step.
 */
public class RegistrationKEActivity extends RegaStepsActivity<RegistrationKEViewModel> {

    @Override
    public BaseViewModel createViewModel() {
        // ViewModelProvider keeps one RegistrationKEViewModel in this activity's store, so a
        // recreated activity gets the existing model back.
        return new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(RegistrationKEViewModel.class);
    }

    @Override
    public void onGetStarted() {
        // The event is logged before the phone step is shown, so it is recorded once for each
        // start.
        viewModel.configRepository.logEvent("initial_step_start");
        showStep(new RegaPhoneFragment());
    }

    @Override
    public void onGetStartedStrict() {
        onGetStarted();
    }

    @Override
    public void onSkipIntro(String content) {
        // The content argument is not used, and the code step opens without registrationParams.
        showStep(new VerifyAccountFragment());
    }

    @Override
    public void onSkipIntroStrict(String content) {
        onSkipIntro(content);
    }

    @Override
    public void onStepCompleted(String value, String extra, String referral) {
        // Only the phone step is tested for; any other step that reaches here is handled as the
        // password step.
        if (currentStep() instanceof RegaPhoneFragment) {
            params.setUsr(value);
            RegaPasswordFragment password = new RegaPasswordFragment();
            // For example, if the phone step reports value "A", usr becomes "A" and the password
            // step shows "A" as its username.
            password.kusername = value;
            showStep(password);
        } else {
            // Only extra is stored, as the password; value still carries the username on to the
            // terms step.
            params.setPwd(extra);
            RegaTCFragment terms = new RegaTCFragment();
            terms.username = value;
            terms.title = extra;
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
        VerifyAccountFragment code = new VerifyAccountFragment();
        // The code step gets the params passed in, not the activity's own params field.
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
}
