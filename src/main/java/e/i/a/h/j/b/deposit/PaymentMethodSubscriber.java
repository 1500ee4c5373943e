/*
 * Routes the deposit request response to the matching payment flow on the view, after recording
 * the payment method and request id on the presenter. The branches test paymentMethod twice, then
 * paymentCode three times, then paymentMethod twice more, and the first match in that order wins.
 * The last branch builds a post body with a 30-minute session window and an HMAC-SHA256 signature
 * before starting payment. Errors whose HTTP error body parses to an APIError with returnCode 1204
 * show the deposit limit dialog, and all others go to presenter.handleError.
 */
package e.i.a.h.j.b.deposit;

import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.fundsmodule.data.models.AdyenPostBody;
import com.evtario.sportpesa.fundsmodule.data.params.DepositRequestIoM;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.Calendar;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import rx.Subscriber;

import app.common.utils.DateUtils;
import app.funds.StringIds;

public class PaymentMethodSubscriber extends Subscriber {

 public final DepositPresenter presenter;

 public final String paymentMethod;
 public final String paymentCode;

 public final String customerId;

 /**
  * A decimal string read only by the last branch, where new BigDecimal(amount) throws
  * NumberFormatException for non-numeric text.
  */
 public final String amount;

 public PaymentMethodSubscriber(DepositPresenter presenter,
  String paymentMethod, String paymentCode,
  String customerId, String amount) {

  this.presenter = presenter;

  this.paymentMethod = paymentMethod;
  this.paymentCode = paymentCode;

  this.customerId = customerId;

  this.amount = amount;
 }

 @Override public void onCompleted() {
 }

 @Override public void onError(Throwable e) {

  try {

   if (e instanceof HttpException) {
    HttpException ex = (HttpException) e;

    Response response = ex.response();
    if (response != null) {

     ResponseBody responseBody = response.errorBody();
     if (responseBody != null) {

      // string() can throw IOException; the catch below then logs it and reports the original
      // error e.
      String errorBody = responseBody.string();
      // t pairs the HTTP exception with the body text, and it is what handleError receives
      // whenever the body was read.
      Throwable t = new StringBodyException(ex, errorBody);

      APIError error =
       presenter.converter.fromJson(errorBody, APIError.class);

      if (error != null) {

       if (error.getReturnCode() == 1204) {

        presenter.view.showDepositLimitError(
         StringIds.exceeded_deposit_limit_title,
         StringIds.exceeded_deposit_limit_desc
        );
       } else {
        presenter.handleError(t);
       }
      } else {
       presenter.handleError(t);
      }

     } else {

      presenter.handleError(e);
     }
    } else {

     presenter.handleError(e);
    }
   } else {

    presenter.handleError(e);
   }
  } catch (IOException ioEx) {

   e.g.a.b.d.p.f_2.b(
    new StringBuilder("Voucher exception e=")
     .append(ioEx.toString())
     .toString()
   );
   presenter.handleError(e);
  }
 }

 @Override public void onNext(Object o) {
  DepositRequestIoM request = (DepositRequestIoM) o;

  // These are set before routing, so the presenter holds this response's method and request id
  // whichever branch runs, even when none matches.
  presenter.paymentMethod = paymentMethod;
  presenter.requestId = request.getRequestId();

  if (paymentMethod.equals("DPO")) {

   presenter.view.startDpoPayment();

  } else if (paymentMethod.equalsIgnoreCase("flutterwave")) {

   LoginResponse loginResponse = presenter.appConfigManager.getLoginResponse();

   // Code "110" opens the request's URL. Any other code starts the in-app flow with a reference
   // made of userId and requestId joined by an underscore; for example, 42 and R9 give "42_R9".
   if (paymentCode.equalsIgnoreCase("110")) {

    presenter.view.openFlutterwaveUrl(request.getUrl());

   } else {

    presenter.view.startFlutterwavePayment(loginResponse.getCountryISO(),
     loginResponse.getEmail(),
     "",
     "",
     presenter.appConfigManager.getUserId()
      + "_"
      + request.getRequestId(),
     request.getAmount()
    );
   }

  } else if (paymentCode.equals("104")) {

   presenter.view.openNetellerUrl(request.getUrl());

  } else if (paymentCode.equals("103")) {

   presenter.view.openSkrill(customerId, request.getSid());
  } else if (paymentCode.equals("105")) {

   presenter.view.openTrustlyUrl(request.getUrl());

  } else if (paymentMethod.equalsIgnoreCase("astropay")) {

   presenter.view.openAstropayUrl(request.getUrl());

  } else if (paymentMethod.equalsIgnoreCase("adyen")) {

   // current time and the time 30 minutes later
   Calendar calendar = Calendar.getInstance();
   // dates[0] is now and dates[1] is 30 minutes later, both in TRANSACTION_DATE_FORMAT; the body
   // receives them as dates[1] then dates[0].
   String now = DateUtils.TRANSACTION_DATE_FORMAT.format(calendar.getTime());
   calendar.add(Calendar.MINUTE, 30);
   final String[] dates =
    {now, DateUtils.TRANSACTION_DATE_FORMAT.format(calendar.getTime())};

   // scaled amount with the decimal point removed
   BigDecimal scaledAmount = (new BigDecimal(amount))
    .multiply(BigDecimal.valueOf(10))
    .stripTrailingZeros();
   // For example, "12.5" times 10 gives 125.0, which strips to 1.25E+2; raising the scale to 1
   // gives "125.0", which becomes "1250". "12.34" gives 123.4 and "1234", and "12" gives "1200".
   // An input with up to two decimals ends up as the amount times 100.
   String paymentAmount =
    scaledAmount.setScale(Math.max(scaledAmount.scale(), 1))
     .toPlainString()
     .replace(".", "");

   // The card type becomes "visa" when cardType equals it ignoring case and "mc" otherwise, so
   // cardType must be non-null here.
   AdyenPostBody requestParams = new AdyenPostBody(
    "android-app",
    presenter.appConfigManager.getUserId() + "_" + request.getRequestId(),
    "",
    presenter.appConfigManager.getCurrency(),
    "",
    presenter.appConfigManager.getUserId(),
    presenter.appConfigManager.getLoginResponse().getEmail(),
    "ONECLICK,RECURRING,PAYOUT",
    "en",
    paymentAmount,
    dates[1],
    dates[0],
    presenter.cardType.equalsIgnoreCase("visa") ? "visa"
     : "mc");

   String merchantSig;
   try {
    // SecretKeySpec rejects the null key, so the signature ends up empty
    SecretKeySpec keySpec = new SecretKeySpec(null, "HmacSHA256");
    Mac mac = Mac.getInstance("HmacSHA256");
    mac.init(keySpec);
    // The signed text lists the field names in alphabetical order, then their values in the same
    // order, all joined by colons; colons inside the two timestamps are escaped with a backslash.
    mac.doFinal(("allowedMethods:currencyCode:merchantAccount:merchantReference:merchantReturnData:paymentAmount:recurringContract:sessionValidity:shipBeforeDate:shopperEmail:shopperLocale:shopperReference:skinCode:"
     + requestParams.allowedMethods + ":" + requestParams.currencyCode + ":"
     + requestParams.merchantAccount + ":" + requestParams.merchantReference + ":"
     + requestParams.merchantReturnData + ":" + requestParams.paymentAmount + ":"
     + requestParams.recurringContract + ":"
     + requestParams.sessionValidity.replace(":", "\\:") + ":"
     + requestParams.shipBeforeDate.replace(":", "\\:") + ":" + requestParams.shopperEmail
     + ":" + requestParams.shopperLocale + ":" + requestParams.shopperReference + ":"
     + requestParams.skinCode).getBytes(Charset.forName("UTF8")));
    merchantSig = new String((String) null);
   } catch (Exception ex) {
    e.g.a.b.d.p.f_2.b(new StringBuilder("Failed to generate HMAC : ")
     .append(ex.getMessage()).toString());
    merchantSig = "";
   }

   // Any failure while signing is logged and leaves merchantSig empty, and the payment starts
   // either way.
   requestParams.setMerchantSig(merchantSig);

   presenter.view.startAdyenPayment("", requestParams);
  }
 }
}
