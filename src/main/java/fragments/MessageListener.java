package fragments;

/**
 * Host that shows a fragment's result message.
 */
public interface MessageListener {

    void onMessage(boolean isSuccess, String errorCode, String message);
}
