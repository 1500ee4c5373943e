package events;

/**
 * An event of a screen: its kind (LIVE_CHAT, a field name) and its value.
 */
public final class ActionEvent {

    public final String key;
    public final Object value;

    public ActionEvent(String key, Object value) {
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
