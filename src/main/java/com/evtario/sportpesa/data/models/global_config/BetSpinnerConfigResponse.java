/*
 * Holds one nullable active flag from configuration and reports a missing value as false.
 */
package com.evtario.sportpesa.data.models.global_config;

import utils.Defaults;

public class BetSpinnerConfigResponse {

    private Boolean isActive;

    public Boolean getIsActive() {
        return Defaults.booleanOrFalse(isActive);
    }
}
