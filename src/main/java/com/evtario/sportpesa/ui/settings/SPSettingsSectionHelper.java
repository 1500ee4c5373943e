/*
 * Holds the settings section's five visibility flags, all true. The constructor throws, so the
 * class is only used statically.
 */
package com.evtario.sportpesa.ui.settings;

public class SPSettingsSectionHelper {


    public static final boolean[] ITEMS_VISIBILITIES = new boolean[]{
            true,
            true,
            true,
            true,
            true,
    };

    public SPSettingsSectionHelper() {
        throw new IllegalStateException("SPSettingsSectionHelper class");
    }
}
