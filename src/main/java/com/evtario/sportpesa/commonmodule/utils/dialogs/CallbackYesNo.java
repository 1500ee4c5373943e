/*
 * Callbacks telling which of the yes/no dialog's two buttons was pressed.
 */
package com.evtario.sportpesa.commonmodule.utils.dialogs;

public interface CallbackYesNo {
    void onYesClick();
    void onNoClick();
}
