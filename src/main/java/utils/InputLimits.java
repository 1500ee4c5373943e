package utils;

import com.evtario.sportpesa.commonmodule.utils.ValidationUtils;

/** The field lengths of the generic account form. */
public final class InputLimits {

    /** Digits of a South African ID number (a passport number has one less). */
    public static final Integer ID_NUMBER_LENGTH = ValidationUtils.ID_NUMBER_LENGTH;

    private InputLimits() {
    }
}
