package fragments;

/**
 * Host that shows a fragment's result message; shortcutAction names the screen that sent it.
 */
public interface MessageListener {

    void onMessage(boolean isSuccess, String message, String shortcutAction);
}
