/*
 * Holds a selection's name and short name, each returned through Defaults.stringOrEmpty rather
 * than as null.
 */
package com.evtario.sportpesa.data.models.live;

import utils.Defaults;

public class AvailableMarketLiveSelection {

    private String name;

    private String shortName;

    public String getName() {
        return Defaults.stringOrEmpty(this.name);
    }

    public String getShortName() {
        return Defaults.stringOrEmpty(this.shortName);
    }
}
