package com.evtario.sportpesa.authmodule.data.params;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;

/**
 * Body of the login call: the username (or phone number) and the password. The validators answer
 * 0 for a valid field, else the id of the message to show.
 */
public class LoginParams {

    private String usr;
    private String pwd;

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

    public int validateUsr() {
        return PrimitiveTypeUtils.isStringOk(usr) ? 0 : R.string.err_input_empty;
    }

    public int validatePwd() {
        return PrimitiveTypeUtils.isStringOk(pwd) ? 0 : R.string.err_password_empty;
    }
}
