/*
 * Action0 callback that resets the presenter's deposit form, passing false for all three resetForm
 * flags.
 */
package e.i.a.h.j.b.deposit;

import rx.functions.Action0;

public final class ResetDepositFormAction implements Action0 {
 public final DepositPresenter presenter;

 public ResetDepositFormAction(DepositPresenter presenter) {
  this.presenter = presenter;
 }

 @Override
 public final void call() {
  presenter.resetForm(false, false, false);
 }
}
