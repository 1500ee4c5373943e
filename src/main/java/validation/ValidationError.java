package validation;

/**
 * A failed check of a form (the request-code dialogs' among them): the field (ID_NUMBER, PHONE,
 * LIVE_CHAT) and the message id or screen name.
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
