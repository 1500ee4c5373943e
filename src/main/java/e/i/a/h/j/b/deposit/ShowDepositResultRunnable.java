/*
 * Runnable that passes the deposit outcome to the view as a plain boolean, converting the boxed
 * success flag through StringUtils.isTrue.
 */
package e.i.a.h.j.b.deposit;

import app.common.utils.StringUtils;

public final class ShowDepositResultRunnable implements Runnable {
 public final DepositResultOwner owner;
 public final Boolean success;

 public ShowDepositResultRunnable(DepositResultOwner owner,
  Boolean success) {
  this.owner = owner;
  this.success = success;
 }

 @Override
 public final void run() {
  owner.presenter.view.showDepositResult(
   StringUtils.isTrue(success)
  );
 }
}
