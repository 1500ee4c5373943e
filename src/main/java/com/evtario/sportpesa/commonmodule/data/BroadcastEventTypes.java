/*
 * Builds broadcast action names by prefixing getAppPrefix, for example "sp" + "openMainActivity".
 * The prefix is fixed when this class first loads, so CommonConfig.APPLICATION_ID must be set
 * before then.
 */
package com.evtario.sportpesa.commonmodule.data;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;

public class BroadcastEventTypes {

    public static final String BR_OPEN_MAIN_ACTIVITY = CommonConfig.getAppPrefix() + "openMainActivity";
    public static final String BR_OPEN_CLOSE_TERMS_CONDITION = CommonConfig.getAppPrefix() + "openTermsCondition";
    public static final String BR_OPEN_CLOSE_PRIVACY_POLICY = CommonConfig.getAppPrefix() + "openPrivacy";
    public static final String BR_AVATAR_HAS_CHANGED = CommonConfig.getAppPrefix() + "avatarHasChanged";

    public BroadcastEventTypes() {
        throw new IllegalStateException("BroadcastEventTypes class");
    }
}
