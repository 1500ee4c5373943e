package checks;

import com.evtario.sportpesa.commonmodule.utils.ValidationUtils;

/**
 * The ID-number and phone checks of the request-code and reset screens, under the name they give
 * them; each hands on to ValidationUtils.
 */
public final class InputValidator {

    /** Digits of a South African ID number. */
    public static final Integer idLength = ValidationUtils.ID_NUMBER_LENGTH;

    private InputValidator() {
    }

    /** An ID or passport number of at most idLength letters or digits. */
    public static boolean isWithinMaxLength(String text) {
        return ValidationUtils.isValidIDNumber(text);
    }

    public static boolean isValidIdNumber(String text) {
        return ValidationUtils.isZaID(text);
    }

    public static boolean isValidPhone(String text) {
        return ValidationUtils.isValidPhoneNumber(text);
    }
}
