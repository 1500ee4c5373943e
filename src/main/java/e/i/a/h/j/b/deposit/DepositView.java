/*
 * Deposit screen contract that adds a text error message and a success message to BaseView.
 */
package e.i.a.h.j.b.deposit;

import app.common.presentation.BaseView;

public interface DepositView extends BaseView {

 void showErrorMessage(String errorMessage);

 void onRequestedSuccessfully(String message);
}
