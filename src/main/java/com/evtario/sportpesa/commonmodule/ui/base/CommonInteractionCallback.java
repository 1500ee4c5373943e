/*
 * Host hook that fragments call to end the session after a token expiry.
 */
package com.evtario.sportpesa.commonmodule.ui.base;

public interface CommonInteractionCallback {

    void interactionWipeOut(boolean isAccountBlocked, String errorCodeMsg, String errorTitle);
}
