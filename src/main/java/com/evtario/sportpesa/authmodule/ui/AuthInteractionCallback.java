/*
 * Callbacks an auth screen calls to open a link, report a successful login, or restart the main
 * activity.
 */
package com.evtario.sportpesa.authmodule.ui;

public interface AuthInteractionCallback {

    void openPage(String link);

    void onAuthSuccess(String authToken, boolean switchPage, String userId, boolean isNewUser, String refferalKey);

    void restartMainActivity(String paymentLink);

    void restartMainActivity();
}
