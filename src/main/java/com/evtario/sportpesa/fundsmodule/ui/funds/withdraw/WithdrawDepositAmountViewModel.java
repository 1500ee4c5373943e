/*
 * Validates a deposit amount and routes the request to one of several payment back ends, chosen by
 * device region and method string, then turns HTTP error bodies into UI state. The constructor
 * pulls every repository from ViewUtils.container, caches the stored app config, and per region
 * either posts config values or subscribes to the shared static event subjects. submitDeposit
 * checks the amount before it picks an endpoint, and each request chain gets separate callback
 * objects holding this view model. handleDepositError and handleWithdrawError are static and write
 * into whichever view model they are given.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import analytics.AnalyticsTracker;

import app.ViewUtils;

import cashin.CashInRepository;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyid.d_2;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.IoMSkrillPayment;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutError;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.CashOutPesalinkError;
import com.evtario.sportpesa.fundsmodule.data.params.InitPaymentParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.CashInParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.VoucherParams;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import common.AppConfig;
import common.EventLiveData;

import device.DeviceInfo;

import di.AppComponent;

import funds.FormattedMessage;
import funds.MobileNumbers;
import funds.o_2;
import funds.q_2;
import funds.r_2;
import funds.s_2;

import hb.n_2;

import payments.PaymentRepository;

import peach.PeachRepository;

import res.R;

import retrofit2.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import utils.CollectionUtils;

import rx.subjects.PublishSubject;

public class WithdrawDepositAmountViewModel extends BaseViewModel {


    /**
     * Static, so every instance in a matching region adds its subscriber to the same subject;
     * PublishSubject hands each emission only to subscribers already present when it is emitted.
     */
    public static final PublishSubject skrillInitEvent = PublishSubject.create();
    public static final PublishSubject eftInitEvent = PublishSubject.create();
    public static final PublishSubject paygateInitEvent = PublishSubject.create();
    public static final PublishSubject trustlyInitEvent = PublishSubject.create();
    public static final PublishSubject faqInitEvent = PublishSubject.create();
    public static final PublishSubject voucherInitEvent = PublishSubject.create();
    public static final PublishSubject ussdInitEvent = PublishSubject.create();
    public static final PublishSubject pesalinkInitEvent = PublishSubject.create();

    /**
     * otpCode and referenceNumber start null and are read by sendDepositSentIoM, so they must be
     * assigned first; accountNumber is never read here. submitDeposit's referenceNumber parameter
     * hides this field rather than setting it.
     */
    public String otpCode;
    public String referenceNumber;
    public String accountNumber;

    /**
     * This class's own methods post to only eight of these: hakikishaEnabled, mobileNumbers,
     * faqUrl, invalidAmount, errorResId, tooManyAttemptsError, errorMessage and pesalinkError; the
     * rest are for other code to set and observe.
     */
    public MutableLiveData hakikishaEnabled = new MutableLiveData<>();
    public MutableLiveData isLoading = new MutableLiveData<>();
    public MutableLiveData isSuccess = new MutableLiveData<>();
    public EventLiveData invalidAmount = new EventLiveData<>();
    public MutableLiveData showPhoneNumbers = new MutableLiveData<>();
    public MutableLiveData amountText = new MutableLiveData<>();
    public MutableLiveData minAmount = new MutableLiveData<>();
    public MutableLiveData maxAmount = new MutableLiveData<>();
    public MutableLiveData feeText = new MutableLiveData<>();
    public MutableLiveData faqUrl = new MutableLiveData<>();
    public MutableLiveData showVoucher = new MutableLiveData<>();
    public MutableLiveData mobileNumbers = new MutableLiveData<>();
    public MutableLiveData errorResId = new MutableLiveData<>();
    public MutableLiveData showError = new MutableLiveData<>();
    public MutableLiveData showDialog = new MutableLiveData<>();
    public MutableLiveData errorMessage = new MutableLiveData<>();
    public MutableLiveData showProgress = new MutableLiveData<>();
    public MutableLiveData showWebView = new MutableLiveData<>();
    public MutableLiveData showOtp = new MutableLiveData<>();
    public MutableLiveData showCashIn = new MutableLiveData<>();
    public MutableLiveData tooManyAttemptsError = new MutableLiveData<>();
    public MutableLiveData showConfirm = new MutableLiveData<>();
    public MutableLiveData showRetry = new MutableLiveData<>();
    public MutableLiveData showBalance = new MutableLiveData<>();
    public MutableLiveData showSummary = new MutableLiveData<>();
    public MutableLiveData showLimits = new MutableLiveData<>();
    public MutableLiveData showTerms = new MutableLiveData<>();
    public MutableLiveData showHelp = new MutableLiveData<>();
    public MutableLiveData showNetwork = new MutableLiveData<>();
    public MutableLiveData showCurrency = new MutableLiveData<>();
    public MutableLiveData showFee = new MutableLiveData<>();
    public MutableLiveData showName = new MutableLiveData<>();
    public MutableLiveData showMethod = new MutableLiveData<>();
    public MutableLiveData showReference = new MutableLiveData<>();
    public MutableLiveData showDate = new MutableLiveData<>();
    public MutableLiveData showStatus = new MutableLiveData<>();
    public EventLiveData pesalinkEvent = new EventLiveData<>();
    public MutableLiveData showPesalink = new MutableLiveData<>();
    public MutableLiveData showMpesa = new MutableLiveData<>();
    public MutableLiveData showAirtel = new MutableLiveData<>();
    public MutableLiveData showSafaricom = new MutableLiveData<>();
    public MutableLiveData pesalinkError = new MutableLiveData<>();
    public MutableLiveData showAccount = new MutableLiveData<>();
    public MutableLiveData showDetails = new MutableLiveData<>();
    public MutableLiveData showComplete = new MutableLiveData<>();

    /**
     * Captured once at construction and may be null; each read of it below checks for null first.
     */
    public final AppConfigResponse appConfig;
    /**
     * Holds the PreferencesStore; it is cast to BasePreferences, so a store of any other type ends
     * construction with a ClassCastException.
     */
    public PreferencesStore paymentService;
    public PaymentRepository paymentApi;
    public CashInRepository cashInService;
    public PeachRepository peachService;
    public CashOutRepository cashOutRepository;
    public n_2 jsonParser;
    public AnalyticsTracker navigator;

    /**
     * Region checks run in order, Kenya, then V4, then IoM, and only the first match acts; a
     * device matching none gets just the repositories and appConfig. Kenya subscribes to no
     * subjects, V4 to two and IoM to six, each through an s_2 given this and a distinct integer.
     */
    public WithdrawDepositAmountViewModel(LifecycleOwner hostLifeCycle) {
        super(hostLifeCycle);

        AppComponent container = ViewUtils.container;

        paymentService = container.preferencesStore.get();

        paymentApi = container.paymentApi.get();

        cashInService = container.cashInService.get();

        peachService = container.peachService.get();

        cashOutRepository = container.cashOutRepository.get();

        jsonParser = container.jsonParser.get();

        navigator = container.navigator.get();

        appConfig = ((BasePreferences) paymentService).getAppConfig();

        if (DeviceInfo.isKenya()) {
            // With no stored config nothing is posted, so hakikishaEnabled and mobileNumbers get
            // no value from here.
            if (appConfig != null) {
                hakikishaEnabled.postValue(appConfig.isHakikishaEnabled());
                mobileNumbers.postValue(new MobileNumbers(appConfig.getSafariComNumber1(),
                        appConfig.getSafariComNumber2(), appConfig.getAirtelNumber1(),
                        appConfig.getAirtelNumber2()));
            }
        } else if (DeviceInfo.isV4Region()) {
            skrillInitEvent.subscribe(new s_2(this, 0));
            trustlyInitEvent.subscribe(new s_2(this, 1));
        } else if (DeviceInfo.isIom()) {
            // Reads the config afresh instead of using appConfig; when the web URL passes the
            // emptiness check, a base of W yields W/faq.
            AppConfigResponse config = ((BasePreferences) paymentService).getAppConfig();
            if (config != null && CollectionUtils.isNotEmpty(config.getWebUrl())) {
                faqUrl.postValue(config.getWebUrl() + "/faq");
            }
            eftInitEvent.subscribe(new s_2(this, 2));
            voucherInitEvent.subscribe(new s_2(this, 13));
            ussdInitEvent.subscribe(new s_2(this, 3));
            faqInitEvent.subscribe(new s_2(this, 4));
            pesalinkInitEvent.subscribe(new s_2(this, 5));
            paygateInitEvent.subscribe(new s_2(this, 6));
        }
    }

    /**
     * Sends the user id and token, read at call time, with the otpCode and referenceNumber fields;
     * o_2 with 0 and 1 and s_2 with 11 are attached to the chain.
     */
    public final void sendDepositSentIoM() {
        paymentApi.api.requestDepositSentIoM(AppConfig.getInstance().userId, AppConfig.getInstance().token,
                otpCode, referenceNumber)
                .g(Schedulers.io())
                .e(AndroidSchedulers.mainThread())
                .a(new o_2(this, 0))
                .b(new o_2(this, 1))
                .f(new s_2(this, 11));
    }

    /**
     * A rejected amount never reaches a request, since validation comes first. IoM devices use
     * requestDepositIoM for every method; elsewhere eight fixed names go to the cash-in or peach
     * repositories and every other name to requestDeposit. A min or max of 0 disables that bound.
     * A non-numeric amount throws NumberFormatException whenever max is non-zero, even for voucher
     * methods, or when min is non-zero on a checked method.
     */
    public final void submitDeposit(String amount, double min, double max, String method, String methodType, String phone, String network, String referenceNumber) {
        // Voucher methods are not checked against the min/max limits
        boolean amountCheck = !method.equals("1voucher") && !method.equals("easyload");
        // Only the upper bound sets isInvalid, so invalidAmount carries true for too large and
        // false for too small or empty. With min 100 and max 1000, "5000" posts true, "50" posts
        // false and "500" passes.
        boolean isInvalid = max != 0 && CollectionUtils.isNotEmpty(amount) && Double.parseDouble(amount) > max;
        // An empty amount is rejected for every method, vouchers included, while "5000" with
        // "easyload" passes despite max 1000.
        if (!CollectionUtils.isNotEmpty(amount) || (amountCheck && (isInvalid || min != 0 && Double.parseDouble(amount) < min))) {
            invalidAmount.postValue(isInvalid);
        } else if (DeviceInfo.isIom()) {
            // The return URL defaults to the config web URL or null, and the cancel URL and refer
            // code stay null unless an override below sets them.
            String returnUrl = appConfig != null ? appConfig.getWebUrl() : null;
            String referCode = null;
            String cancelUrl = null;

            // Type "103" takes base, cancel and return URLs from its nested config object, "105"
            // only cancel and return URLs from its own; a missing nested object keeps the
            // defaults.
            if (methodType.equals("103") && appConfig != null && appConfig.payment_skrill_iom != null) {
                referCode = appConfig.payment_skrill_iom.getBaseUrl();
                cancelUrl = appConfig.payment_skrill_iom.getCancelUrl();
                returnUrl = appConfig.payment_skrill_iom.getReturnUrl();
            }

            if (methodType.equals("105") && appConfig != null && appConfig.payment_trustly_iom != null) {
                cancelUrl = appConfig.payment_trustly_iom.getCancelUrl();
                returnUrl = appConfig.payment_trustly_iom.getReturnUrl();
            }

            // This runs after the overrides above, so the suffix is added to whichever return URL
            // won. The method name matches ignoring case. For example, type "42" appends
            // "/deposit_funds/astropay?method=42&authResult=AUTHORISED".
            if (method.equalsIgnoreCase("astropay")) {
                if (methodType.equals("817")) {
                    // Type "817" gets a fixed pending suffix that leaves the method type out.
                    returnUrl += "/deposit_funds?provider=AstroPay?&authResult=PENDING-ASTROPAY";
                } else {
                    returnUrl += "/deposit_funds/astropay?method=" + methodType + "&authResult=AUTHORISED";
                }
            }
            // referCode is not sent; it goes, with referenceNumber, method, methodType and amount,
            // only to the q_2 object. The seventh argument is always null.
            paymentApi.api.requestDepositIoM(AppConfig.getInstance().userId, AppConfig.getInstance().token,
                    method, methodType, phone, amount, null, cancelUrl, returnUrl,
                    network, ViewUtils.deviceIdentifier())
                    .g(Schedulers.io())
                    .e(AndroidSchedulers.mainThread())
                    .a(new o_2(this, 9))
                    .b(new o_2(this, 16))
                    .f(new q_2(this, referenceNumber, method, methodType, referCode, amount));

        } else if (method.equals("ussd") || method.equals("paygate") || method.equals("eft")
                || method.equals("capitec") || method.equals("capitec_peach")
                || method.equals("1voucher") || method.equals("easyload") || method.equals("voucher")) {
            // The outer test matches exact lowercase names, so the case-insensitive checks below
            // only ever see lowercase input. ussd, paygate, capitec and eft each send CashInParams
            // built from token, amount and user id to their own endpoint, with r_2 indices 0, 1, 2
            // and 4.
            if (method.equals("ussd")) {
                cashInService.api.cashIn(new CashInParams(AppConfig.getInstance().token, amount, AppConfig.getInstance().userId))
                        .g(Schedulers.io())
                        .e(AndroidSchedulers.mainThread())
                        .a(new o_2(this, 17))
                        .b(new o_2(this, 18))
                        .f(new r_2(this, referenceNumber, 0));
            } else if (method.equals("paygate")) {
                cashInService.api.card(new CashInParams(AppConfig.getInstance().token, amount, AppConfig.getInstance().userId))
                        .g(Schedulers.io())
                        .e(AndroidSchedulers.mainThread())
                        .a(new o_2(this, 19))
                        .b(new o_2(this, 20))
                        .f(new r_2(this, referenceNumber, 1));

            } else if (method.equals("capitec")) {
                cashInService.api.capitec(new CashInParams(AppConfig.getInstance().token, amount, AppConfig.getInstance().userId))
                        .g(Schedulers.io())
                        .e(AndroidSchedulers.mainThread())
                        .a(new o_2(this, 21))
                        .b(new o_2(this, 22))
                        .f(new r_2(this, referenceNumber, 2));

            } else if (method.equals("capitec_peach")) {
                // Unlike the CashInParams calls, this passes user id and token as separate
                // arguments, with InitPaymentParams built from 106, the amount and 1.
                peachService.api.initPaymentOperation(AppConfig.getInstance().userId, AppConfig.getInstance().token,
                        new InitPaymentParams(Integer.parseInt("106"), amount, 1))
                        .g(Schedulers.io())
                        .e(AndroidSchedulers.mainThread())
                        .a(new o_2(this, 23))
                        .b(new o_2(this, 24))
                        .f(new r_2(this, referenceNumber, 3));

            } else if (method.equals("eft")) {
                cashInService.api.eft(new CashInParams(AppConfig.getInstance().token, amount, AppConfig.getInstance().userId))
                        .g(Schedulers.io())
                        .e(AndroidSchedulers.mainThread())
                        .a(new o_2(this, 10))
                        .b(new o_2(this, 11))
                        .f(new r_2(this, referenceNumber, 4));

            } else if (method.equalsIgnoreCase("1voucher")
                    || method.equalsIgnoreCase("easyload") || method.equals("voucher")) {
                // Voucher requests carry only user id and amount, no token; since these methods
                // skip the limits, an amount above max still arrives here.
                cashInService.api.voucher(new VoucherParams(AppConfig.getInstance().userId, amount))
                        .g(Schedulers.io())
                        .e(AndroidSchedulers.mainThread())
                        .a(new o_2(this, 12))
                        .b(new o_2(this, 13))
                        .f(new r_2(this, referenceNumber, 5));
            }

        } else {
            // Reached by non-IoM devices whose method is outside the eight local names; the
            // version argument is "v4" only when DeviceInfo.isV4Region(), otherwise "v2".
            String v = DeviceInfo.isV4Region() ? "v4" : "v2";
            paymentApi.api.requestDeposit(v, AppConfig.getInstance().userId, AppConfig.getInstance().token,
                    method, methodType, phone, amount, ViewUtils.deviceIdentifier())
                    .g(Schedulers.io())
                    .e(AndroidSchedulers.mainThread())
                    .a(new o_2(this, 14))
                    .b(new o_2(this, 15))
                    .f(new d_2(this, referenceNumber, methodType, 2));

        }

    }



    /**
     * Puts value under key in a new Bundle as a Serializable and passes target with it to
     * navigator.logEvent, so the bundle holds this one pair only.
     */
    public final void navigateWithExtra(String target, String key, String value) {
        Bundle extras = new Bundle();
        extras.putSerializable(key, value);
        navigator.logEvent(target, extras);
    }

    /**
     * Error bodies are matched in priority order: a non-zero errDescription resource id, then
     * detail, then details, else the wrapped StringBodyException goes to handleError, as it does
     * when jsonParser.c returns null. For example, errDescription 0, code "recent_voucher" and
     * detail "5" post tooManyAttemptsError with too_many_attempts_minutes and "5"; another code
     * posts "5" to errorMessage. A non-HTTP error, or one with no response or body, goes to
     * handleError unchanged.
     */
    public static void handleDepositError(WithdrawDepositAmountViewModel viewModel, Throwable e) {
        if (!(e instanceof HttpException)) {
            viewModel.handleError(e);
            return;
        }
        // Any exception inside, such as from reading the body or a null getCode() on the detail
        // path, reaches handleError in place of the original HttpException.
        try {
            HttpException httpException = (HttpException) e;
            if (httpException.response() != null && httpException.response().errorBody() != null) {
                // The body is read once here and shared by the StringBodyException and the parse
                // below.
                String body = httpException.response().errorBody() != null ?
                        httpException.response().errorBody().string() : null;
                StringBodyException stringBodyException = new StringBodyException(httpException, body);
                CashInOutError cashInOutError = viewModel.jsonParser.c(body, CashInOutError.class);
                if (cashInOutError == null) {
                    viewModel.handleError(stringBodyException);
                } else {
                    if (cashInOutError.getErrDescription() != 0) {
                        viewModel.errorResId.postValue(cashInOutError.getErrDescription());
                    } else if (CollectionUtils.isNotEmpty(cashInOutError.getDetail())) {
                        if (cashInOutError.getCode().equals("recent_voucher")) {
                            viewModel.tooManyAttemptsError.postValue(new FormattedMessage(R.string.too_many_attempts_minutes,
                                    cashInOutError.getDetail()));
                        } else {
                            viewModel.errorMessage.postValue(cashInOutError.getDetail());
                        }
                    } else if (CollectionUtils.isNotEmpty(cashInOutError.getDetails())) {
                        viewModel.errorMessage.postValue(cashInOutError.getDetails());
                    } else viewModel.handleError(stringBodyException);
                }
            } else {
                viewModel.handleError(e);
            }
        } catch (Exception ex) {
            viewModel.handleError(ex);
        }
    }

    /**
     * Same shape as handleDepositError but with CashOutPesalinkError: a null result or a zero
     * errDescription sends the wrapped StringBodyException to handleError, otherwise the whole
     * error object goes to pesalinkError. Only the body read and parse are inside the try, and a
     * response without a body goes to handleError as the HttpException itself.
     */
    public static void handleWithdrawError(WithdrawDepositAmountViewModel viewModel, Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;

            if (httpException.response() != null && httpException.response().errorBody() != null) {
                try {
                    String body = httpException.response().errorBody() != null ?
                            httpException.response().errorBody().string() : null;
                    StringBodyException stringBodyException = new StringBodyException(httpException, body);
                    CashOutPesalinkError cashOutPesalinkError = viewModel.jsonParser.c(body,
                            CashOutPesalinkError.class);
                    if (cashOutPesalinkError == null || cashOutPesalinkError.getErrDescription() == 0) {
                        viewModel.handleError(stringBodyException);
                    } else {
                        viewModel.pesalinkError.postValue(cashOutPesalinkError);
                    }
                } catch (Exception ex) {
                    viewModel.handleError(ex);
                }
            } else {
                viewModel.handleError(httpException);
            }
        } else {
            viewModel.handleError(e);
        }
    }
}
