/*
 * Contract for receiving the action id of a tapped menu item.
 */
package com.evtario.sportpesa.commonmodule.ui;

public interface LoggedMenuCallback {
    void onItemClick(int actionId);
}
