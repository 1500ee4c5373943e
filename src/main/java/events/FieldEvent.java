package events;

/**
 * A field of the Isle of Man registration form and the message to
 * show under it (a string id). The view model sends one for a refused value (fieldErrors,
 * apiErrors) and one for an accepted value (fieldValidEvents); the screens show a null message as
 * "no error".
 */
public final class FieldEvent {

    public final String field;
    public final Integer message;

    public FieldEvent(String field, Integer message) {
        this.field = field;
        this.message = message;
    }
}
