/*
 * Callbacks for the confirm dialog's action button, image tap and cancellation.
 */
package com.evtario.sportpesa.commonmodule.utils.dialogs;

public interface CallbackConfirm {
    void onClickAction();
    void onClickImageAction();

    void dialogCancelled();
}
