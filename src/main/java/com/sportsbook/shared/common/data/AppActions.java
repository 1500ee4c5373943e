package com.sportsbook.shared.common.data;

/**
 * Broadcast actions the screens send to each other.
 */
public final class AppActions {
    /** Sent by the splash screen when it hands over to the main screen, with the extra "shareable_link". */
    public static final String ShareableLinkAction = "com.evtario.sportpesa.action.SHAREABLE_LINK";

    private AppActions() {
    }
}
