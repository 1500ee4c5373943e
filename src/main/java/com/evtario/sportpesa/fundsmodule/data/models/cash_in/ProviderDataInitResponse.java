/*
 * Provider details returned when a payment is initialised; both getters replace a null field
 * through StringUtils.orEmpty instead of returning it raw.
 */
package com.evtario.sportpesa.fundsmodule.data.models.cash_in;

import com.evtario.sportpesa.commonmodule.utils.StringUtils;

public class ProviderDataInitResponse {
    public String entityId;
    public String checkoutId;

    public String getCheckOutId() {
        return StringUtils.orEmpty(checkoutId);
    }

    public String getEntityId() {
        return StringUtils.orEmpty(entityId);
    }
}
