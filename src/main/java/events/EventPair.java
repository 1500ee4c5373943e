package events;

/**
 * A validation event of the reset screen: the field (CODE_CONFIRM, PHONE, PASSWORD, CONFIRM, LIVE_CHAT) and the message id or screen name.
 */
public final class EventPair {

    public final String key;
    public final Object value;

    public EventPair(String key, Object value) {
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
