package com.sportsbook.shared.common.data;

/**
 * Broadcast actions the screens send to each other.
 */
public final class AppActions {
    /** Sent by the splash screen when it hands over to the main screen, with the extra "shareable_link". */
    public static final String ShareableLinkAction = "com.evtario.sportpesa.action.SHAREABLE_LINK";

    private AppActions() {
    }

    /** Sent by the username-recovery success screen: the main screen goes to its home page. */
    public static final String ACTION_GO_HOME = "com.evtario.sportpesa.action.GO_HOME";

    /**
     * The player's avatar was saved (sent by the avatar screen): the account screen shows it
     * again.
     */
    public static final String ACTION_PROFILE_UPDATED =
            com.evtario.sportpesa.commonmodule.data.BroadcastEventTypes.BR_AVATAR_HAS_CHANGED;

    // What the main screen (ui.MainActivity) listens for

    /**
     * Opens a terms page (extras "link" and "title") in TCActivity; sent by the rafiki help dialog
     * under this name.
     */
    public static final String OpenTerms =
            com.evtario.sportpesa.commonmodule.data.BroadcastEventTypes.BR_OPEN_CLOSE_TERMS_CONDITION;

    /** The balance changed: the main screen reloads it. */
    public static final String RefreshBalance = "com.evtario.sportpesa.action.REFRESH_BALANCE";

    /** Tells the main screen that the balance changed (a deposit, withdrawal or chips transfer). */
    public static void refreshBalance(android.content.Context context) {
        context.sendBroadcast(new android.content.Intent(RefreshBalance).setPackage(context.getPackageName()));
    }

    /** Opens the live chat. */
    public static final String OpenChat = "com.evtario.sportpesa.action.OPEN_CHAT";
}
