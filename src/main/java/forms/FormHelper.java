package forms;

/**
 * The helper the Isle of Man account step keeps for its form; the
 * step only creates it.
 */
public final class FormHelper {

    private FormHelper() {
    }

    public static FormHelper create() {
        return new FormHelper();
    }
}
