/*
 * Action0 callback that turns off the loading indicator on the presenter's view whenever it runs.
 */
package e.i.a.h.j.b.deposit;

import rx.functions.Action0;

public final class HideLoadingFirstAction implements Action0 {
 public final DepositPresenter presenter;

 public HideLoadingFirstAction(DepositPresenter presenter) {
  this.presenter = presenter;
 }

 @Override
 public final void call() {
  presenter.view.showLoading(false);
 }
}
