package app.auth.profile;

/**
 * The default body of LoadingView.showMessage: the message id goes to the screen's request
 * response message.
 */
public final class MessageHelper {

    private MessageHelper() {
    }

    public static void showMessage(LoadingViewBase view, int message) {
        view.showRequestResponseMessage(message);
    }
}
