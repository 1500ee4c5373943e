/*
 * Immutable holder of a registration date and mobile and WhatsApp numbers, fixed in the
 * constructor with no accessors here.
 */
package com.evtario.sportpesa.authmodule.data.params;

public class XtremePushRegaParamsJSIOM {
    private final String registration_date;
    private final String mobile_number;
    private final String whatsapp_number;



    public XtremePushRegaParamsJSIOM(String registration_date, String mobile_number, String whatsapp_number) {
        this.registration_date = registration_date;
        this.mobile_number = mobile_number;
        this.whatsapp_number = whatsapp_number;
    }


}
