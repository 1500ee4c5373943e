package lc;

/**
 * A failed check of the request-code dialog: the field (ID_NUMBER, PHONE) and the message id.
 */
public final class ValidationError {

    public final String key;
    public final Object value;

    public ValidationError(String key, Object value) {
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
