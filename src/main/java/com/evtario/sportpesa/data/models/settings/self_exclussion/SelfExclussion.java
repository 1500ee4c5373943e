package com.evtario.sportpesa.data.models.settings.self_exclussion;

/**
 * The player's self-exclusion as the server set it: the period in days and until when.
 */
public class SelfExclussion {

    private int period;
    private String until;

    public int getPeriod() {
        return period;
    }

    public String getUntil() {
        return until;
    }
}
