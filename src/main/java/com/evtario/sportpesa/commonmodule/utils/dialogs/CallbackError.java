/*
 * Callback run after the error dialog's single button closes it.
 */
package com.evtario.sportpesa.commonmodule.utils.dialogs;

public interface CallbackError {
    void onClickAction();
}
