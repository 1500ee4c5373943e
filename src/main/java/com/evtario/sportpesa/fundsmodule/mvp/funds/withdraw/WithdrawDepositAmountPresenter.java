/*
 * Drives the deposit and withdrawal amount screen: it checks the entered amount, picks a
 * repository call by region and provider, and turns each success or error into calls on the view
 * state. The constructor injects its dependencies, keeps the stored app config in cc and, in the
 * South Africa and IOM branches, subscribes to static result subjects, holding those subscriptions
 * in compositeSubscription until onDestroy. An Adyen deposit runs in a fixed order. requestDeposit
 * stores mProvider and mRequestId and opens a signed Adyen form. A true value on PS_ADYEN_RESPONSE
 * then calls depositRequestSent, whose outcome clears both fields. HTTP errors are read from the
 * error body and mapped to specific messages when a known code or text is found; everything else
 * goes to handleResponseError.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import android.os.Bundle;
import android.os.Handler;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.config.FundsConfig;
import com.evtario.sportpesa.fundsmodule.data.models.AdyenPostBody;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutError;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.CashOutPesalinkError;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.fundsmodule.data.params.DepositRequestIoM;
import com.evtario.sportpesa.fundsmodule.data.params.WithdrawRequest;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.CashInParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.VoucherParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpFnbEWalletParams;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_in.CashInRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;
import com.evtario.sportpesa.fundsmodule.di.FundsDaggerWrapper;
import com.evtario.sportpesa.fundsmodule.utils.FundsProvider;

import d.h.c.k_2;

import java.math.BigDecimal;
import java.nio.charset.Charset;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import rx.subjects.PublishSubject;

import okhttp3.ResponseBody;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;

import retrofit2.HttpException;
import retrofit2.Response;
import rx.Subscriber;

public class WithdrawDepositAmountPresenter
    extends BaseMvpPresenter<WithdrawDepositAmountView> {

  /**
   * Static, so a value pushed to any of these subjects reaches every presenter instance subscribed
   * to it at that moment; an instance subscribes in its constructor only to the subjects for its
   * region and drops them in onDestroy.
   */
  public static final PublishSubject<Boolean> PS_PEGB_STATUS = PublishSubject.create();
  public static final PublishSubject<Boolean> PS_SKRILL_RESPONSE = PublishSubject.create();
  public static final PublishSubject<Boolean> PS_TRUSTLY_RESPONSE = PublishSubject.create();
  public static final PublishSubject<Boolean> PS_ADYEN_RESPONSE = PublishSubject.create();
  public static final PublishSubject<Boolean> PS_NETELLER_RESPONSE = PublishSubject.create();

  /**
   * Error code matched against CashInOutError.getCode() in handleCashInOutErr to choose the
   * too-many-attempts message, formatted with the error detail.
   */
  public static final String RECENT_VOUCHER_ERR = "recent_voucher";

  /**
   * Both are set together by a successful IOM deposit request, read by the Adyen result subscriber
   * and by depositRequestSent, and cleared once the Adyen follow-up ends; they stay null until the
   * first IOM deposit succeeds.
   */
  public String mProvider, mRequestId;
  /**
   * App config snapshot taken once in the constructor; it may be null, so every reader checks it
   * first (Kenya settings, Skrill and Trustly URLs, and the web URL passed with card responses).
   */
  public AppConfigResponse cc;

  /**
   * Card type set by the view through setMasterCardOrVisa; the Adyen branch of requestDeposit
   * dereferences it, so it must be set before an Adyen deposit succeeds.
   */
  public String masterCardOrVisa;

  /**
   * The injected fields are filled in the constructor and are used from then on without null
   * checks.
   */
  @Inject public FirebaseCustomAnalytics analytics;

  @Inject public CommonPreferences pref;

  @Inject public FMAuthRepository authRepository;

  @Inject public CashInRepository cashInRepository;

  @Inject public CashOutRepository cashOutRepository;

  @Inject public k_2 gson;

  public WithdrawDepositAmountPresenter() {
    // Injection has to come first, because every @Inject field, starting with pref on the next
    // line, is null until it runs.
    FundsDaggerWrapper.getAppGraph().inject(this);
    cc = pref.getAppConfig();
    // Only one region branch applies: Kenya pushes config values to the view and subscribes to
    // nothing, and a region matching none of the three sets nothing up.
    if (CommonConfig.isKenya()) {
      if (cc != null) {
        getViewState().setIsHakikishaEnabled(cc.isHakikishaEnabled());
        getViewState().setSafaricomPhones(
            cc.getSafariComNumber1(),
            cc.getSafariComNumber2());
      }
    } else if (CommonConfig.isSouthAfrica()) {
      // Each subscription is added to the inherited compositeSubscription so that onDestroy can
      // cancel it; until then, the static subject keeps a reference to this presenter through the
      // subscriber.
      compositeSubscription.add(PS_PEGB_STATUS.subscribe(new Subscriber() {
        @Override public void onCompleted() {

        }

        @Override public void onError(Throwable e) {

        }

        // The value is cast to Boolean and passed through getOkBoolean. The view is updated 500 ms
        // later through a Handler built on the calling thread, so that thread must have a Looper.
        @Override public void onNext(Object value) {
          Boolean aBoolean = (Boolean) value;
          new Handler().postDelayed(() ->
                  getViewState().onPegbWebViewStatus(PrimitiveTypeUtils.getOkBoolean(aBoolean)),
              500);
        }
      }));
    } else if (CommonConfig.isIOM()) {
      // Reads the config again instead of using cc. The FAQ URL is set only when the web URL
      // passes isStringOk, and it is that URL with "/faq" appended.
      AppConfigResponse appConfigResponse = pref.getAppConfig();
      if (appConfigResponse != null &&
          PrimitiveTypeUtils.isStringOk(appConfigResponse.getWebUrl())) {
        getViewState().setFAQUrl(appConfigResponse.getWebUrl() + "/faq");
      }
      // A true Skrill result calls onSkrillWebViewSuccess after 500 ms; any other value shows the
      // generic deposit error after the same delay.
      compositeSubscription.add(PS_SKRILL_RESPONSE.subscribe(new Subscriber() {
        @Override public void onCompleted() {

        }

        @Override public void onError(Throwable e) {

        }

        @Override public void onNext(Object value) {
          Boolean aBoolean = (Boolean) value;
          new Handler().postDelayed(() -> {
            if (PrimitiveTypeUtils.getOkBoolean(aBoolean)) {
              getViewState().onSkrillWebViewSuccess();
            } else {
              getViewState().showErrorMsg(R.string.deposit_error,
                  R.string.deposit_error_description);
            }
          }, 500);
        }
      }));
      // Unlike the other results, this one is handled at once, with no delay. The deposit
      // continues only when the value is true and requestDeposit has already stored both mProvider
      // and mRequestId; otherwise the deposit error is shown.
      compositeSubscription.add(PS_ADYEN_RESPONSE.subscribe(new Subscriber() {
        @Override public void onCompleted() {

        }

        @Override public void onError(Throwable e) {

        }

        @Override public void onNext(Object value) {
          if (PrimitiveTypeUtils.getOkBoolean((Boolean) value) &&
              PrimitiveTypeUtils.isStringOk(mProvider) &&
              PrimitiveTypeUtils.isStringOk(mRequestId)) {
            depositRequestSent();
          } else {
            getViewState().showErrorMsg(R.string.deposit_error,
                R.string.deposit_error_description);
          }
        }
      }));
      // Handled exactly like the Skrill result, including the success call to
      // onSkrillWebViewSuccess.
      compositeSubscription.add(PS_NETELLER_RESPONSE.subscribe(new Subscriber() {
        @Override public void onCompleted() {

        }

        @Override public void onError(Throwable e) {

        }

        @Override public void onNext(Object value) {
          Boolean aBoolean = (Boolean) value;
          new Handler().postDelayed(() -> {
            if (PrimitiveTypeUtils.getOkBoolean(aBoolean)) {
              getViewState().onSkrillWebViewSuccess();
            } else {
              getViewState().showErrorMsg(R.string.deposit_error,
                  R.string.deposit_error_description);
            }
          }, 500);
        }
      }));
      // A true Trustly result calls onTrustlyWebViewSuccess after 500 ms; any other value shows
      // the deposit error.
      compositeSubscription.add(PS_TRUSTLY_RESPONSE.subscribe(new Subscriber() {
        @Override public void onCompleted() {

        }

        @Override public void onError(Throwable e) {

        }

        @Override public void onNext(Object value) {
          Boolean aBoolean = (Boolean) value;
          new Handler().postDelayed(() -> {
            if (PrimitiveTypeUtils.getOkBoolean(aBoolean)) {
              getViewState().onTrustlyWebViewSuccess();
            } else {
              getViewState().showErrorMsg(R.string.deposit_error,
                  R.string.deposit_error_description);
            }
          }, 500);
        }
      }));
    }
  }

  /**
   * Unsubscribes the constructor's subject subscriptions before the base class teardown, so no
   * further subject values reach this presenter; Handler callbacks that are already posted still
   * run.
   */
  @Override public void onDestroy() {
    compositeSubscription.unsubscribe();
    super.onDestroy();
  }

  // Signs the escaped field names followed by their values with HMAC-SHA256, Base64-encoded
  private String calculateSignature(AdyenPostBody adyenPostBody) {
    // The names block and the values block must list the fields in the same order. Colons inside
    // sessionValidity and shipBeforeDate are escaped as "\:" so the ':' separators stay
    // unambiguous; the other values are inserted unescaped. A null sessionValidity or
    // shipBeforeDate throws here and ends in the catch.
    try {
      String data = "allowedMethods:" + "currencyCode:" + "merchantAccount:" + "merchantReference:"
          + "merchantReturnData:" + "paymentAmount:" + "recurringContract:" + "sessionValidity:"
          + "shipBeforeDate:" + "shopperEmail:" + "shopperLocale:" + "shopperReference:" + "skinCode:"
          + adyenPostBody.allowedMethods + ":" + adyenPostBody.currencyCode + ":"
          + adyenPostBody.merchantAccount + ":" + adyenPostBody.merchantReference + ":"
          + adyenPostBody.merchantReturnData + ":" + adyenPostBody.paymentAmount + ":"
          + adyenPostBody.recurringContract + ":" + adyenPostBody.sessionValidity.replace(":", "\\:")
          + ":" + adyenPostBody.shipBeforeDate.replace(":", "\\:") + ":" + adyenPostBody.shopperEmail
          + ":" + adyenPostBody.shopperLocale + ":" + adyenPostBody.shopperReference + ":"
          + adyenPostBody.skinCode;
      // The configured key is a hex string and is decoded into the raw HMAC key bytes; invalid hex
      // throws and also ends in the catch.
      byte[] hexDecodeHmac = Hex.decodeHex(FundsConfig.getAdyenHmac().toCharArray());
      String algorithm = "HmacSHA256";
      SecretKeySpec secret = new SecretKeySpec(hexDecodeHmac, algorithm);
      Mac mac = Mac.getInstance(algorithm);
      mac.init(secret);
      byte[] signature = mac.doFinal(data.getBytes(Charset.forName("UTF8")));
      // The raw MAC bytes are Base64-encoded with commons-codec, and the ASCII result is turned
      // into a String.
      return new String(Base64.encodeBase64(signature));
    } catch (Exception ex) {
      // Any failure is logged and gives an empty signature, which requestDeposit still sets on the
      // post body.
      TLog.e("Failed to generate HMAC : " + ex.getMessage());
      return "";
    }
  }

  /**
   * Maps a cash-in or cash-out error to a message. Non-HTTP errors, and HTTP errors without a
   * body, go straight to handleResponseError. Otherwise the body is read once and checked in this
   * order: a non-zero error description code, then detail (where the recent-voucher code picks the
   * too-many-attempts text), then details, and finally the generic handler.
   */
  private void handleCashInOutErr(Throwable t) {
    if (!(t instanceof HttpException)) {
      handleResponseError(t);
      return;
    }
    try {
      HttpException error = (HttpException) t;
      if (error.response() == null || error.response().errorBody() == null) {
        handleResponseError(t);
        return;
      }
      String errStr = error.response().errorBody().string();
      // The body text travels in a StringBodyException because an OkHttp error body can be read
      // only once, so the text consumed here is not lost to the generic handler.
      StringBodyException exc = new StringBodyException(error, errStr);
      // gson.a receives the body text and CashInOutError.class; a null result goes to the generic
      // handler.
      CashInOutError errData = gson.a(errStr, CashInOutError.class);
      if (errData != null) {
        int errCode = errData.getErrDescription();
        if (errCode != 0) {
          getViewState().showErrorMsg(errCode);
        } else if (PrimitiveTypeUtils.isStringOk(errData.getDetail())) {
          // getCode() is called without a null check, so an error that has a detail but no code
          // throws and is handled by the catch below.
          if (errData.getCode().equals(RECENT_VOUCHER_ERR)) {
            getViewState().showErrorMsg(R.string.too_many_attempts_minutes, errData.getDetail());
          } else {
            getViewState().showErrorMsg(errData.getDetail());
          }
        } else if (PrimitiveTypeUtils.isStringOk(errData.getDetails())) {
          getViewState().showErrorMsg(errData.getDetails());
        } else {
          handleResponseError(exc);
        }
      } else {
        handleResponseError(exc);
      }
    } catch (Exception e) {
      // Any failure while reading or mapping the body is logged, and the new exception, not the
      // original, is passed on.
      TLog.e("Voucher exception e=" + e.toString());
      handleResponseError(e);
    }
  }

  /**
   * Reads the body like handleCashInOutErr but into CashOutPesalinkError. Only a non-zero error
   * description code gets its own message, through showVerifyErrorMsg; every other case goes to
   * handleResponseError.
   */
  private void handleVerifyPesalinkAccErr(Throwable t) {
    if (t instanceof HttpException) {
      HttpException error = (HttpException) t;
      if (error.response() == null || error.response().errorBody() == null) {
        handleResponseError(error);
        return;
      }
      ResponseBody body = error.response().errorBody();
      try {
        String errStr = body.string();
        StringBodyException exc = new StringBodyException(error, errStr);
        CashOutPesalinkError errData = gson.a(errStr, CashOutPesalinkError.class);

        if (errData != null && errData.getErrDescription() != 0) {
          getViewState().showVerifyErrorMsg(errData.getErrDescription());
        } else {
          handleResponseError(exc);
        }
      } catch (Exception e1) {
        handleResponseError(e1);
      }
    } else {
      handleResponseError(t);
    }
  }

  /**
   * Clears the provider keyword and request id stored by requestDeposit; called only after an
   * Adyen follow-up has succeeded or failed.
   */
  private void resetProviderIdAndKeyword() {
    mRequestId = "";
    mProvider = "";
  }

  /**
   * Reports an IOM deposit as sent, using the stored mRequestId and mProvider. mProvider must be
   * non-null, since both callbacks call equalsIgnoreCase on it. Only Adyen outcomes update the
   * view and clear the stored pair; a non-Adyen error goes to the generic handler, and a non-Adyen
   * success does nothing.
   */
  public void depositRequestSent() {
    authRepository.requestDepositSentIoM(pref.getUsername(),
        pref.getAccessToken(), mRequestId, mProvider)
        .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
        .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
        .subscribe(new Subscriber() {
          @Override public void onError(Throwable t) {
            if (mProvider.equalsIgnoreCase(FundsProvider.ADYEN.getKeyword())) {
              getViewState().showErrorMsg(R.string.deposit_error,
                  R.string.deposit_error_description);
              resetProviderIdAndKeyword();
            } else {
              handleResponseError(t);
            }
          }

          @Override public void onNext(Object data) {
            if (mProvider.equalsIgnoreCase(FundsProvider.ADYEN.getKeyword())) {
              getViewState().onAdyenWebViewSuccess();
              resetProviderIdAndKeyword();
            }
          }

          @Override public void onCompleted() {

          }
        });
  }

  /**
   * showLoading is passed only as the third loader flag when the request starts; on termination
   * every flag is reset to false.
   */
  public void getPendingWithdraw(boolean showLoading) {
    authRepository.getPendingWithdraws(ApiVersionDetector.getApiVersion(),
        pref.getUsername(), pref.getAccessToken())
        .doOnSubscribe(() -> setViewLoaderState(true, false, showLoading))
        .doOnTerminate(() -> setViewLoaderState(false, false, false))
        .subscribe(new Subscriber() {
          @Override public void onError(Throwable t) {
            handleResponseError(t);
          }

          @Override public void onNext(Object value) {
            WithdrawRequest data = (WithdrawRequest) value;
            // A list that isListOk accepts is shown; anything else shows the empty state.
            if (PrimitiveTypeUtils.isListOk(data.getWithdraws())) {
              getViewState().setPendingWithdraws(data.getWithdraws());
            } else {
              getViewState().showNoPendingWithdraw();
            }
          }

          @Override public void onCompleted() {

          }
        });
  }

  public void requestDeposit(String amount, double minLimit, double maxLimit,
      String providerKeyword, String providerApiId, String identifier, String accNo) {

    // Vouchers and Easyload are not checked against the min/max limits
    boolean isLimitEnabled = !(providerKeyword.equals(FundsProvider.VOUCHER1.getKeyword())
        || providerKeyword.equals(FundsProvider.EASYLOAD.getKeyword()));

    // A maxLimit of 0 means no upper bound. This flag is computed for every provider, but it is
    // only used when limits apply, to pick the error text, so a limit-exempt provider is never
    // rejected for size.
    boolean isAmtBiggerThanMaxLimit = maxLimit != 0 && PrimitiveTypeUtils.isStringOk(amount)
        && Double.parseDouble(amount) > maxLimit;

    // Rejects an empty amount or, when limits apply, an amount above maxLimit or below a non-zero
    // minLimit. With min 100 and max 1000, "50" gives showEnterAmountErr(false), "1500" gives
    // showEnterAmountErr(true) and "500" continues. A non-numeric amount makes Double.parseDouble
    // throw NumberFormatException out of this method.
    if (!PrimitiveTypeUtils.isStringOk(amount)
        || (isLimitEnabled && (isAmtBiggerThanMaxLimit
        || (minLimit != 0 && Double.parseDouble(amount) < minLimit)))) {

      getViewState().showEnterAmountErr(isAmtBiggerThanMaxLimit);
      return;
    }

    // All IOM deposits go through requestDepositIoM and are told apart by provider on success;
    // other regions choose a repository call by provider keyword.
    if (CommonConfig.isIOM()) {

      String scriptUrl = null;
      String cancelUrl = null;
      String successUrl = null;

      // Skrill takes all three URLs from its config, and Trustly only the cancel and return URLs;
      // for any other provider, or when the config is missing, all three stay null.
      if (providerApiId.equals(FundsProvider.SKRILL.getDepositExternalProviderId())
          && cc != null && cc.payment_skrill_iom != null) {
        scriptUrl = cc.payment_skrill_iom.getBaseUrl();
        cancelUrl = cc.payment_skrill_iom.getCancelUrl();
        successUrl = cc.payment_skrill_iom.getReturnUrl();
      }

      // Copied into a variable that is assigned exactly once so the anonymous subscriber can
      // capture it, since scriptUrl may be reassigned above; for Trustly it is null.
      String skrillScriptUrl;
      if (providerApiId.equals(FundsProvider.TRUSTLY.getDepositExternalProviderId())
          && cc != null && cc.payment_trustly_iom != null) {
        cancelUrl = cc.payment_trustly_iom.getCancelUrl();
        successUrl = cc.payment_trustly_iom.getReturnUrl();
        skrillScriptUrl = null;
      } else {
        skrillScriptUrl = scriptUrl;
      }

      authRepository.requestDepositIoM(pref.getUsername(),
          pref.getAccessToken(), providerKeyword, providerApiId, identifier,
          amount, null, cancelUrl, successUrl, accNo)
          .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
          .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
          .subscribe(new Subscriber() {
            // Only an HTTP body whose parsed return code is 1204 gets the exceeded-deposit-limit
            // message; every other error, parsed or not, goes to handleResponseError.
            @Override public void onError(Throwable t) {
              if (!(t instanceof HttpException)) {
                handleResponseError(t);
                return;
              }
              try {
                HttpException error = (HttpException) t;
                if (error.response() == null || error.response().errorBody() == null) {
                  handleResponseError(t);
                  return;
                }
                ResponseBody body = error.response().errorBody();
                String errStr = body.string();
                StringBodyException exc = new StringBodyException(error, errStr);
                APIError errObj = gson.a(errStr, APIError.class);
                if (errObj == null) {
                  handleResponseError(exc);
                } else if (errObj.getReturnCode() == 1204) {
                  getViewState().onAmountErr(R.string.exceeded_deposit_limit_title,
                      R.string.exceeded_deposit_limit_desc);
                } else {
                  handleResponseError(exc);
                }
              } catch (Exception e) {
                TLog.e("Voucher exception e=" + e.toString());
                handleResponseError(e);
              }
            }

            @Override public void onNext(Object value) {
              DepositRequestIoM data = (DepositRequestIoM) value;
              // Storing the keyword and request id here is what lets a later true Adyen result
              // call depositRequestSent.
              mProvider = providerKeyword;
              mRequestId = data.getRequestId();
              // Branches are tested top to bottom and only the first match acts, so a provider
              // that matches none of them is stored but gets no view call. The first test compares
              // providerKeyword with the MOBILE_MONEY external provider id.
              if (providerKeyword.equals(FundsProvider.MOBILE_MONEY.getExternalProviderId())) {
                getViewState().showMobileMoneyInstructions();
              } else if (providerKeyword.equalsIgnoreCase(FundsProvider.FLUTTERWAVE.getKeyword())) {
                // pref.getUser() is dereferenced, so a stored user is required. The reference
                // passed to Flutterwave is the username, an underscore and the request id; for
                // example, user1 and 42 give "user1_42".
                LoginResponse user = pref.getUser();
                if (providerApiId.equalsIgnoreCase(FundsProvider.MOBILEMONEYFLUTTERWAVE.getExternalProviderId())) {
                  getViewState().onFluwvMobileMoneySuccess(user.getCountryISO());
                } else {
                  getViewState().openFlutterwaveView(user.getCountryISO(),
                      user.getEmail(),
                      FundsConfig.getFlutterwavePublicKey(),
                      FundsConfig.getFlutterwaveEncryptionKey(),
                      pref.getUsername() + "_" + data.getRequestId(),
                      data.getAmount());
                }
              } else if (providerApiId.equals(FundsProvider.NETELLER.getDepositExternalProviderId())) {
                getViewState().netellerRequestDepositSuccess(data.getUrl());
              } else if (providerApiId.equals(FundsProvider.SKRILL.getDepositExternalProviderId())) {
                // Sends the Skrill script URL captured before the request, together with the
                // session id returned by the server.
                getViewState().skrillRequestDepositSuccess(skrillScriptUrl, data.getSid());
              } else if (providerApiId.equals(FundsProvider.TRUSTLY.getDepositExternalProviderId())) {
                getViewState().trustlyRequestDepositSuccess(data.getUrl());
              } else if (providerKeyword.equalsIgnoreCase(FundsProvider.ADYEN.getKeyword())) {
                String[] sessAndShipBeforeDate = DateUtils.getSesValidNdShipBeforeDt();
                // Shifts the amount one place, strips trailing zeros, keeps at least one decimal
                // place and then deletes the point. For inputs with up to two decimals this gives
                // the amount times 100: "10" becomes 100, then "100.0", then "1000"; "12.5"
                // becomes "125.0", then "1250"; "12.34" becomes "123.4", then "1234".
                BigDecimal scaledAmount = new BigDecimal(amount).multiply(BigDecimal.valueOf(10))
                    .stripTrailingZeros();
                String paymentAmount = scaledAmount.setScale(Math.max(scaledAmount.scale(), 1))
                    .toPlainString()
                    .replace(".", "");

                // The constructor arguments are positional, so their order must match
                // AdyenPostBody. Any card type other than "visa" (ignoring case) is sent as "mc".
                AdyenPostBody postBody = new AdyenPostBody("android-app",
                    pref.getUsername() + "_" + data.getRequestId(),
                    FundsConfig.getAdyenMerchantAccount(),
                    pref.getCurrency(),
                    FundsConfig.getAdyenSkinCode(),
                    pref.getUsername(),
                    pref.getUser().getEmail(),
                    "ONECLICK,RECURRING,PAYOUT",
                    "en",
                    paymentAmount,
                    sessAndShipBeforeDate[1],
                    sessAndShipBeforeDate[0],
                    masterCardOrVisa.equalsIgnoreCase("visa") ? "visa" : "mc");
                // The signature covers the body's fields, so it is computed only once the body is
                // complete, and it is attached before the body goes to the view.
                String signature = calculateSignature(postBody);

                postBody.setMerchantSig(signature);

                getViewState().openAdyenView(FundsConfig.getAdyenWebUrl(), postBody);
              }
            }

            @Override public void onCompleted() {

            }
          });
    } else {

      // USSD and voucher requests route errors through handleCashInOutErr, while the card, Capitec
      // and EFT requests use the generic handler.
      if (providerKeyword.equals(FundsProvider.USSD.getKeyword())) {
        // Any non-null USSD response counts as success; its contents are not read.
        cashInRepository.cashIn(new CashInParams(pref.getAccessToken(), amount, pref.getUsername()))
            .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
            .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
            .subscribe(new Subscriber() {
              @Override public void onError(Throwable t) {
                handleCashInOutErr(t);
              }

              @Override public void onNext(Object value) {
                ResponseBody response = (ResponseBody) value;
                if (response != null) {
                  getViewState().onUssdSentSuccess();
                }
              }

              @Override public void onCompleted() {

              }
            });
      } else if (providerKeyword.equals(FundsProvider.CREDIT_DEBIT_CARDS.getKeyword())) {
        // Card, Capitec and EFT all report success the same way: the response is passed with the
        // config web URL, or with null when cc is null.
        cashInRepository.card(new CashInParams(pref.getAccessToken(), amount, pref.getUsername()))
            .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
            .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
            .subscribe(new Subscriber() {
              @Override public void onError(Throwable t) {
                handleResponseError(t);
              }

              @Override public void onNext(Object value) {
                CreditDebitCardsResponse response = (CreditDebitCardsResponse) value;
                if (response != null) {
                  getViewState().onCreditDebitCardsSentSuccess(response,
                      cc != null ? cc.getWebUrl() : null);
                }
              }

              @Override public void onCompleted() {

              }
            });
      } else if (providerKeyword.equals(FundsProvider.CAPITEC.getKeyword())) {
        cashInRepository.capitec(new CashInParams(pref.getAccessToken(), amount, pref.getUsername()))
            .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
            .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
            .subscribe(new Subscriber() {
              @Override public void onError(Throwable t) {
                handleResponseError(t);
              }

              @Override public void onNext(Object value) {
                CreditDebitCardsResponse response = (CreditDebitCardsResponse) value;
                if (response != null) {
                  getViewState().onCreditDebitCardsSentSuccess(response,
                      cc != null ? cc.getWebUrl() : null);
                }
              }

              @Override public void onCompleted() {

              }
            });
      } else if (providerKeyword.equals(FundsProvider.ELECTRONIC_FUNDS_TRANSFER.getKeyword())) {
        cashInRepository.eft(new CashInParams(pref.getAccessToken(), amount, pref.getUsername()))
            .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
            .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
            .subscribe(new Subscriber() {
              @Override public void onError(Throwable t) {
                handleResponseError(t);
              }

              @Override public void onNext(Object value) {
                CreditDebitCardsResponse response = (CreditDebitCardsResponse) value;
                if (response != null) {
                  getViewState().onCreditDebitCardsSentSuccess(response,
                      cc != null ? cc.getWebUrl() : null);
                }
              }

              @Override public void onCompleted() {

              }
            });
      } else if (providerKeyword.equals(FundsProvider.VOUCHER1.getKeyword())
              || providerKeyword.equals(FundsProvider.EASYLOAD.getKeyword())
              || providerKeyword.equals(FundsProvider.VOUCHER.getKeyword())){
        // VOUCHER1, EASYLOAD and VOUCHER all use the voucher call, which sends only the username
        // and amount; of the three, only VOUCHER went through the limit check above.
        cashInRepository.voucher(new VoucherParams(pref.getUsername(), amount))
            .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
            .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
            .subscribe(new Subscriber() {
              @Override public void onError(Throwable t) {
                handleCashInOutErr(t);
              }

              @Override public void onNext(Object value) {
                ResponseBody response = (ResponseBody) value;
                if (response != null) {
                  getViewState().onVoucherSentSuccess();
                }
              }

              @Override public void onCompleted() {

              }
            });
      } else {
        // Any other keyword goes to the generic deposit endpoint, using v4 for South Africa, v2
        // for Tanzania and v1 elsewhere.
        String apiVersion;
        if (CommonConfig.isSouthAfrica()) {
          apiVersion = "v4";
        } else if (CommonConfig.isTanzania()) {
          apiVersion = "v2";
        } else {
          apiVersion = "v1";
        }
        authRepository.requestDeposit(apiVersion,
            pref.getUsername(), pref.getAccessToken(), providerKeyword,
            providerApiId, identifier, amount)
            .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
            .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
            .subscribe(new Subscriber() {
              @Override public void onError(Throwable t) {
                handleResponseError(t);
              }

              @Override public void onNext(Object value) {
                Response response = (Response) value;
                // Success is judged only by a raw HTTP status of exactly 200; any other code, such
                // as 201, shows the generic error.
                if (response.raw().code() == 200) {
                  getViewState().showConfirmMsg(providerApiId);
                } else {
                  getViewState().showErrorMsg();
                }
              }

              @Override public void onCompleted() {

              }
            });
      }
    }
  }

  /**
   * Only checks that an amount is present; no limits are applied to withdrawals here.
   */
  public void requestWithdraw(String type, String amount) {
    if (!PrimitiveTypeUtils.isStringOk(amount)) {
      getViewState().showEnterAmountErr(false);
      return;
    }

    // The FNB eWallet keyword takes the OTP call and shows the returned description; its errors go
    // through handleCashInOutErr.
    if (type.equals(FundsProvider.FNB_EWALLET.getKeyword())) {
      cashOutRepository.otpFnbEWallet(new OtpFnbEWalletParams(amount, pref.getAccessToken(),
          pref.getUsername())).doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
          .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
          .subscribe(new Subscriber() {
            @Override public void onError(Throwable t) {
              handleCashInOutErr(t);
            }

            @Override public void onNext(Object value) {
              BasicResponse response = (BasicResponse) value;
              if (response != null) {
                getViewState().fnbEWalletSentSuccess(response.getDescription());
              }
            }

            @Override public void onCompleted() {

            }
          });
    } else {
      // Only the exact type "pesalink" selects that method. Every other non-FNB type is sent as
      // "default", against v4 in South Africa and v2 elsewhere.
      String method = "default";
      if (type.equals("pesalink")) {
        method = "pesalink";
      }
      String apiVersion;
      if (CommonConfig.isSouthAfrica()) {
        apiVersion = "v4";
      } else {
        apiVersion = "v2";
      }
      authRepository.requestWithdraw(apiVersion,
          pref.getUsername(), pref.getAccessToken(), method, amount)
          .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
          .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
          .subscribe(new Subscriber() {
            @Override public void onError(Throwable t) {
              handleResponseError(t);
            }

            @Override public void onNext(Object value) {
              BasicResponse response = (BasicResponse) value;
              if (response != null) {
                // res 0 means success. res 10 opens the withdraw error, but only in South Africa.
                // Any other value, including 10 outside South Africa, shows the server's
                // description, and a null response changes nothing.
                if (response.getRes() == 0) {
                  getViewState().onRequestedSuccessfully(response.getDescription());
                } else if (CommonConfig.isSouthAfrica() && response.getRes() == 10) {
                  getViewState().openWithdrawErr();
                } else {
                  getViewState().showErrorMsg(response.getDescription());
                }
              }
            }

            @Override public void onCompleted() {

            }
          });
    }
  }

  /**
   * Sends an IOM withdrawal with the stored currency and two trailing null arguments; unlike
   * requestWithdraw, it does not check the amount first.
   */
  public void requestWithdrawIoM(String accountNo, String amount, String type,
      String ibanOrAltName) {
    authRepository.requestWithdrawIoM(pref.getUsername(),
        pref.getAccessToken(), type,
        accountNo, pref.getCurrency(), amount, ibanOrAltName,
        null, null)
        .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
        .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
        .subscribe(new Subscriber() {
          // Parsed return codes choose the message: 1304 gives the net-deposit-zero text, 1301 and
          // 1302 the server's own description, and any other code the withdraw-not-completed text.
          // A body that cannot be parsed, or a non-HTTP error, goes to handleResponseError.
          @Override public void onError(Throwable t) {
            if (!(t instanceof HttpException)) {
              handleResponseError(t);
              return;
            }
            try {
              HttpException error = (HttpException) t;
              if (error.response() == null || error.response().errorBody() == null) {
                handleResponseError(t);
                return;
              }
              ResponseBody body = error.response().errorBody();
              String errStr = body.string();
              StringBodyException exc = new StringBodyException(error, errStr);
              APIError errObj = gson.a(errStr, APIError.class);
              if (errObj != null) {
                if (errObj.getReturnCode() == 1304) {
                  getViewState().onAmountErr(R.string.withdrawal_net_deposit_zero_title,
                      R.string.withdrawal_net_deposit_zero_desc);
                } else if (errObj.getReturnCode() == 1301 || errObj.getReturnCode() == 1302) {
                  getViewState().onAmountErr(errObj.getDescription());
                } else {
                  getViewState().onAmountErr(R.string.withdraw_not_completed,
                      R.string.withdraw_not_completed_desc);
                }
              } else {
                handleResponseError(exc);
              }
            } catch (Exception e) {
              TLog.e("Request withdraw in IOM exception e=" + e.toString());
              handleResponseError(e);
            }
          }

          @Override public void onNext(Object value) {
            WithdrawResponse data = (WithdrawResponse) value;
            if (data != null) {
              getViewState().onIoMWithdrawSuccess();
            }
          }

          @Override public void onCompleted() {

          }
        });
  }

  /**
   * Each analytics method puts the method name under one key in a new Bundle and logs it under its
   * own event name.
   */
  public void setAnalyticsDepositEvent(String method) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("Deposit_Method", method);
    analytics.setCustomEvent("Access_to_funds_deposit", bundle);
  }

  public void setAnalyticsWithdrawEvent(String method) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("Withdraw_Method", method);
    analytics.setCustomEvent("Access_to_funds_withdraw", bundle);
  }

  /**
   * Fetches the default account data and opens the verify view when the result is non-null; errors
   * go through handleVerifyPesalinkAccErr.
   */
  public void verifyAccount() {
    authRepository.getDefaultAccountData(pref.getUsername(),
        pref.getAccessToken())
        .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
        .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
        .subscribe(new Subscriber() {
          @Override public void onError(Throwable t) {
            handleVerifyPesalinkAccErr(t);
          }

          @Override public void onNext(Object value) {
            PesalinkData data = (PesalinkData) value;
            if (data != null) {
              getViewState().openVerifyView(data);
            }
          }

          @Override public void onCompleted() {

          }
        });
  }

  /**
   * Only the Adyen branch of requestDeposit reads this value.
   */
  public void setMasterCardOrVisa(String masterCardOrVisa) {
    this.masterCardOrVisa = masterCardOrVisa;
  }
}
