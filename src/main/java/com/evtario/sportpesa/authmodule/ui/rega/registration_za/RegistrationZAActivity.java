package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.rega.RegaStepsActivity;
import com.evtario.sportpesa.authmodule.ui.rega.password.RegaPasswordFragment;
import com.evtario.sportpesa.authmodule.ui.rega.phone.RegaPhoneFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.identificationnumber.IdentificationNumberFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.regatype.RegaTypeOfIdFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za.VerifyAccountZAFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyid.VerifyIDZAFragment;
import com.evtario.sportpesa.authmodule.ui.rega.tc.RegaTCFragment;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import factories.ViewModelFactory;

import java.util.List;

/**
 * Registration in South Africa (job A7): intro, type of ID (ID or passport), ID or passport
 * number, phone, password, terms (sends the account form; the service sends a code by SMS), then
 * the code step with the ID number (a passport finishes there) and, for a South African ID, the
 * name check. The "already completed this step" link of the intro goes straight to the code step.
 */
public class RegistrationZAActivity extends RegaStepsActivity<RegistrationZAViewModel> {

    /** The chosen type of identity document: a South African ID (true) or a passport. */
    public boolean isZaId = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v,
                                              Bundle state) {
                showAnswers(f);
            }
        }, false);
    }

    /**
     * The code step shows the ID number and phone of the form (they cannot be changed there), the
     * name check the names to choose from.
     */
    public void showAnswers(Fragment step) {
        if (step instanceof VerifyAccountZAFragment && ((VerifyAccountZAFragment) step).registrationParams != null) {
            VerifyAccountZAFragment code = (VerifyAccountZAFragment) step;
            code.binding.etZaIdOrPassport.setText(params.getIdNumber());
            code.binding.etZaIdOrPassport.setEditable(false);
            code.binding.etPhone.setText(params.getUsr());
            code.binding.etPhone.setEditable(false);
        } else if (step instanceof VerifyIDZAFragment && ((VerifyIDZAFragment) step).content != null) {
            VerifyIDZAFragment name = (VerifyIDZAFragment) step;
            RadioButton[] rows = {name.binding.rb1, name.binding.rb2, name.binding.rb3};
            for (int i = 0; i < rows.length; i++) {
                boolean shown = i < name.content.size();
                rows[i].setText(shown ? String.valueOf(name.content.get(i)) : "");
                ((View) rows[i].getParent()).setVisibility(shown ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(RegistrationZAViewModel.class);
    }

    @Override
    public void onGetStarted() {
        onGetStartedStrict();
    }

    @Override
    public void onGetStartedStrict() {
        viewModel.registrationService.logEvent("initial_step_start");
        showStep(new RegaTypeOfIdFragment());
    }

    @Override
    public void onSkipIntro(String content) {
        onSkipIntroStrict(content);
    }

    @Override
    public void onSkipIntroStrict(String content) {
        showStep(new VerifyAccountZAFragment());
    }

    @Override
    public void onIdTypeChosen(boolean isZaId) {
        this.isZaId = isZaId;
        showStep(new IdentificationNumberFragment());
    }

    @Override
    public void onIdNumberEntered(String idNumber) {
        params.setIdNumber(idNumber);
        showStep(new RegaPhoneFragment());
    }

    @Override
    public void onStepCompleted(String value, String extra, String referral) {
        if (currentStep() instanceof RegaPhoneFragment) {
            params.setUsr(value);
            RegaPasswordFragment password = new RegaPasswordFragment();
            password.kusername = value;
            password.id = params.getIdNumber();
            showStep(password);
        } else {
            params.setPwd(extra);
            RegaTCFragment terms = new RegaTCFragment();
            terms.username = value;
            terms.title = extra;
            terms.accountId = params.getIdNumber();
            showStep(terms);
        }
    }

    @Override
    public void onRegistrationCompleted(RegistrationParams params) {
        onRegistrationNextStep(params);
    }

    @Override
    public void onRegistrationNextStep(RegistrationParams params) {
        VerifyAccountZAFragment code = new VerifyAccountZAFragment();
        code.registrationParams = params;
        showStep(code);
    }

    @Override
    public void onCodeConfirmed(RegistrationParams params, List<String> names) {
        VerifyIDZAFragment name = new VerifyIDZAFragment();
        name.registrationParams = params;
        name.content = names;
        showStep(name);
    }
}
