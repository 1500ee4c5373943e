/*
 * Reads the form's fields into one RegistrationParams and runs every check before deciding, so all
 * refusals of an attempt show together. Only when no check fails does it store the params on the
 * view model and send them through the view model's repository. The request's subscription is
 * added to model.disposables, and progress is set around it. A successful response posts the same
 * params to registrationResultLiveData, and a failure goes to showError.
 */
package accountlisteners;

import android.view.View;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.account.AccountFragment;
import com.evtario.sportpesa.authmodule.ui.account.AccountViewModel;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;

import device.DeviceInfo;
import repository.ApiRepository;
import u4.PhoneUtils;

/**
 * Sending the generic registration's account form (registerStep1):
 * the phone, the password twice, in South Africa the ID or passport number, the terms box, in
 * Tanzania the Rafiki number. Refusals of a field go under the field; the service's refusal into
 * the error box. A sent form goes on to the code step (registrationResultLiveData).
 */
public final class AccountSteps {

    private AccountSteps() {
    }

    public static void submit(AccountFragment f) {
        AccountViewModel model = f.viewModel;
        ((View) f.binding.vError.e_3).setVisibility(View.GONE);
        String phone = f.binding.etPhone.getTxt();
        String pwd = f.binding.etPwd.getTxt();
        String confirm = f.binding.etConfirmPwd.getTxt();
        RegistrationParams params = new RegistrationParams();
        params.setPhone(phone);
        params.setUsr(PhoneUtils.toUsername(phone));
        params.setPwd(pwd);
        params.setPwdConfirm(confirm);
        // One box stands for both the terms and the over-18 declaration, so both flags get the
        // same value.
        boolean accepted = f.binding.cbRemember.isChecked();
        params.setTerms(accepted);
        params.setOver18(accepted);
        // Each check clears this flag instead of returning at once, so every refused field gets
        // its message in the same attempt.
        boolean valid = true;

        String phoneError = params.validatePhone();
        if (phoneError != null) {
            model.phoneErrorLiveData.setValue(phoneError);
            valid = false;
        }
        int pwdError = params.validatePwd();
        // The confirmation is checked only when the password itself passes, so at most one
        // password message shows; 0 means no error, any other value is a string resource id.
        if (pwdError == 0) pwdError = params.validateConfirmPwd(confirm);
        if (pwdError != 0) {
            model.passwordErrorLiveData.setValue(f.getString(pwdError));
            valid = false;
        }
        if (DeviceInfo.isZa()) {
            params.setIdNumber(f.binding.etIdNumber.getTxt());
            // Both checks read the same field; isIdNumberSelected picks the South African ID rule,
            // otherwise the passport rule applies.
            int idError = f.isIdNumberSelected ? params.validateZaIdNumber() : params.validatePassportNumber();
            if (idError != 0) {
                model.idErrorLiveData.setValue(f.getString(idError));
                valid = false;
            }
        }
        // Boolean.TRUE.equals treats a value that was never posted (null) as not enabled, so the
        // Rafiki number is then neither sent nor checked.
        if (Boolean.TRUE.equals(model.rafikiEnabledLiveData.getValue())) {
            params.setReferral(f.binding.etRafikiNumber.getTxt());
            int rafikiError = params.validateRafikiNumber();
            if (rafikiError != 0) {
                f.binding.etRafikiNumber.setError(f.getString(rafikiError));
                valid = false;
            }
        }
        if (!accepted) {
            showError(f, f.getString(R.string.err_accept_terms));
            valid = false;
        }
        if (!valid) return;

        model.registrationParams = params;
        // progress goes true on subscribe and false on terminate, which runs after both the
        // completion and the error path.
        model.disposables.add(model.repository.register(ApiVersionDetector.getApiV4V2(), params)
                .doOnSubscribe(() -> model.progress.setValue(true))
                .doOnTerminate(() -> model.progress.setValue(false))
                .subscribe(new rx.Subscriber<BasicResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        APIError error = ApiRepository.errorOf(e);
                        // Falls back to the generic message when no APIError can be read from the
                        // throwable or its description is empty.
                        showError(f, error != null && !error.getDescription().isEmpty() ? error.getDescription()
                                : f.getString(R.string.err_something_went_wrong));
                    }

                    @Override
                    public void onNext(BasicResponse response) {
                        model.configManager.logEvent("Register_Step_1");
                        // The observer of this stream hands the params to the host, which moves on
                        // to the code step.
                        model.registrationResultLiveData.setValue(params);
                    }
                }));
    }

    /** The error box of the form with this message. */
    static void showError(AccountFragment f, String message) {
        ((View) f.binding.vError.f).setVisibility(View.GONE);
        ((TextView) f.binding.vError.g).setText(message);
        ((View) f.binding.vError.e_3).setVisibility(View.VISIBLE);
    }
}
