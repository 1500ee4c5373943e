package codeconfirmlisteners;

import android.view.View;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationZaParams;
import com.evtario.sportpesa.authmodule.ui.codeconfirm.CodeConfirmFragment;
import com.evtario.sportpesa.authmodule.ui.requestcode.RequestCodeFragment;
import com.evtario.sportpesa.authmodule.ui.codeconfirm.CodeConfirmViewModel;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.utils.ValidationUtils;

import device.DeviceInfo;

import repository.ApiRepository;

import u4.PhoneUtils;

/**
 * The code step's clicks: 0 and 1 the customer-care phone and e-mail (dialler, mail app), 2 the
 * link to send the code again. Its static methods send the code (from the keyboard's action key
 * or the SMS) and ask for a new one.
 */
public final class CodeConfirmClickListener implements View.OnClickListener {

    public final CodeConfirmFragment fragment;
    public final int kind;

    public CodeConfirmClickListener(CodeConfirmFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            resend(fragment);
        } else {
            fragment.contactCustomerCare((TextView) view);
        }
    }

    /** The username of the step: the one of the registration form, else the typed phone. */
    static String username(CodeConfirmFragment f) {
        return f.registrationParams != null ? f.registrationParams.getUsr()
                : PhoneUtils.toUsername(f.binding.phoneInput.getTxt());
    }

    /**
     * Checks the code (and, without a form, the phone; in South Africa the ID number) and sends it:
     * registerStep2Za with the ID number in South Africa, registerStep2 elsewhere.
     */
    public static void submit(CodeConfirmFragment f) {
        CodeConfirmViewModel model = f.viewModel;
        String code = f.binding.codeInput.getTxt();
        String idNumber = f.binding.idNumberInput.getTxt();
        boolean valid = true;
        if (code.isEmpty()) {
            model.codeError.setValue(R.string.err_input_empty);
            valid = false;
        }
        if (f.registrationParams == null && !ValidationUtils.isValidPhoneNumber(f.binding.phoneInput.getTxt())) {
            model.phoneError.setValue(R.string.err_phone_number_10_12_digits);
            valid = false;
        }
        if (DeviceInfo.isTablet() && idNumber.isEmpty()) {
            f.binding.idNumberInput.setError(f.getString(R.string.err_input_empty));
            valid = false;
        }
        if (!valid) return;
        String usr = username(f);
        model.registrationParams = f.registrationParams;
        rx.Observable<BasicResponse> call;
        if (DeviceInfo.isTablet()) {
            RegistrationZaParams za = new RegistrationZaParams();
            za.setUsr(usr);
            za.setOtp(code);
            za.setIdNumber(idNumber);
            model.registrationZaParams = za;
            call = model.authService.confirmCodeZa(za);
        } else {
            call = model.authService.confirmCode(usr, code);
        }
        model.disposables.add(call
                .doOnSubscribe(() -> model.progress.setValue(true))
                .doOnTerminate(() -> model.progress.setValue(false))
                .subscribe(new rx.Subscriber<BasicResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        APIError error = ApiRepository.errorOf(e);
                        String message = error != null && !error.getDescription().isEmpty()
                                ? error.getDescription() : f.getString(R.string.err_something_went_wrong);
                        if (error != null && error.getReturnCode() <= -2 && error.getReturnCode() >= -5) {
                            model.customerCareVisible.setValue(message);
                        } else {
                            model.emailError.setValue(message);
                        }
                    }

                    @Override
                    public void onNext(BasicResponse response) {
                        model.storage.logEvent("Register_Step_2");
                        onCodeAccepted(f, usr, idNumber, response);
                    }
                }));
    }

    /**
     * The code was right: the South African ID goes on to the name check; otherwise the player is
     * registered and signed in with the password of the form.
     */
    static void onCodeAccepted(CodeConfirmFragment f, String usr, String idNumber, BasicResponse response) {
        RegistrationParams params = f.registrationParams != null ? f.registrationParams : new RegistrationParams();
        params.setUsr(usr);
        if (!response.getNames().isEmpty()) {
            params.setIdNumber(idNumber);
            f.host.onRegaSecondStepSuccess(params, response.getNames());
        } else if (params.getPwd() != null) {
            f.loginViewModel.setNormalizedUsername(usr);
            f.loginViewModel.setPassword(params.getPwd());
            f.loginViewModel.login(false, "password", false);
        } else {
            f.host.onRegistered(usr);
        }
    }

    /**
     * Asks for a new code for this phone (and ID number); codeSent reports it was sent. Without the
     * form and with no phone typed, the request-code screen (RequestCodeFragment) asks for the
     * phone and ID number and sends the request.
     */
    public static void resend(CodeConfirmFragment f) {
        CodeConfirmViewModel model = f.viewModel;
        if (f.registrationParams == null && f.binding.phoneInput.getTxt().isEmpty()) {
            RequestCodeFragment dialog = new RequestCodeFragment();
            android.os.Bundle args = new android.os.Bundle();
            args.putString("id", f.binding.idNumberInput.getTxt());
            args.putString("content", "");
            dialog.setArguments(args);
            dialog.show(f.getChildFragmentManager(), RequestCodeFragment.class.getSimpleName());
            return;
        }
        f.hideResendViews();
        model.disposables.add(model.authService.sendRequestCode(username(f), f.binding.idNumberInput.getTxt())
                .doOnSubscribe(() -> model.progress.setValue(true))
                .doOnTerminate(() -> model.progress.setValue(false))
                .subscribe(new rx.Subscriber<BasicResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        APIError error = ApiRepository.errorOf(e);
                        model.emailError.setValue(error != null ? error.getDescription()
                                : f.getString(R.string.err_something_went_wrong));
                        f.showResendOptions();
                    }

                    @Override
                    public void onNext(BasicResponse response) {
                        model.codeSent.setValue(response);
                    }
                }));
    }
}
