package com.evtario.sportpesa.authmodule.data.params;

/**
 * Body of registration step 2 in South Africa: the phone number, the SMS code and the identity
 * number.
 */
public class RegistrationZaParams {

    private String usr;
    private String otp;
    private String idNumber;

    public void setUsr(String usr) {
        this.usr = usr;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getUsr() {
        return usr;
    }

    public String getIdNumber() {
        return idNumber;
    }
}
