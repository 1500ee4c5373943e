/*
 * Loads the deposit and withdrawal methods listed in the app config, fills in each method's
 * minimum and maximum amounts from a country-specific service call, and passes the list to the
 * view; it also saves the quick-deposit choice and sends analytics events. Each get method reads
 * the config from CommonPreferences and returns at once when it is null, then the CommonConfig
 * country checks choose which repository call runs. Every request shows the loading indicator on
 * subscribe, hides it on terminate and sends errors to handleResponseError. Fields must be
 * injected in the constructor before pref is read. userOperator is set in the constructor and
 * singleWithdrawMethod by a withdrawal load, and later calls read both.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds;

import android.os.Bundle;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimit;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.Network;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimits;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_in.CashInRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;
import com.evtario.sportpesa.fundsmodule.di.FundsDaggerWrapper;
import com.evtario.sportpesa.fundsmodule.utils.FundsProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import rx.Subscriber;


public class FundsPresenter extends BaseMvpPresenter<FundsView> {

  @Inject public CommonPreferences pref;
  @Inject public FMAuthRepository authRepository;
  @Inject public CashInRepository cashInRepository;
  @Inject public CashOutRepository cashOutRepository;
  @Inject public FirebaseCustomAnalytics analytics;

  /**
   * Set only when the default withdrawal path finds exactly one method in the config;
   * setAnalyticsWithdrawEvent logs only when this passes PrimitiveTypeUtils.isStringOk.
   */
  public String singleWithdrawMethod;
  /**
   * Read once in the constructor from the stored user and left at 0 when no user is stored; the
   * default withdrawal path uses it to pick per-operator limits.
   */
  public int userOperator;

  public FundsPresenter() {
    super();
    // Injection has to come first, because every line below reads pref.
    FundsDaggerWrapper.getAppGraph().inject(this);

    // The support phone is sent to the view only for South Africa, and only when an app config is
    // stored.
    if (CommonConfig.isSouthAfrica()) {
      AppConfigResponse appConfig = pref.getAppConfig();
      if (appConfig != null) {
        getViewState().setSupportPhone(appConfig.getNumber1Help());
      }
    }

    LoginResponse user = pref.getUser();
    if (user != null) {
      userOperator = user.getOperator();
    }

    // A saved index of 0 is not sent to the view; any other value is restored as the quick-deposit
    // selection.
    int index = pref.getQuickDepositMethodIndex();
    if (index != 0) {
      getViewState().setQuickDepositSelectedIndex(index);
    }
  }

  /**
   * Fetches the networks for one mobile money method and attaches one copy of the method per
   * network as its submethods, then shows the whole deposit list again. The method is changed in
   * place inside depositLimitIoMList, so the list passed to the view already holds the new
   * submethods.
   */
  private void getNetWorkList(List<DepositLimitIoM> depositLimitIoMList, DepositLimitIoM method) {
    authRepository
        .getNetworks(pref.getUsername(),
            pref.getAccessToken(), method.getProvider(), method.getMethodId())
        .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
        .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
        .subscribe(new Subscriber() {
          @Override public void onError(Throwable e) {
            handleResponseError(e);
          }

          @Override public void onNext(Object response) {
            List<Network> networkList = (List<Network>) response;
            // When isListOk rejects the response, the method gets no submethods and the view is
            // not updated from here.
            if (PrimitiveTypeUtils.isListOk(networkList)) {

              List<DepositLimitIoM> submethods = new ArrayList<>();
              for (Network network : networkList) {
                // With exactly one network, the parent method also takes that network; for
                // example, a single network N sets the method's network to N and still produces
                // one submethod for N.
                if (networkList.size() == 1) {
                  method.setNetwork(network.getNetwork());
                }
                // Each submethod starts as a copy of the parent made by the DepositLimitIoM copy
                // constructor, then takes the network as both its IOM method name and its network.
                DepositLimitIoM methodNetwork = new DepositLimitIoM(method);
                methodNetwork.setMethodNameIOM(network.getNetwork());
                methodNetwork.setNetwork(network.getNetwork());
                submethods.add(methodNetwork);
              }
              method.setSubmethods(submethods);

              // The second argument is true only when the list holds a single method.
              getViewState().setDepositProviders(depositLimitIoMList, (depositLimitIoMList.size() == 1), false,
                  false);
            }
          }

          @Override public void onCompleted() {

          }
        });
  }

  /**
   * Loads the deposit methods from the app config and, depending on the country,
   * fills in their limits from the service before showing them.
   */
  public void getDepositPaymentMethods() {
    // Returns without touching the view when no app config is stored.
    AppConfigResponse appConfig = pref.getAppConfig();
    if (appConfig == null) return;
    // Only the non-IOM branches use this config list; the IOM branch shows the list returned by
    // the service.
    List<FundMethod> fundMethods = appConfig.getDepositMethods();
    // Countries are checked in this order and only the first match runs; any other country gets
    // the config list with no limits request.
    if (CommonConfig.isIOM()) {
      authRepository
          .getDepositPaymentsAndLimitsIoM(pref.getUsername(), pref.getAccessToken())
          .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
          .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
          .subscribe(new Subscriber() {
            @Override public void onError(Throwable e) {
              handleResponseError(e);
            }

            @Override public void onNext(Object response) {
              List<DepositLimitIoM> depositPaymentsAndLimitsIoMList = (List<DepositLimitIoM>) response;
              boolean isMobileMoneySetup = false;
              for (DepositLimitIoM method : depositPaymentsAndLimitsIoMList) {
                // Each method whose id equals the MOBILEMONEYFLUTTERWAVE provider id starts its
                // own network request, and the view update is then left to getNetWorkList.
                if (method.getMethodId().equals(FundsProvider.MOBILEMONEYFLUTTERWAVE.getExternalProviderId())) {
                  isMobileMoneySetup = true;
                  getNetWorkList(depositPaymentsAndLimitsIoMList, method);
                }
              }

              // When no such method is present, the service list is shown immediately.
              if (!isMobileMoneySetup) {
                getViewState().setDepositProviders(depositPaymentsAndLimitsIoMList,(depositPaymentsAndLimitsIoMList.size() == 1), false,
                    false);
              }
            }

            @Override public void onCompleted() {

            }
          });
    } else if (CommonConfig.isSouthAfrica()) {
      cashInRepository.getCashInLimitations()
          .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
          .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
          .subscribe(new Subscriber() {
            @Override public void onError(Throwable e) {
              handleResponseError(e);
            }

            @Override public void onNext(Object response) {
              List<CashInOutLimitations> limitations = (List<CashInOutLimitations>) response;
              for (FundMethod fundMethod : fundMethods) {
                String key = fundMethod.getKeyword();
                // VOUCHER, VOUCHER1 and EASYLOAD methods get 0.0 for both limits; every other
                // method takes the limitation whose id equals its external provider id.
                if (key.equals(FundsProvider.VOUCHER.getKeyword()) ||
                    key.equals(FundsProvider.VOUCHER1.getKeyword()) ||
                    key.equals(FundsProvider.EASYLOAD.getKeyword())) {
                  fundMethod.setMinimumAmount(0.0);
                  fundMethod.setMaximumAmount(0.0);
                } else {
                  if (PrimitiveTypeUtils.isListOk(limitations)) {
                    for (CashInOutLimitations limits : limitations) {
                      String id = FundsProvider.getExternalProviderId(fundMethod.getKeyword());
                      // The loop does not break, so when several limitations share an id, the last
                      // one sets the amounts.
                      if (limits.getId().equals(id)) {
                        fundMethod.setMinimumAmount(limits.getMinimum());
                        fundMethod.setMaximumAmount(limits.getMaximum());
                      }
                    }
                  }
                }
              }
              // The last argument is true when the stored user status equals "unverified",
              // ignoring case.
              getViewState().setDepositProviders(fundMethods,
                  (fundMethods.size() == 1), false,
                  pref.getUserStatus().equalsIgnoreCase("unverified"));
            }

            @Override public void onCompleted() {

            }
          });
    } else if (CommonConfig.isKenya()) {
      // Only the first method with the SAFARICOM keyword gets limits from the service; -1 means
      // none was found, and the config list is then shown unchanged.
      int safaricomIndex = -1;
      for(int i=0; i< fundMethods.size(); i++) {
        if (fundMethods.get(i).getKeyword().equals(FundsProvider.SAFARICOM.getKeyword())) {
          safaricomIndex = i;
          break;
        }
      }
      if (safaricomIndex != -1) {
        final int finalSafaricomIndex = safaricomIndex;
        authRepository
            .getDepositLimits("v2", pref.getUsername(), pref.getAccessToken())
            .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
            .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
            .subscribe(new Subscriber() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                handleResponseError(e);
              }

              @Override
              public void onNext(Object response) {
                List<DepositLimit> limcls = (List<DepositLimit>) response;
                // getLimitsByProvider picks the DepositLimit for this keyword from the response,
                // and its max and min are copied onto that config method.
                DepositLimit limitsByProvider = FundsProvider.getLimitsByProvider(limcls, fundMethods
                    .get(finalSafaricomIndex).getKeyword());
                fundMethods.get(finalSafaricomIndex).setMaximumAmount(limitsByProvider.getMax());
                fundMethods.get(finalSafaricomIndex).setMinimumAmount(limitsByProvider.getMin());

                getViewState().setDepositProviders(fundMethods,
                    (fundMethods.size() == 1), true, false);
              }
            });
      } else {
        getViewState().setDepositProviders(fundMethods, (fundMethods.size() == 1), true, false);
      }
    } else if (CommonConfig.isTanzania()) {
      authRepository
          .getDepositLimits("v2", pref.getUsername(), pref.getAccessToken())
          .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
          .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
          .subscribe(new Subscriber() {
            @Override public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
              handleResponseError(e);
            }

            @Override public void onNext(Object response) {
              List<DepositLimit> limcls = (List<DepositLimit>) response;
              // For each method, the first limit whose providerId equals the method's external
              // provider id parsed as a long sets both amounts, and the inner loop stops there;
              // for example, an id of "7" matches providerId 7. Methods with no match keep their
              // config amounts, and each id must parse as a long.
              for (int i = 0; i < fundMethods.size(); i++) {
                String externalProviderId = FundsProvider.getExternalProviderIdByProviderName(fundMethods.get(i).getKeyword());
                for(int j=0; j<limcls.size(); j++) {
                  DepositLimit limitObj = limcls.get(j);
                  long pId = limitObj.getProviderId();
                  if (Long.parseLong(externalProviderId) == pId) {
                    fundMethods.get(i).setMaximumAmount(limitObj.getMax());
                    fundMethods.get(i).setMinimumAmount(limitObj.getMin());
                    break;
                  }
                }
              }
              getViewState().setDepositProviders(fundMethods,
                  (fundMethods.size() == 1), true, false);
            }
          });
    } else getViewState().setDepositProviders(fundMethods, (fundMethods.size() == 1), true, false);
  }


  /**
   * Loads the withdrawal methods and shows them with limits from a country-specific source:
   * cash-out limitations for South Africa, a two-step request for IOM, and the shared withdraw
   * limits for every other country. Returns without touching the view when no app config is
   * stored.
   */
  public void getWithdrawPaymentMethods() {
    AppConfigResponse appConfig = pref.getAppConfig();
    if (appConfig == null) return;
    List<FundMethod> fundMethods = appConfig.getWithdrawMethods();
    if (CommonConfig.isSouthAfrica()) {
      cashOutRepository.getCashOutLimitations()
          .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
          .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
          .subscribe(new Subscriber() {
            @Override public void onError(Throwable e) {
              handleResponseError(e);
            }

            @Override public void onNext(Object response) {
              List<CashInOutLimitations> limitations = (List<CashInOutLimitations>) response;
              // Methods with no matching limitation id keep their config amounts; when several
              // limitations match, the last one wins because the loop does not break.
              for (FundMethod fundMethod : fundMethods) {
                if (PrimitiveTypeUtils.isListOk(limitations)) {
                  for (CashInOutLimitations limits : limitations) {
                    String id = FundsProvider.getExternalProviderId(fundMethod.getKeyword());
                    if (limits.getId().equals(id)) {
                      fundMethod.setMinimumAmount(limits.getMinimum());
                      fundMethod.setMaximumAmount(limits.getMaximum());
                    }
                  }
                }
              }
              // The third argument is an empty string here, and the last is true for an
              // "unverified" user status, ignoring case.
              getViewState().setWithdrawProviders(fundMethods,
                  (fundMethods.size() == 1), "",
                  pref.getUserStatus().equalsIgnoreCase("unverified"));
            }

            @Override public void onCompleted() {

            }
          });
    } else if(CommonConfig.isIOM()) {
      // Withdrawal limits are fetched first and payment methods only after that, so
      // WithdrawPaymentMethodsIoMSubscriber receives both; this branch does not use the config
      // list.
      authRepository
          .getProvidersWithdrawalLimits(pref.getUsername(), pref.getAccessToken())
          .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
          .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
          .subscribe(new Subscriber() {
            @Override public void onError(Throwable e) {
              handleResponseError(e);
            }
            @Override public void onNext(Object response) {
              List limitsIoMList = (List) response;
              // A null limits list ends the chain with no second request and no view update.
              if (limitsIoMList != null) {
                authRepository
                    .getPaymentMethodsIoM(pref.getUsername(), pref.getAccessToken())
                    .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                    .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                    .subscribe(new WithdrawPaymentMethodsIoMSubscriber(FundsPresenter.this, limitsIoMList));
              }
            }

            @Override public void onCompleted() {

            }
          });
    } else {
      // Default path for every country other than South Africa and IOM.
      authRepository.getWithdrawLimits()
          .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
          .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
          .subscribe(new Subscriber() {
            @Override public void onError(Throwable e) {
              handleResponseError(e);
            }

            @Override public void onNext(Object response) {
              WithdrawLimits limits = (WithdrawLimits) response;
              if (limits != null) {
                //one withdraw single operation, get the value out
                if (fundMethods.size() == 1) {
                  singleWithdrawMethod = fundMethods.get(0).getProvider();
                  fundMethods.get(0).setMinimumAmount(limits.getLimits()
                      .get(0).getMinWithdrawAmount());
                  fundMethods.get(0).setMaximumAmount(limits.getLimits()
                      .get(0).getMaxWithdrawAmount());

                } else {
                  //several withdraw methods, take each one's limits for the user's operator
                  for (FundMethod fundMethod : fundMethods) {
                    // getWithdrawLimits runs twice per method with the same arguments, once for
                    // the minimum and once for the maximum; each result depends on userOperator
                    // and the method keyword.
                    fundMethod.setMinimumAmount(FundsProvider.getWithdrawLimits(limits,
                        userOperator, fundMethod.getKeyword(), false).getMinWithdrawAmount());
                    fundMethod.setMaximumAmount(FundsProvider.getWithdrawLimits(limits,
                        userOperator, fundMethod.getKeyword(), false).getMaxWithdrawAmount());
                  }
                }

                getViewState().setWithdrawProviders(fundMethods, (fundMethods.size() == 1),
                    "",
                    CommonConfig.isSouthAfrica()
                        && pref.getUserStatus().equalsIgnoreCase("unverified"));
              }
            }

            @Override public void onCompleted() {

            }
          });
    }
  }

  /**
   * Logs the access event with the chosen method stored under the Deposit_Method key.
   */
  public void setAnalyticsDepositEvent(String method) {
    final String DEPOSIT_EVENT = "Access_to_funds_deposit";
    final String DEPOSIT_EVENT_PAYMENT = "Deposit_Method";
    Bundle eventValues = new Bundle();
    eventValues.putSerializable(DEPOSIT_EVENT_PAYMENT, method);
    analytics.setCustomEvent(DEPOSIT_EVENT, eventValues);
  }

  public void setAnalyticsWithdrawEvent() {
    if (PrimitiveTypeUtils.isStringOk(singleWithdrawMethod)) {
      final String WITHDRAW_EVENT = "Access_to_funds_withdraw";
      final String WITHDRAW_EVENT_PAYMENT = "Withdraw_Method";
      Bundle eventValues = new Bundle();
      eventValues.putSerializable(WITHDRAW_EVENT_PAYMENT, singleWithdrawMethod);
      analytics.setCustomEvent(WITHDRAW_EVENT, eventValues);
    }
  }

  public void setQuickDepositMethodIndex(int position) {
    // The constructor reads this saved index and restores it when it is nonzero.
    pref.setQuickDepositMethodIndex(position);
  }

  public void trackQuickDepositEvent() {
    // Sent without any parameters.
    analytics.setCustomEvent("Quick_Deposit");
  }
}
