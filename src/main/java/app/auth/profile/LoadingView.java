/*
 * Loading view whose showMessage forwards the message id to showRequestResponseMessage.
 */
package app.auth.profile;

public interface LoadingView extends LoadingViewBase {

    default void showMessage(int message) {
        showRequestResponseMessage(message);
    }

}
