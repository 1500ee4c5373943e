package app.main.core.common.utils.requests;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the requests the main screen has started and not yet finished (the config reload counts
 * up on start and down when it ends).
 */
public final class PendingRequests {

    public static final PendingRequests instance = new PendingRequests();

    public final AtomicInteger count = new AtomicInteger();

    private PendingRequests() {
    }
}
