/*
 * Handles the PesalinkData request: non-null data goes to the view. An HTTP error body that parses
 * to a CashOutPesalinkError with a nonzero errDescription is shown on the view, and every other
 * failure reaches presenter.handleError.
 */
package e.i.a.h.j.b.deposit;

import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.CashOutPesalinkError;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import rx.Subscriber;

public class PesalinkSubscriber extends Subscriber {

 public final DepositPresenter presenter;

 public PesalinkSubscriber(DepositPresenter presenter) {
  this.presenter = presenter;
 }

 @Override public void onCompleted() {

 }

 @Override public void onError(Throwable e) {
  if (e instanceof HttpException) {
   HttpException ex = (HttpException) e;
   if (ex.response() != null && ex.response().errorBody() != null) {
    ResponseBody responseBody = ex.response().errorBody();
    try {
     // The body is read once into errorBody and reused for both the wrapped exception and the JSON
     // parse, because a ResponseBody can be consumed only once.
     String errorBody = responseBody.string();
     StringBodyException t = new StringBodyException(ex, errorBody);
     CashOutPesalinkError error =
      presenter.converter.fromJson(errorBody, CashOutPesalinkError.class);
     if (error != null && error.getErrDescription() != 0) {
      presenter.view.showPesalinkError(error.getErrDescription());
     } else {
      presenter.handleError(t);
     }
    } catch (Exception exception) {
     // Read or parse failures report this new exception, not the HTTP error.
     presenter.handleError(exception);
    }
   } else {
    presenter.handleError(ex);
   }
  } else {
   presenter.handleError(e);
  }
 }

 @Override public void onNext(Object o) {
  PesalinkData data = (PesalinkData) o;
  if (data != null) {
   presenter.view.onPesalinkDataReceived(data);
  }
 }
}
