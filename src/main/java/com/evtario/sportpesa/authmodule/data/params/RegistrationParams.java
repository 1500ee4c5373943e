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

    // What the MVVM registration steps read and keep. phone and
    // countryCode stay on the device (transient): the service gets the number as usr.

    private transient String phone;
    private transient String countryCode;

    public String getIdNumber() {
        return idNumber;
    }

    public String getReferral() {
        return referral;
    }

    public String getPwdConfirm() {
        return pwdConfirm;
    }

    public boolean isTerms() {
        return terms;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * The message of what is wrong with the phone number of the phone step, or null when it is
     * right: the local number of the market (10 digits with the leading 0, or 9 without it).
     */
    public String validatePhone() {
        if (!PrimitiveTypeUtils.isStringOk(phone)) {
            return com.evtario.SportpesaApplication.getInstance().getString(R.string.err_input_empty);
        }
        if (!phone.matches(phone.startsWith("0") ? "0[0-9]{9}" : "[0-9]{9}")) {
            return com.evtario.SportpesaApplication.getInstance().getString(R.string.err_phone_number_9_10_digits_rega);
        }
        return null;
    }
}
