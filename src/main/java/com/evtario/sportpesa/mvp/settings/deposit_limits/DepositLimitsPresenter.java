/*
 * Drives the deposit-limit settings screen. On construction it injects its dependencies, sends the
 * stored currency to the view and fetches the current and last limit records from the repository.
 * updateView turns those two records into the amount shown, the switch state, whether the inputs
 * are enabled, and the hours and minutes left before they are. currentDepositLimit is the shared
 * state: the fetch and a successful save both set it, and onBackClick compares the typed amount
 * against it. Every view call goes through getViewState, and both requests turn the loading
 * indicator on when subscribed and off when they terminate.
 */
package com.evtario.sportpesa.mvp.settings.deposit_limits;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.data.models.settings.deposit_limit.DepositLimitGeneral;
import com.evtario.sportpesa.data.models.settings.deposit_limit.DepositLimitIOM;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.di.AppDaggerWrapper;

import javax.inject.Inject;


import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import rx.Subscriber;
import rx.Subscription;

public class DepositLimitsPresenter extends BaseMvpPresenter<DepositLimitsView> {

  /**
   * Both fields are null until the inject call in the constructor fills them.
   */
  @Inject public Preferences pref;
  @Inject public AuthRepository repository;

  /**
   * The amount shown as the limit in force; 0.0 until a fetch returns, and also when neither
   * record is active.
   */
  public double currentDepositLimit;
  /**
   * Compared with DepositLimitIOM.getStatus(): 1 counts as active and 0 as inactive.
   */
  public static final int STATUS_1 = 1;
  public static final int STATUS_0 = 0;

  public DepositLimitsPresenter() {
    // Must run first, because getCurrency and getDepositLimit both read pref and repository.
    AppDaggerWrapper.getAppGraph().inject(this);
    // This runs before any view can attach; the view state records the command so that it is kept
    // rather than lost.
    getViewState().setCurrency(getCurrency());
    getDepositLimit();
  }

  private String getCurrency() {
    return pref.getCurrency();
  }

  private void getDepositLimit() {

    // doOnTerminate runs on both completion and error, so the indicator is turned off either way.
    Subscription subscribe = repository.getDepositLimit("v3", pref.getUsername(), pref.getAccessToken())
        .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
        .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
        .subscribe(new Subscriber() {
          @Override public void onCompleted() { }

          @Override public void onError(Throwable e) {
            handleResponseError(e);
          }

          @Override public void onNext(Object t) {
            // The raw Subscriber receives an Object, so the result is cast. A null result leaves
            // the view untouched.
            DepositLimitGeneral depositLimitGeneral = (DepositLimitGeneral) t;
            if (depositLimitGeneral != null) {
              updateView(depositLimitGeneral.currentValue, depositLimitGeneral.lastValue);
            }
          }
        });
    compositeSubscription.add(subscribe);
  }

  /**
   * Example: current {status 1, amount 500} with last {status 0} shows 500 with the switch on.
   * Current {status 0} with last {status 1, amount 300} shows 300 with the switch off. Both at
   * status 0 shows 0.0.
   */
  private void updateView(DepositLimitIOM currentValue, DepositLimitIOM lastValue) {
    if (currentValue != null || lastValue != null) {
      boolean switchState;
      boolean enableViews;
      int hours = 0;
      int mins = 0;

      if (currentValue != null) {
        switchState = STATUS_1 == currentValue.getStatus();
        // only be in this state if currentValue is active (status = 1) and lastValue
        // is inactive (status = 0)
        if (currentValue.getStatus() == STATUS_1
            && (lastValue == null || lastValue.getStatus() == STATUS_0)) {
          currentDepositLimit = currentValue.getLimitAmount();
        } else if (lastValue != null && lastValue.getStatus() == STATUS_1) {
          currentDepositLimit = lastValue.getLimitAmount();
        } else { // no active limit, hence revert to 0.0
          currentDepositLimit = 0.0;
        }

        // A wait is only computed when the two records have different ids. With the same id, or
        // with no last record, hours and mins stay 0.
        if (lastValue != null && lastValue.getId() != currentValue.getId()) {
          // the last value differs from the current one, so count the hours and minutes left
          DateTime startDate = DateUtils.getDepositDate(lastValue.getFromTimeStamp());

          // current UTC time shifted by one hour
          DateTime endDate = DateTime.now(DateTimeZone.UTC).plusHours(1);
          if (startDate != null) {
            // Index 0 holds hours and index 1 holds minutes.
            int[] hoursNMins = DateUtils.getTotalHoursLeft(endDate, startDate);
            hours = hoursNMins[0];
            mins = hoursNMins[1];
          }
        }
        // only enable views when no time is left
        enableViews = hours <= 0 && mins <= 0;
        getViewState().setDepositLimitData(currentDepositLimit, switchState, enableViews, hours,
            mins);
      }
    } else {
      // Neither record exists: show 0.0 with the switch off, the inputs enabled and no wait.
      getViewState().setDepositLimitData(0.0, false, true, 0, 0);
    }
  }

  /**
   * True means close directly. For example, with a limit of 500.0, the input "500" parses to 500.0
   * and gives true, while "750" gives false.
   */
  public void onBackClick(String depositInput) {
    // close directly unless the user entered an amount that differs from the current limit

    boolean saveSnackCloseer;
    if (PrimitiveTypeUtils.isStringOk(depositInput)
        && currentDepositLimit != Double.parseDouble(depositInput)) {
      saveSnackCloseer = false;
    } else {
      // user hasnt entered anything or its the same as before
      saveSnackCloseer = true;
    }
    getViewState().closeWithoutSavingDialog(saveSnackCloseer);
  }

  /**
   * Sends the typed string with status 1. Input that isStringOk rejects only shows the error and
   * makes no request.
   */
  public void onSaveClick(String depositInput) {
    if (!PrimitiveTypeUtils.isStringOk(depositInput)) {
      getViewState().showEnterAmountErr();
    } else {
      Subscription subscribe =
          repository.setDepositLimit("v3", pref.getUsername(), pref.getAccessToken(), 1,
              depositInput)
              .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
              .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
              .subscribe(new Subscriber() {
                @Override public void onCompleted() {

                }

                @Override public void onError(Throwable e) {
                  handleResponseError(e);
                }

                @Override public void onNext(Object t) {
                  DepositLimitIOM depositLimitIOM = (DepositLimitIOM) t;
                  if (depositLimitIOM != null) {
                    // Storing the saved amount here means a later onBackClick with that same input
                    // closes directly.
                    currentDepositLimit = depositLimitIOM.getLimitAmount();
                    getViewState().depositLimitHasBeenUpdated();
                  }
                }
              });
      compositeSubscription.add(subscribe);
    }
  }
}
