package com.evtario.sportpesa.data.models.rafiki;

/**
 * A friend the player brought in with the Rafiki (refer-a-friend) promotion.
 */
public class Rafiki {

    private String username;
    private String registered;
    private String bonus;

    public String getUsername() {
        return username;
    }

    public String getRegistered() {
        return registered;
    }

    public String getBonus() {
        return bonus;
    }
}
