package com.evtario.sportpesa.authmodule.data.params;

/**
 * Body of password reset step 2 (and the form of step 1): phone number, username, the new
 * password, the SMS code and the identity number (ZA). The validators answer 0 for a valid field,
 * else the id of the message to show.
 */
public class ResetPasswordParams {

    private String usr;
    private String username;
    private String pwd;
    private String otp;
    private String zaID;

    public String getUsr() {
        return usr;
    }

    public void setUsr(String usr) {
        this.usr = usr;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setZaID(String zaID) {
        this.zaID = zaID;
    }

    public int validateUsr() {
        return PasswordRules.validatePhone(usr);
    }

    public int validatePwd() {
        return PasswordRules.validatePwd(pwd);
    }

    public int validateConfirmPwd(String confirmPwd) {
        return PasswordRules.validateConfirmPwd(pwd, confirmPwd);
    }

    public String getZaID() {
        return zaID;
    }
}
