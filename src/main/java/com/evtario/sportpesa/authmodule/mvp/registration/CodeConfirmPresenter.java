/*
 * Runs the second registration step: it checks the confirmation code, phone and (for South Africa)
 * ID number, then sends them to the repository and routes the outcome to the view state.
 * registerStep2 validates first and reports each failing field through the view. Only if all
 * checks pass does it build formZa and subscribe to either the South African or the generic
 * repository call. A loading indicator wraps the request, and the subscription is added to the
 * inherited compositeSubscription. Calling setRegistrationParams beforehand switches the flow to
 * use the stored form's user and to log in with it on success.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationZaParams;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.commonmodule.utils.ValidationUtils;

import d.h.c.k_2;

import java.io.IOException;

import javax.inject.Inject;


import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;
import rx.Subscriber;
import rx.Subscription;

public class CodeConfirmPresenter extends BaseMvpPresenter<CodeConfirmView> {

  @Inject public AMAuthRepository repository;
  @Inject public CommonPreferences pref;
  @Inject public FirebaseCustomAnalytics analytics;
  @Inject public k_2 gson;
  /**
   * When set, its usr replaces the phone argument and its usr and pwd are used to log in after
   * success; null means the phone typed on this screen is used.
   */
  public RegistrationParams form;
  /**
   * Rebuilt on every call that passes validation, even outside South Africa, but only the South
   * African repository call receives it.
   */
  public RegistrationZaParams formZa;

  public CodeConfirmPresenter() {
    // Fields are filled at construction, so repository, analytics and gson are ready before any
    // other method runs.
    AuthDaggerWrapper.getAppGraph().inject(this);
  }

  /**
   * Null or empty input fails without calling ValidationUtils; any failure shows the 10–12 digit
   * phone error and returns false.
   */
  private boolean validatePhone(String val) {
    int err = 0;
    if (TextUtils.isEmpty(val) || !ValidationUtils.isValidPhoneNumber(val)) {
        err = R.string.err_phone_number_10_12_digits;
    }
    if (err != 0) {
      getViewState().showPhoneErr(err);
    }

    return err == 0;
  }

  /**
   * Only emptiness is checked here, so any non-empty code passes to the server.
   */
  private boolean validateCodeConfirm(String val) {
    int err = 0;
    if (TextUtils.isEmpty(val)) {
      err = R.string.err_input_empty;

    }
    if (err != 0) {
      getViewState().showCodeConfirmErr(err);
    }

    return err == 0;
  }


  /**
   * Only emptiness is checked; the ID format matters later, when isZaID picks the success path.
   */
  private boolean validateIdNumber(String val) {
    int err = 0;
    if (TextUtils.isEmpty(val)) {
      err = R.string.err_input_empty;

    }
    if (err != 0) {
      getViewState().showIdNumberErr(err);
    }

    return err == 0;
  }

  public void registerStep2(String phone, String confirmCode, String idNumber) {

      // Later checks use non-short-circuit &=, so every validator runs and all field errors show
      // at once, e.g. an empty code and a bad phone both display.
      boolean isValid = validateCodeConfirm(confirmCode);

    String usr = phone;
    // With a stored form, the phone argument is neither validated nor sent; a blank form usr makes
    // the call stop with no field error shown.
    if (form != null) {
      isValid &= PrimitiveTypeUtils.isStringOk(form.getUsr());
      usr = form.getUsr();
    } else {
      isValid &= validatePhone(phone);
    }

    if (CommonConfig.isSouthAfrica()) {
      isValid &= validateIdNumber(idNumber);
    }

    if (!isValid){
      return;
    }
    formZa = new RegistrationZaParams();
    formZa.setUsr(usr);
    formZa.setOtp(confirmCode);
    formZa.setIdNumber(idNumber);

    // Indicator is shown on subscribe and hidden on terminate, so both success and error paths
    // hide it.
    Subscription sub =
        (CommonConfig.isSouthAfrica() ? repository.registerStep2Za(formZa) : repository.registerStep2(usr, confirmCode))
            .doOnSubscribe(
                () -> {
                  getViewState().showLoadingIndicator(true);
                })
            .doOnTerminate(
                () -> {
                  getViewState().showLoadingIndicator(false);
                })
            .subscribe(
                new Subscriber() {
                  @Override
                  public void onCompleted() {
                  }

                  @Override
                  public void onError(Throwable e) {
                    // South African errors are parsed for specific return codes; other regions go
                    // straight to the base handler.
                    if (CommonConfig.isSouthAfrica()) {
                      handeCodeConfirmError(e);
                    } else {
                      handleResponseError(e);
                    }

                  }

                  @Override
                  public void onNext(Object o) {
                    // A null emission skips analytics and every view callback.
                    BasicResponse res = (BasicResponse) o;
                    if (res != null) {
                      Bundle data = new Bundle();
                      data.putString("Device_Name", Build.MANUFACTURER);
                      analytics.setCustomEvent("Register_Step_2", data);

                      // Only South Africa with an ID that passes isZaID moves to the next step
                      // with the server's names; a South African ID failing isZaID takes the
                      // success-and-login path instead.
                      if (CommonConfig.isSouthAfrica() && ValidationUtils.isZaID(idNumber)){
                        getViewState().onRegaSecondStepSuccess(form, res.getNames());
                      }

                      else {
                        getViewState().showRequestResponseMessage(R.string.success_response);
                        if (form != null) {
                          getViewState().login(form.getUsr(), form.getPwd());
                        } else {
                          getViewState().onRegisteredSuccess();
                        }
                      }
                    }
                  }
                });
    compositeSubscription.add(sub);
  }

  /**
   * Turns a failed South African confirmation into a specific view error when the HTTP error body
   * holds a recognisable APIError, and otherwise passes it to handleResponseError.
   */
  private void handeCodeConfirmError(Throwable e) {
    // Errors without an HTTP response (e.g. no connectivity) go to the generic handler
    if (!(e instanceof HttpException)) {
      handleResponseError(e);
      return;
    }
    try {
      HttpException err = (HttpException) e;
      Response response = err.response();
      if (response != null) {
        ResponseBody body = response.errorBody();
        if (body != null) {
          // An OkHttp body can be read only once, so the text is kept and wrapped in
          // StringBodyException for the fallback handler; a read failure goes to the IOException
          // branch.
          String msg = body.string();
          StringBodyException exception = new StringBodyException(err, msg);
          APIError error;
          // A body that cannot be parsed leaves error null, which sends it to the fallback branch.
          try {
            error = gson.a(msg, APIError.class);
          } catch (RuntimeException parseErr) {
            error = null;
          }

          // Return code 274 with "match" in the description shows the registration error without
          // the server's message.
          if (error != null && PrimitiveTypeUtils.isStringOk(error.getDescription()) && error.getReturnCode() == 274 && error.getDescription().contains("match")) {
            getViewState().showRegistrationError();

          } else if (response.code() == 422 && error != null && PrimitiveTypeUtils.isStringOk(error.getDescription())) {
            // Example: a 422 with rc -3 shows the description as a customer-care error, while rc
            // 100 shows it as a registration error.
            int rc = error.getReturnCode();
            if (rc == -5 || rc == -4 || rc == -3 || rc == -2){
              getViewState().showCustomerCareErr(error.getDescription());
            } else {
              getViewState().showRegistrationError(error.getDescription());
            }
          }

          else {
            handleResponseError(exception);
          }
        } else {
          handleResponseError(e);
        }
      } else {
        handleResponseError(e);
      }
    } catch (IOException e2) {
      // The original exception, not the read failure, is what the base handler receives.
      TLog.e("Code confirm exception e=" + e2.toString());
      handleResponseError(e);
    }
  }

  public void setRegistrationParams(RegistrationParams form) {
    this.form = form;
  }
}
