package fragments;

/**
 * Host that shows the live chat button for the fragment on screen.
 */
public interface LiveChatListener {

    /**
     * @param message string resource of the button message, 0 when the screen has none
     */
    void setLiveChatButton(int message, boolean isVisible);

    void setLiveChatFlags(boolean[] flags);
}
