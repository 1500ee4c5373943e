package listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationZaParams;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.requestcode.RequestCodeDialogFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za.VerifyAccountZAFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za.VerifyAccountZAViewModel;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.utils.ValidationUtils;

import java.util.List;

import repository.ApiRepository;
import u4.PhoneUtils;

/**
 * The actions of the South African code step behind its listeners: sending the ID number and the
 * SMS code (the service answers the names of the ID, or finishes a passport registration),
 * asking for a new code, and going on with the answer.
 */
public final class VerifyAccountZaSteps {

    private VerifyAccountZaSteps() {
    }

    /** The next button: checks the three fields, then sends them (registerStep2Za). */
    public static void submit(VerifyAccountZAFragment f) {
        VerifyAccountZAViewModel model = f.viewModel;
        f.hideProgress();
        f.binding.llCustomerCareErr.setVisibility(View.GONE);
        String idNumber = f.binding.etZaIdOrPassport.getTxt();
        String phone = f.binding.etPhone.getTxt();
        String code = f.binding.etCode.getTxt();
        boolean valid = true;
        if (code.isEmpty()) {
            model.codeErrorEvent.setValue(R.string.err_input_empty);
            valid = false;
        }
        if (idNumber.isEmpty()) {
            model.idErrorEvent.setValue(R.string.err_input_empty);
            valid = false;
        }
        String usr = f.registrationParams != null ? f.registrationParams.getUsr() : phone;
        if (f.registrationParams == null && !ValidationUtils.isValidPhoneNumber(phone)) {
            model.phoneErrorEvent.setValue(R.string.err_phone_number_10_12_digits);
            valid = false;
        }
        if (!valid) return;

        RegistrationZaParams params = new RegistrationZaParams();
        params.setUsr(PhoneUtils.toUsername(usr));
        params.setOtp(code);
        params.setIdNumber(idNumber);
        model.zaParams = params;
        model.registrationParams = f.registrationParams;
        model.disposables.add(model.apiService.confirmCodeZa(params)
                .doOnSubscribe(() -> {
                    model.loadingState.setValue(true);
                    model.progress.setValue(true);
                })
                .doOnTerminate(() -> model.progress.setValue(false))
                .subscribe(new rx.Subscriber<BasicResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showRefusal(f, e);
                    }

                    @Override
                    public void onNext(BasicResponse response) {
                        model.zaValidator.logEvent("Register_Step_2");
                        model.navigationEvent.setValue(response);
                    }
                }));
    }

    /** A refused code: customer care for return codes -2 to -5, else the service's message. */
    static void showRefusal(VerifyAccountZAFragment f, Throwable e) {
        APIError error = ApiRepository.errorOf(e);
        String message = error != null && !error.getDescription().isEmpty() ? error.getDescription()
                : f.getString(R.string.err_something_went_wrong);
        if (error != null && error.getReturnCode() <= -2 && error.getReturnCode() >= -5) {
            f.binding.tvCustomerCareErr.setText(message);
            f.binding.llCustomerCareErr.setVisibility(View.VISIBLE);
        } else {
            ((TextView) f.binding.errorLayout.f).setVisibility(View.GONE);
            ((TextView) f.binding.errorLayout.g).setText(message);
            f.binding.errorLayout.e_3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The code was right. A South African ID goes on to the name check; a passport registration is
     * finished: the player is signed in with the password of the form, or, when the step was
     * reached without the form (the intro's link), goes on to start playing.
     */
    @SuppressWarnings("unchecked")
    public static void onCodeConfirmed(VerifyAccountZAFragment f, BasicResponse response) {
        VerifyAccountZAViewModel model = f.viewModel;
        String usr = model.zaParams.getUsr();
        List<String> names = response.getNames();
        RegistrationParams params = f.registrationParams;
        if (!names.isEmpty()) {
            if (params == null) {
                params = new RegistrationParams();
            }
            params.setUsr(usr);
            params.setIdNumber(model.zaParams.getIdNumber());
            f.activityListener.onCodeConfirmed(params, names);
        } else if (params != null && params.getPwd() != null) {
            f.loginViewModel.loginCompleteEvent.observe(f, done -> f.activityListener.onRegistered(usr));
            f.loginViewModel.setNormalizedUsername(usr);
            f.loginViewModel.setPassword(params.getPwd());
            f.loginViewModel.login(false, "password", false);
        } else {
            f.activityListener.onRegistered(usr);
        }
    }

    /**
     * The request-code link: with the ID number and phone filled in, a new code is asked for at
     * once; otherwise the request-code dialog asks for them.
     */
    public static void requestCode(VerifyAccountZAFragment f) {
        String idNumber = f.binding.etZaIdOrPassport.getTxt();
        String phone = f.binding.etPhone.getTxt();
        if (!idNumber.isEmpty() && (!phone.isEmpty() || f.registrationParams != null)) {
            f.requestCodeViewModel.registrationParams = f.registrationParams;
            f.requestCodeViewModel.submit(idNumber, phone);
            return;
        }
        RequestCodeDialogFragment dialog = new RequestCodeDialogFragment();
        Bundle args = new Bundle();
        args.putString("id", idNumber);
        args.putString("content", phone);
        dialog.setArguments(args);
        dialog.listener = (sent, id, number) -> {
            if (!sent) return;
            f.binding.etZaIdOrPassport.setText(id);
            f.binding.etPhone.setText(number);
            f.showRegaCodeSentAndWait();
        };
        dialog.show(f.getChildFragmentManager(), RequestCodeDialogFragment.class.getSimpleName());
    }
}
