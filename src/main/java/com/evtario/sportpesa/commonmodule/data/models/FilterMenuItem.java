package com.evtario.sportpesa.commonmodule.data.models;

import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;

/**
 * Row of the filter menu (FilterMenuAdapter): the label shown and the value sent with the request.
 */
public class FilterMenuItem {

    public String label;
    public String value;

    public FilterMenuItem(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return PrimitiveTypeUtils.replaceNull(label);
    }

    public String getValue() {
        return PrimitiveTypeUtils.replaceNull(value);
    }
}
