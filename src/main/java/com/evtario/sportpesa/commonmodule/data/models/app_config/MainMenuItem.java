package com.evtario.sportpesa.commonmodule.data.models.app_config;

/**
 * Entry of the main menu in the app config; the id says which section it opens.
 */
public class MainMenuItem {

    private int id;

    public int getId() {
        return id;
    }
}
