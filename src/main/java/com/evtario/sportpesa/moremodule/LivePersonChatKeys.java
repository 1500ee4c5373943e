/*
 * Holds one brand id and one app key in static fields shared across the process; setLivePersonKeys
 * writes both at once, and each getter returns null until a value is set.
 */
package com.evtario.sportpesa.moremodule;

public class LivePersonChatKeys {
    public static String livePersonChatAppKey;
    public static String livePersonChatBrandId;

    public static String getLivePersonChatAppKey() {
        return livePersonChatAppKey;
    }

    public static String getLivePersonChatBrandId() {
        return livePersonChatBrandId;
    }

    public static void setLivePersonKeys(String brandId, String appKey) {
        livePersonChatBrandId = brandId;
        livePersonChatAppKey = appKey;
    }
}
