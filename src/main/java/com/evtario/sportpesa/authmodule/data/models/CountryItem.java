package com.evtario.sportpesa.authmodule.data.models;

/**
 * One entry of the country lists (registration and profile): the display name and the ISO code.
 */
public class CountryItem {

    public String name;
    public String code;

    public CountryItem(String name, String code) {
        this.name = name;
        this.code = code;
    }

    /** The name, as the spinners show it. */
    @Override
    public String toString() {
        return name;
    }
}
