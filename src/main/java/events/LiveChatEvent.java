package events;

/**
 * An event of a registration screen: its kind (LIVE_CHAT) and the screen name.
 */
public final class LiveChatEvent {

    public final String key;
    public final Object value;

    public LiveChatEvent(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
