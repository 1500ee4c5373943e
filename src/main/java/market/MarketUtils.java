package market;

import com.evtario.sportpesa.commonmodule.data.models.LiveChatButton;

/**
 * The live chat buttons of the market. Live chat is on when the market has buttons set up.
 */
public class MarketUtils {

    public static LiveChatButton[] liveChatButtons;

    public MarketUtils() {
        throw new IllegalStateException("Market Utility class");
    }

    public static boolean isLiveChatEnabled() {
        return liveChatButtons != null && liveChatButtons.length > 0;
    }

    /** Runs the task on a background thread (the country lists of the Isle of Man form). */
    public static void executeAsync(Runnable task) {
        android.os.AsyncTask.THREAD_POOL_EXECUTOR.execute(task);
    }
}
