package com.google.android.material.textfield;

import android.view.View;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.authmodule.ui.rega.verifyaccount.VerifyAccountFragment;
import com.evtario.sportpesa.authmodule.ui.rega.verifyaccount.VerifyAccountViewModel;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.utils.ValidationUtils;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.identificationnumber.IdentificationNumberFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.identificationnumber.IdentificationNumberViewModel;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import repository.ApiRepository;
import u4.PhoneUtils;

/**
 * The app's click listeners of the registration steps, placed under this name by the build; the
 * number picks the screen. 9: the next button of the ID-number step checks the number as a South
 * African ID or as a passport number (the type the host keeps) and goes on or shows the error.
 * 10: the complete button of the Kenyan code step checks the phone and the code and sends them.
 */
public final class b_2 implements View.OnClickListener {

    public final Object owner;
    public final int kind;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 10) {
            confirmCode((VerifyAccountFragment) owner);
        } else if (kind == 9) {
            IdentificationNumberFragment fragment = (IdentificationNumberFragment) owner;
            IdentificationNumberViewModel model = fragment.viewModel;
            String idNumber = ((SettingsEditText) fragment.binding.e).getTxt();
            model.registrationParams.setIdNumber(idNumber);
            boolean isZaId = !(fragment.getActivity() instanceof RegistrationZAActivity)
                    || ((RegistrationZAActivity) fragment.getActivity()).isZaId;
            int error = isZaId ? model.registrationParams.validateZaIdNumber()
                    : model.registrationParams.validatePassportNumber();
            if (error != 0) {
                model.errorEvent.setValue(error);
            } else {
                model.analyticsTracker.logEvent(isZaId ? "step2_idnumber" : "step2_passportnumber");
                model.navigateEvent.setValue(idNumber);
            }
        }
    }

    /** The Kenyan code step: the code (and the phone, when the step was opened without a form). */
    static void confirmCode(VerifyAccountFragment fragment) {
        VerifyAccountViewModel model = fragment.viewModel;
        String code = fragment.binding.etCode.getTxt();
        String phone = fragment.binding.etPhone.getTxt();
        boolean valid = true;
        if (code.isEmpty()) {
            fragment.binding.tvCodeErr.setText(R.string.err_input_empty);
            fragment.binding.tvCodeErr.setVisibility(View.VISIBLE);
            fragment.updateCompleteButton();
            valid = false;
        }
        if (model.registrationParams == null && !ValidationUtils.isValidPhoneNumber(phone)) {
            fragment.binding.tvPhoneErr.setText(R.string.err_phone_number_10_12_digits);
            fragment.binding.tvPhoneErr.setVisibility(View.VISIBLE);
            fragment.updatePhoneInputState();
            valid = false;
        }
        if (!valid) return;
        String usr = model.registrationParams != null ? model.registrationParams.getUsr() : PhoneUtils.toUsername(phone);
        model.disposables.add(model.userRepository.confirmCode(usr, code)
                .doOnSubscribe(() -> model.confirmRegaLoading.setValue(true))
                .doOnTerminate(() -> model.confirmRegaLoading.setValue(false))
                .subscribe(new rx.Subscriber<BasicResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        APIError error = ApiRepository.errorOf(e);
                        model.confirmRegaError.setValue(error != null && !error.getDescription().isEmpty()
                                ? error.getDescription() : fragment.getString(R.string.err_something_went_wrong));
                    }

                    @Override
                    public void onNext(BasicResponse response) {
                        model.confirmRegaSuccess.setValue(usr);
                    }
                }));
    }
}
