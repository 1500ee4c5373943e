package com.evtario.sportpesa.fundsmodule.data.models.cash_in;

import utils.CollectionUtils;

public class ProviderDataInitResponse {
    public String entityId;
    public String checkoutId;

    /**
     * These getters apply orEmpty, but direct reads of the public fields skip it.
     */
    public String getCheckOutId() {
        return CollectionUtils.orEmpty(checkoutId);
    }

    public String getEntityId() {
        return CollectionUtils.orEmpty(entityId);
    }
}
