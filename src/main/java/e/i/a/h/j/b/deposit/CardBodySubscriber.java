/*
 * Rx subscriber for a card-body request. Any non-null ResponseBody triggers the view's
 * onCardBodyLoaded without its content being read, and errors go to DepositPresenter.reportError
 * with this presenter.
 */
package e.i.a.h.j.b.deposit;

import okhttp3.ResponseBody;

import rx.Subscriber;

public class CardBodySubscriber extends Subscriber {

 public final DepositPresenter presenter;

 public CardBodySubscriber(DepositPresenter presenter) {
  this.presenter = presenter;
 }

 @Override public void onCompleted() {

 }

 @Override public void onError(Throwable e) {
  DepositPresenter.reportError(presenter, e);
 }

 @Override public void onNext(Object o) {
  ResponseBody responseBody = (ResponseBody) o;
  if (responseBody != null) {
   presenter.view.onCardBodyLoaded();
  }
 }
}
