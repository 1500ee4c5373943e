/*
 * Wraps one GlobalLiveRestrictions value in the field live, returned without a null check.
 */
package com.evtario.sportpesa.data.models.global_config;

public class LiveBetslipRestrictionsResponse {

    private GlobalLiveRestrictions live;

    public GlobalLiveRestrictions getLiveRestrictions() {
        return live;
    }
}
