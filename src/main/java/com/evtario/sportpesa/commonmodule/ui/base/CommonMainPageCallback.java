package com.evtario.sportpesa.commonmodule.ui.base;

/**
 * Implemented by the main page host. Each fragment reports, when its view is created, which of the
 * host's views it wants shown.
 */
public interface CommonMainPageCallback {

    void viewsVisibilities(boolean[] visibilities);
}
