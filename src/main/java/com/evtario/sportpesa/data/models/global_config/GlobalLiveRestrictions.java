/*
 * Holds numeric live-betting settings, split into single and multi groups, each stored as a
 * nullable box. Each is read through a getter that turns a missing value into zero.
 */
package com.evtario.sportpesa.data.models.global_config;

import utils.Defaults;

public class GlobalLiveRestrictions {

    /**
     * The Double getters report an absent value as 0.0, so a caller cannot tell an unset setting
     * from one set to zero.
     */
    private Double singleDef;

    private Double singleMin;

    private Double singleMax;

    private Double singleMaxPayout;

    private Double multiDef;

    private Double multiMin;

    private Double multiMax;

    private Double multiMaxPayout;

    private Double sameBetTimeInterval;

    /**
     * Read through getMultiMaxGames, which gives 0 when the value is absent.
     */
    private Integer multiMaxGames;

    public Double getMultiDef() {
        return Defaults.doubleOrZero(multiDef);
    }

    public Double getMultiMax() {
        return Defaults.doubleOrZero(multiMax);
    }

    public Integer getMultiMaxGames() {
        return Defaults.intOrZero(multiMaxGames);
    }

    public Double getMultiMaxPayout() {
        return Defaults.doubleOrZero(multiMaxPayout);
    }

    public Double getMultiMin() {
        return Defaults.doubleOrZero(multiMin);
    }

    public Double getSingleDef() {
        return Defaults.doubleOrZero(singleDef);
    }

    public Double getSingleMax() {
        return Defaults.doubleOrZero(singleMax);
    }

    public Double getSingleMaxPayout() {
        return Defaults.doubleOrZero(singleMaxPayout);
    }

    public Double getSingleMin() {
        return Defaults.doubleOrZero(singleMin);
    }

}
