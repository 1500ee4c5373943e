/*
 * Rx subscriber with the same handling as CreditDebitCardsRetrySubscriber: a non-null cards
 * response opens on the view with cardResponse's web URL, and errors reach presenter.handleError.
 */
package e.i.a.h.j.b.deposit;

import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;

import rx.Subscriber;

public class CreditDebitCardsSubscriber extends Subscriber {

 public final DepositPresenter presenter;

 public CreditDebitCardsSubscriber(DepositPresenter presenter) {
  this.presenter = presenter;
 }

 @Override public void onCompleted() { }

 @Override public void onError(Throwable e) {
  presenter.handleError (e);
 }

 @Override public void onNext(Object o) {
  CreditDebitCardsResponse data = (CreditDebitCardsResponse) o;
  if (data != null) {
   // A null emission is ignored, and cardResponse is read only when data is present.
   presenter.view.openCreditDebitCards(data,
    presenter.cardResponse.getWebUrl());
  }
 }
}
