/*
 * Runnable that shows the deposit outcome on owner.presenter's view. A success flag that
 * StringUtils.isTrue accepts shows the success screen; anything else shows the deposit error title
 * and description ids.
 */
package e.i.a.h.j.b.deposit;

import app.common.utils.StringUtils;
import app.funds.StringIds;

public final class DepositResultErrorRunnable implements Runnable {
 public final DepositErrorOwner owner;
 public final Boolean success;

 public DepositResultErrorRunnable(DepositErrorOwner owner, Boolean success) {
  this.owner = owner;
  this.success = success;
 }

 @Override
 public final void run() {

  if (StringUtils.isTrue(success)) {
   owner.presenter.view.showDepositSuccess();
  } else {
   owner.presenter.view.showDepositError(
    StringIds.deposit_error,
    StringIds.deposit_error_description
   );
  }
 }
}
