package dd;

/**
 * Whoever opened the request-code dialog: told whether a new code was sent, and for which ID
 * number and phone.
 */
public interface RequestCodeListener {
    void onDialogResult(boolean sent, String idNumber, String phone);
}
