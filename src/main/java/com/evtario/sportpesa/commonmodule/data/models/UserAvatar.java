package com.evtario.sportpesa.commonmodule.data.models;

/**
 * Avatar a player chose, stored per username in the preferences: its type, its colours and its
 * value (for example a letter).
 */
public class UserAvatar {

    public String avatarType;
    public String avatarClr;
    public String avatarValue;

    public UserAvatar(String avatarType, String avatarClr, String avatarValue) {
        this.avatarType = avatarType;
        this.avatarClr = avatarClr;
        this.avatarValue = avatarValue;
    }
}
