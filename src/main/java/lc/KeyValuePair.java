package lc;

/**
 * An event of the Rafiki step: its kind (RAFIKI, LIVE_CHAT) and its value.
 */
public final class KeyValuePair {

    public final String key;
    public final Object value;

    public KeyValuePair(String key, Object value) {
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
