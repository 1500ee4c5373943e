/*
 * Carries the step-1 account fields, all set once through the constructor, and validates three of
 * them. Each validator returns 0 for valid input or a string resource id for the first rule
 * broken, so a form can show one message per field.
 */
package com.evtario.sportpesa.authmodule.data.params;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.ValidationUtils;

/**
 * Body of the Isle of Man account setup (registration step 1): username, phone, e-mail, password,
 * language and country. The validators answer 0 for a valid field, else the id of the message.
 */
public class RegistrationIoMParams {

    /**
     * usr is the value validated as the IoM username; username is a separate field that no
     * validator reads.
     */
    private String usr;
    private String phone;
    private String username;
    private String lang;
    private String mail;
    private String pwd;
    /**
     * country has no getter and no validator; it is only set by the constructor.
     */
    private String country;

    public RegistrationIoMParams(String usr, String phone, String username, String lang, String mail,
                                 String pwd, String country) {
        this.usr = usr;
        this.phone = phone;
        this.username = username;
        this.lang = lang;
        this.mail = mail;
        this.pwd = pwd;
        this.country = country;
    }

    public String getUsr() {
        return usr;
    }

    public String getUsername() {
        return username;
    }

    public String getPwd() {
        return pwd;
    }

    public String getLang() {
        return lang;
    }

    public String getPhone() {
        return phone;
    }

    public String getMail() {
        return mail;
    }

    /**
     * The emptiness check comes first, so ValidationUtils.isValidUsernameIoM only ever sees a
     * non-empty value, and an empty field gets err_input_empty rather than err_username_not_valid.
     */
    public int validateUsr() {
        if (!PrimitiveTypeUtils.isStringOk(usr)) return R.string.err_input_empty;
        return ValidationUtils.isValidUsernameIoM(usr) ? 0 : R.string.err_username_not_valid;
    }

    /**
     * An empty e-mail gets err_input_empty; only a non-empty one is checked for format.
     */
    public int validateEmail() {
        if (!PrimitiveTypeUtils.isStringOk(mail)) return R.string.err_input_empty;
        return ValidationUtils.isValidEmail(mail) ? 0 : R.string.err_email_is_not_correct;
    }

    /**
     * Shares the rules of the other forms. If the emptiness check passes, "pass" (4 characters)
     * stops at the minimum-length check with err_password_length_min_8.
     */
    public int validatePwd() {
        return PasswordRules.validatePwd(pwd);
    }
}
