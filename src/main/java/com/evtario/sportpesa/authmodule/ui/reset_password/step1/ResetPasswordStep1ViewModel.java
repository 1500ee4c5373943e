/*
 * Validates the phone and, for one locale, an ID number, then starts one of three reset-password
 * network calls. sendResetRequest stores the phone in params and checks it through
 * validateUsername. It then picks the call from the DeviceInfo locale and the resetWithToken
 * config flag, subscribing each call with resetsteps callback objects that receive this view
 * model. Validation problems are posted to errors as tagged ValidationError values, and
 * handleError turns HTTP failures into showApiError or reportError. The shared state is the
 * LiveData fields observed by the fragment, plus params, which keeps the latest phone and ID.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password.step1;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import di.AppComponent;

import authres.ResourceStrings;

import checks.InputValidator;

import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import commonresources.CommonStringRes;

import device.DeviceInfo;



import java.io.IOException;

import json.Serializer;

import repository.ApiRepository;

import resetsteps.ResetPasswordStep1Callback;
import resetsteps.ResetPasswordStep1ErrorCallback;
import resetsteps.ResetPasswordStep1ResultCallback;

import retrofit2.HttpException;
import retrofit2.Response;

import analytics.AnalyticsTracker;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import validation.ValidationError;

import b6.ViewUtils;

public class ResetPasswordStep1ViewModel extends BaseViewModel {

    /**
     * Kept across calls: setUsr runs on every request but setZaID only on the ID branch, so a zaID
     * from an earlier call stays in place otherwise.
     */
    public final ResetPasswordParams params;

    public MutableLiveData errors = new MutableLiveData();

    /**
     * Seeded in the constructor with the config's isResetWithToken value, so observers see it
     * before any request is made.
     */
    public MutableLiveData resetWithToken = new MutableLiveData();

    public MutableLiveData stepOneResult = new MutableLiveData();

    public MutableLiveData stepTwoResult = new MutableLiveData();

    /**
     * Receives the class simple name when input is rejected before any request is sent.
     */
    public MutableLiveData pendingEvent = new MutableLiveData();

    public MutableLiveData completedEvent = new MutableLiveData();

    public ApiRepository repository;

    public PreferencesStore preferences;

    public AnalyticsTracker tokenService;

    public Serializer apiService;

    /**
     * Dependencies come from the static AppComponent.graph providers, so the graph must exist
     * before this constructor runs.
     */
    public ResetPasswordStep1ViewModel(LifecycleOwner o) {
        super(o);
        AppComponent graph = AppComponent.graph;
        repository = (ApiRepository) graph.repositoryProvider.get();
        preferences = (PreferencesStore) graph.preferencesProvider.get();
        tokenService = (AnalyticsTracker) graph.trackerProvider.get();
        apiService = (Serializer) graph.serializerProvider.get();
        resetWithToken.setValue(((BasePreferences) preferences).getConfig().isResetWithToken());
        params = new ResetPasswordParams();
    }

    /**
     * The error body is read once into errorBody and reused for both the wrapper exception and the
     * parse, because a response body can be consumed only once. A parsed APIError with a non-zero
     * res shows the generic message 79. Any other body is reported with its text attached. A
     * response with no body, or a non-HTTP throwable, reports the original throwable. An IOException
     * while reading is logged and the original throwable is reported.
     */
    public static void handleError(ResetPasswordStep1ViewModel viewModel, Throwable e) {
        try {
            if (!(e instanceof HttpException)) {
                viewModel.reportError(e);
                return;
            }
            HttpException ex = (HttpException) e;
            Response<?> response = ex.response();

            if (response != null && response.errorBody() != null) {
                String errorBody = response.errorBody().string();
                StringBodyException e2 = new StringBodyException(ex, errorBody);
                APIError apiError = (APIError) viewModel.apiService.fromJson(errorBody, APIError.class);

                if (apiError != null && apiError.getRes() != 0) {
                    // API Error
                    viewModel.showApiError(79);
                } else {
                    viewModel.reportError(e2);
                }
            } else {
                viewModel.reportError(e);
            }
        } catch (IOException e2) {
            ViewUtils.logError("Reset Password exception e=" + e2);
            viewModel.reportError(e);
        }
    }

    /**
     * When validateUsername passes and DeviceInfo.isSouthAfricaLocale() is true, control continues
     * to the ID checks below. With an alternate locale and resetWithToken on, it calls
     * resetPasswordToken. In any other locale it calls resetPasswordStep1 with the API version,
     * the phone twice and the captcha. If the first validateUsername call fails, it is called
     * again: a pass then shows API error 79, otherwise pendingEvent gets the class name. Each call
     * subscribes on the io scheduler, delivers on the main thread and is added to disposables.
     */
    public final void sendResetRequest(String phone, String captcha, String idNumber, boolean hasForgotLogin) {
        params.setUsr(phone);

        if (validateUsername()) {
            if (DeviceInfo.isSouthAfricaLocale()) {
                // Continue
            } else if (DeviceInfo.isAlternateLocale()
                    && ((BasePreferences) preferences).getConfig().isResetWithToken()) {
                // The reset link sent with the request is the configured web URL followed by the
                // reset path, ending in "token=" with no value.
                String resetURL = ((BasePreferences) preferences).getConfig().getWebUrl()
                        + "/profile/resetpassword?token=";
                disposables.add(repository.api.resetPasswordToken(ApiVersionDetector.getApiV3V2(), phone, resetURL)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ResetPasswordStep1Callback(this, 2))
                        .doOnTerminate(new ResetPasswordStep1Callback(this, 3))
                        .subscribe(new ResetPasswordStep1ErrorCallback(this, 0)));
                return;
            } else {
                disposables.add(repository.api.resetPasswordStep1(ApiVersionDetector.getApiV3V2(), phone,
                        phone, captcha)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ResetPasswordStep1Callback(this, 4))
                        .doOnTerminate(new ResetPasswordStep1Callback(this, 5))
                        .subscribe(new ResetPasswordStep1ErrorCallback(this, 1)));
                return;
            }

            // Reached only on the isSouthAfricaLocale branch; the ID is stored even if it fails
            // the checks below.
            params.setZaID(idNumber);

            int idError = 0;
            int phoneError = 0;

            if (TextUtils.isEmpty(idNumber)) {
                idError = CommonStringRes.err_input_empty;
            }

            if (!InputValidator.isWithinMaxLength(idNumber)) {
                idError = ResourceStrings.err_id_number_max_length;
            }

            // The checks run in order, and a later match overwrites idError, so an ID exactly
            // idLength long that fails isValidIdNumber always ends as err_id_not_valid.
            if (idNumber.length() == InputValidator.idLength.intValue() &&
                    !InputValidator.isValidIdNumber(idNumber)) {
                idError = ResourceStrings.err_id_not_valid;
            }

            if (idError != 0) {
                errors.setValue(new ValidationError("ID_NUMBER", Integer.valueOf(idError)));
            }

            boolean validId = idError == 0;

            if (!TextUtils.isEmpty(phone) && InputValidator.isValidPhone(phone)) {
                // Valid phone
            } else {
                phoneError = ResourceStrings.err_phone_number_10_12_digits;
            }

            if (phoneError != 0) {
                errors.setValue(new ValidationError("PHONE", Integer.valueOf(phoneError)));
            }

            boolean validPhone = phoneError == 0;

            // On invalid input the class name is passed to pendingEvent before returning, and
            // nothing is sent.
            if (validId & validPhone) {
                // Valid params
            } else {
                // Invalid params
                pendingEvent.setValue(getClass().getSimpleName());
                return;
            }

            // hasForgotLogin is sent as an int, 1 for true and 0 for false, and the boolean is
            // also handed to the result callback.
            disposables.add(repository.api.resetCode(phone, idNumber, hasForgotLogin ? 1 : 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new ResetPasswordStep1Callback(this, 0))
                    .doOnTerminate(new ResetPasswordStep1Callback(this, 1))
                    .subscribe(new ResetPasswordStep1ResultCallback(this, hasForgotLogin, 0)));
        } else if (validateUsername()) {
            showApiError(79);
        } else {
            // Invalid params
            pendingEvent.setValue(getClass().getSimpleName());
        }
    }

    /**
     * Posts a LIVE_CHAT error carrying the class simple name, then sets the inherited errorCode to
     * the index APIError derives from the given code. Because setValue notifies active observers
     * immediately, errors observers run before errorCode observers.
     */
    public final void showApiError(int defaultApiError) {
        errors.setValue(new ValidationError("LIVE_CHAT", getClass().getSimpleName()));
        errorCode.setValue(APIError.getIndexOfErrorMessage(defaultApiError));
    }

    /**
     * validateUsr returns 0 for a valid phone and a string resource id otherwise; a non-zero id is
     * posted as a PHONE error before the result is returned.
     */
    public final boolean validateUsername() {
        int usernameRes = params.validateUsr();

        if (usernameRes != 0) {
            errors.setValue(new ValidationError("PHONE", Integer.valueOf(usernameRes)));
        }

        return usernameRes == 0;
    }
}
