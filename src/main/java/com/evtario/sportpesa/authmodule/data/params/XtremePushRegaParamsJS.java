package com.evtario.sportpesa.authmodule.data.params;

/**
 * The attributes of a newly registered player sent to the push service: the registration date
 * (yyyy-MM-dd) and the mobile number (the username).
 */
public class XtremePushRegaParamsJS {
    private final String registration_date;
    private final String mobile_number;

    public XtremePushRegaParamsJS(String username) {
        this.registration_date = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT)
                .format(new java.util.Date());
        this.mobile_number = username;
    }
}
