package broadcast;

/**
 * Actions of the app's own broadcasts.
 */
public final class BroadcastActions {

    /** A newly registered player starts playing (extra kusername: the username to log in with). */
    public static final String START_PLAYING_ACTION = "com.evtario.sportpesa.START_PLAYING";

    private BroadcastActions() {
    }
}
