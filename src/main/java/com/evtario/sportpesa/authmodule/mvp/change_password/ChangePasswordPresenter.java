/*
 * Checks a requested password change and, if every check passes, sends it to the auth repository
 * and reports the outcome to the view state. changePassword runs three checks in a fixed order and
 * stops at the first failure: the new password's own rules, the confirmation match (skipped when
 * CommonConfig.isIOM() is true), and that old and new passwords differ. Each check produces a
 * string resource id, with 0 meaning no error, and turns a non-zero id into a view-state call. The
 * request carries the API version plus the username and access token read from CommonPreferences.
 */
package com.evtario.sportpesa.authmodule.mvp.change_password;

import android.text.TextUtils;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.ValidationUtils;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class ChangePasswordPresenter extends BaseMvpPresenter<ChangePasswordView> {

    /**
     * Both fields are filled by the inject call in the constructor, before any other method of the
     * presenter can run.
     */
    @Inject public AMAuthRepository repository;
    @Inject public CommonPreferences pref;

    public ChangePasswordPresenter() {
        AuthDaggerWrapper.getAppGraph().inject(this);
    }

    /**
     * Returns 0 for a match; an empty confirmation gives err_password_empty before any comparison,
     * and any difference, including letter case, gives err_dont_match.
     */
    private int validateConfirmPassword(String password, String confirmPassword) {
        int error = 0;
        if (TextUtils.isEmpty(confirmPassword)) {
            error = R.string.err_password_empty;
        } else if (!confirmPassword.equals(password)) {
            error = R.string.err_dont_match;
        }
        return error;
    }

    private boolean validateConfirmPwd(String password, String confirmPassword) {
        int error = validateConfirmPassword(password, confirmPassword);
        if (error != 0) {
            getViewState().showConfirmPwdError(error);
        }
        return error == 0;
    }

    /**
     * Returns 0 when the new password is non-empty and differs from the old one; the comparison is
     * exact, so "Secret12" and "secret12" count as different.
     */
    private int validateOldAndNewPasswordsDifferent(String oldPass, String newPass) {
        int error = 0;
        if (TextUtils.isEmpty(newPass)) {
            error = R.string.err_password_empty;
        } else if (oldPass.equals(newPass)) {
            error = R.string.err_old_and_new_pass_same;
        }
        return error;
    }

    private boolean validateOldAndNewPwdDiff(String oldPassword, String password) {
        int errorRes = validateOldAndNewPasswordsDifferent(oldPassword, password);
        if (errorRes != 0) {
            getViewState().showPwdError(errorRes);
        }
        return errorRes == 0;
    }

    /**
     * Checks run in order and the first failure wins, so length is tested only on non-empty input
     * and ValidationUtils only for 8 to 20 characters. Example: a 5-character password yields
     * err_password_length_min_8, a 21-character one err_password_length_max_20, and only a
     * 12-character one that ValidationUtils rejects gets the content message, whose variant
     * depends on isSouthAfrica.
     */
    private int validatePassword(String password) {
        int error = 0;
        if (TextUtils.isEmpty(password)) {
            error = R.string.err_password_empty;
        } else if (PrimitiveTypeUtils.length(password) < 8) {
            error = R.string.err_password_length_min_8;
        } else if (PrimitiveTypeUtils.length(password) > 20) {
            error = R.string.err_password_length_max_20;
        } else if (!ValidationUtils.isValidPassword(password)) {
            error = CommonConfig.isSouthAfrica() ? R.string.err_password_contains_za : R.string.err_password_contains;
        }
        return error;
    }

    private boolean validatePwd(String password) {
        int error = validatePassword(password);
        if (error != 0) {
            getViewState().showPwdError(error);
        }
        return error == 0;
    }

    /**
     * Failures of the password rules and of the old/new check both go to showPwdError, so they
     * appear in the same place; only the confirmation check uses showConfirmPwdError.
     */
    public void changePassword(String oldPassword, String password, String confirmPassword) {
        if (!validatePwd(password)) {
            return;
        }
        // The confirmation field is not checked for IOM
        if (!CommonConfig.isIOM() && !validateConfirmPwd(password, confirmPassword)) {
            return;
        }
        if (!validateOldAndNewPwdDiff(oldPassword, password)) {
            return;
        }

        // The loading indicator is shown on subscribe and hidden on terminate, which fires on both
        // completion and error, so it is cleared either way.
        Subscription subscription = repository.changePassword(ApiVersionDetector.getApiVersion(),
                pref.getUsername(), pref.getAccessToken(), oldPassword, password)
                .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                .subscribe(new Subscriber() {
                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The raw Subscriber receives Object, cast here to BasicResponse; a null
                        // response leads to no view call at all.
                        BasicResponse response = (BasicResponse) o;
                        if(response != null){
                            // Result code 32 refers to the old password
                            if(response.getRes() == 32){
                                getViewState().showOldPasswordError(response.getDescription());
                            }else
                                getViewState().showConfirmMsg(response.getDescription());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
        // The subscription joins the compositeSubscription inherited from BaseMvpPresenter instead
        // of being kept in a local field.
        compositeSubscription.add(subscription);
    }
}
