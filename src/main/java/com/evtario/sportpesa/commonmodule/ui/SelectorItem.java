package com.evtario.sportpesa.commonmodule.ui;

import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;

//Item of a selector list, holding a value and its label
public class SelectorItem {

    /**
     * The fields are public and may hold null; read them through the getters, which pass them
     * through PrimitiveTypeUtils.replaceNull.
     */
    public String value;
    public String label;

    public SelectorItem(String value, String label) {
        this.value = value;
        this.label = label;
    }

    public String getLabel() {
        return PrimitiveTypeUtils.replaceNull(label);
    }

    public String getValue() {
        return PrimitiveTypeUtils.replaceNull(value);
    }

    // The names the account screen (EditAccountFragment) reads them by

    /** The value under the account screen's name: the item's code (a country or province code). */
    public String getCode() {
        return getValue();
    }

    /** The label under the account screen's name: the name shown in the list. */
    public String getName() {
        return getLabel();
    }
}
