/*
 * Action0 callback that turns on the loading indicator of the presenter's view each time it is
 * called.
 */
package e.i.a.h.j.b.deposit;

import rx.functions.Action0;

public final class ShowLoadingFirstAction implements Action0 {
 public final DepositPresenter presenter;

 public ShowLoadingFirstAction(DepositPresenter presenter) {
  this.presenter = presenter;
 }

 @Override
 public final void call() {
  presenter.view.showLoading(true);
 }
}
