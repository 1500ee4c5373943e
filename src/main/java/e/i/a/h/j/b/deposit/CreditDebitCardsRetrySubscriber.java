/*
 * Rx subscriber that passes a non-null credit/debit cards response to the view, together with the
 * web URL from the presenter's cardResponse; errors go to presenter.handleError.
 */
package e.i.a.h.j.b.deposit;

import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;

import rx.Subscriber;

public class CreditDebitCardsRetrySubscriber extends Subscriber {

 public final DepositPresenter presenter;

 public CreditDebitCardsRetrySubscriber(DepositPresenter presenter) {
  this.presenter = presenter;
 }

 @Override public void onCompleted() { }

 @Override public void onError(Throwable e) {
  presenter.handleError(e);
 }

 @Override public void onNext(Object o) {
  CreditDebitCardsResponse data = (CreditDebitCardsResponse) o;
  if (data != null) {
   // cardResponse must already be set on the presenter when data arrives, because its web URL is
   // read here.
   presenter.view.openCreditDebitCards(data,
    presenter.cardResponse.getWebUrl());
  }
 }
}
