package lib.app.core.more.presentation;

/**
 * The live chat screen: it shows the chat page at the address it is given.
 */
public interface ChatView {

    void loadPage(String url);
}
