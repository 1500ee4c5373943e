package broadcast;

/**
 * The broadcasts the login screen sends to the app: the player signed in, or tapped a link to
 * open.
 */
public final class AvatarBroadcastActions {

    public static final String LOGGED_IN = "com.evtario.sportpesa.action.LOGGED_IN";
    public static final String OPEN_LINK = "com.evtario.sportpesa.action.OPEN_LINK";

    private AvatarBroadcastActions() {
    }
}
