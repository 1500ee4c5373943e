package broadcast;

/**
 * Actions of the app's own broadcasts between the main screen and its screens.
 */
public final class AvatarBroadcastActions {

    private AvatarBroadcastActions() {
    }

    /** The player's session changed (signed in, say): the casino widget starts again with it. */
    public static final String ACTION_UPDATE = "com.evtario.sportpesa.action.UPDATE";
    /** A screen opened from Aviator has a result: the Aviator widget starts again. */
    public static final String RESULT_ACTION = "com.evtario.sportpesa.action.RESULT";
    /** Aviator has come to the front: what plays elsewhere (a stream) stops. */
    public static final String EXIT_ACTION = "com.evtario.sportpesa.action.EXIT";

    // The login screen's broadcasts (the player signed in, or tapped a link to open)
    public static final String LOGGED_IN = "com.evtario.sportpesa.action.LOGGED_IN";
    public static final String OPEN_LINK = "com.evtario.sportpesa.action.OPEN_LINK";
}
