package com.evtario.sportpesa.authmodule.data.params;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.ValidationUtils;

/**
 * Body of registration step 1: phone number (the username), password and its confirmation, the
 * age and terms confirmations, an optional referral (Rafiki) number and the identity or passport
 * number (ZA). The validators answer 0 for a valid field, else the id of the message to show.
 */
public class RegistrationParams {

    private String usr;
    private String pwd;
    private String pwdConfirm;
    private boolean over18;
    private boolean terms;
    private String referral;
    private String idNumber;

    public String getUsr() {
        return usr;
    }

    public void setUsr(String usr) {
        this.usr = usr;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setPwdConfirm(String pwdConfirm) {
        this.pwdConfirm = pwdConfirm;
    }

    public void setOver18(boolean over18) {
        this.over18 = over18;
    }

    public void setTerms(boolean terms) {
        this.terms = terms;
    }

    public void setReferral(String referral) {
        this.referral = referral;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public int validateUsr() {
        return PasswordRules.validatePhone(usr);
    }

    public int validatePwd() {
        return PasswordRules.validatePwd(pwd);
    }

    public int validateConfirmPwd(String pwd) {
        return PasswordRules.validateConfirmPwd(this.pwd, pwd);
    }

    /** The referral is optional; a given one must be a phone number. */
    public int validateRafikiNumber() {
        if (!PrimitiveTypeUtils.isStringOk(referral)) return 0;
        return ValidationUtils.isValidPhoneNumber(referral) ? 0 : R.string.err_phone_number_10_12_digits;
    }

    public int validateZaIdNumber() {
        if (!PrimitiveTypeUtils.isStringOk(idNumber)) return R.string.err_input_empty;
        return ValidationUtils.isZaID(idNumber) ? 0 : R.string.err_id_not_valid;
    }

    public int validatePassportNumber() {
        if (!PrimitiveTypeUtils.isStringOk(idNumber)) return R.string.err_input_empty;
        return ValidationUtils.isValidIDNumber(idNumber) ? 0 : R.string.err_id_number_max_length;
    }
}
