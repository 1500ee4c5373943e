package com.evtario.sportpesa.authmodule.data.models;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;

/**
 * Answer of the profile call (AuthUserAPI.getProfile): the result fields and the player's profile.
 */
public class ProfileResponse extends BasicResponse {

    private UserProfile profile;

    public UserProfile getProfile() {
        return profile;
    }
}
