/*
 * Holds static tables for the More section: six visibility flags and two strings read from
 * SportPesaConfig, evaluated once when the class loads. The constructor throws, so the class is
 * only used statically.
 */
package com.evtario.sportpesa.ui.more;

import com.evtario.sportpesa.config.SportPesaConfig;

public class SPMoreSectionHelper {


    public static final boolean[] ITEMS_VISIBILITIES = new boolean[]{
            true,
            true,
            true,
            true,
            true,
            false,
    };

    public static final String[] EXTRA_INFORMATION = new String[]{
            SportPesaConfig.getPackageName(),
            SportPesaConfig.getVersionName()
    };


    public SPMoreSectionHelper() {
        throw new IllegalStateException("SPMoreSectionHelper class");
    }
}
