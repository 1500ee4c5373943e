/*
 * Sends a paygate checkout request through the injected FMAuthRepository and hands the returned
 * HTML to the view state. CashInOutHeader objects are first flattened into a key-value map. The
 * view gets the loading indicator turned on when the request is subscribed and off when it ends.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.paygate;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutHeader;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;
import com.evtario.sportpesa.fundsmodule.di.FundsDaggerWrapper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;


import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import rx.Subscriber;

public class DepositPaygateWebPresenter extends BaseMvpPresenter<DepositPaygateWebView> {

  @Inject public FMAuthRepository fundsRepository;

  public DepositPaygateWebPresenter() {
    // Injection runs inside the constructor, so fundsRepository is already set when
    // paygateCheckOut can first be called.
    FundsDaggerWrapper.getAppGraph().inject(this);
  }

  /**
   * CALL API
   */
  public void paygateCheckOut(String url, RequestBody body, List<CashInOutHeader> headers) {
    // Duplicate header keys keep the last value, since HashMap.put replaces; a null headers list
    // throws NullPointerException in the loop.
    Map<String, String> headerList = new HashMap<>();
    for (CashInOutHeader header : headers) {
      headerList.put(header.getKey(), header.getValue());
    }
    fundsRepository.paygateCheckOut(url, body, headerList)
        .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
        .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
        .subscribe(new Subscriber<ResponseBody>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            // doOnTerminate has already hidden the loading indicator before this runs.
            handleResponseError(e);
          }

          @Override
          public void onNext(ResponseBody body) {
            if(body!=null){
              try {
                // string() reads the whole body into memory; if that fails, only a log line is
                // written and the view gets neither content nor an error.
                String html = body.string();
                getViewState().setHtmlContent(html);
              } catch (IOException e) {
                TLog.e("payGateCheckOut e="+e.getMessage());
              }
            }
          }
        });
  }
}
