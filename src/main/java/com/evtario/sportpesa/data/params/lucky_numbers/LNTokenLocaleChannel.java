/*
 * Plain holder that groups a locale, an integer channel and a currency; the constructor sets all
 * three, and the fields stay public and mutable afterwards.
 */
package com.evtario.sportpesa.data.params.lucky_numbers;

public class LNTokenLocaleChannel {

    public String locale;
    public Integer channel;
    public String currency;

    public LNTokenLocaleChannel(String locale, Integer channel, String currency) {
        this.locale = locale;
        this.channel = channel;
        this.currency = currency;
    }

}
