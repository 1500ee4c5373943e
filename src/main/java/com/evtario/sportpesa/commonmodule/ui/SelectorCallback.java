package com.evtario.sportpesa.commonmodule.ui;

/**
 * The screen that a SelectorAdapter's list reports the picked item to (the account screen's
 * country, province and nationality lists).
 */
public interface SelectorCallback {

    /**
     * The item with this code was picked from the list of this type (the adapter's selectorType).
     */
    void selectByCode(int selectorType, String code);
}
