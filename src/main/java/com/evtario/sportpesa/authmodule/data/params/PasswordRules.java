package com.evtario.sportpesa.authmodule.data.params;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.ValidationUtils;

/**
 * The password rules the registration and reset forms share: 8 to 20 characters with letters and
 * digits, and a confirmation equal to it. Each answers 0 or the id of the message to show.
 */
final class PasswordRules {

    private PasswordRules() {
    }

    static int validatePwd(String pwd) {
        if (!PrimitiveTypeUtils.isStringOk(pwd)) return R.string.err_password_empty;
        if (pwd.length() < 8) return R.string.err_password_length_min_8;
        if (pwd.length() > 20) return R.string.err_password_length_max_20;
        if (!ValidationUtils.isValidPassword(pwd)) {
            return CommonConfig.isSouthAfrica() ? R.string.err_password_contains_za : R.string.err_password_contains;
        }
        return 0;
    }

    static int validateConfirmPwd(String pwd, String confirm) {
        if (!PrimitiveTypeUtils.isStringOk(confirm)) return R.string.err_password_empty;
        return confirm.equals(pwd) ? 0 : R.string.err_passwords_do_not_match;
    }

    static int validatePhone(String phone) {
        if (!PrimitiveTypeUtils.isStringOk(phone)) return R.string.err_input_empty;
        return ValidationUtils.isValidPhoneNumber(phone) ? 0 : R.string.err_phone_number_10_12_digits;
    }
}
