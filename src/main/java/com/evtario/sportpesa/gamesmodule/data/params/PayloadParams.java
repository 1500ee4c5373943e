/*
 * Groups locale, user details, a game id and a category into one payload object. All four are set
 * once in the constructor, and the getters return them unchanged, nulls included.
 */
package com.evtario.sportpesa.gamesmodule.data.params;

public class PayloadParams {
    private String locale;
    private UserParams user;
    /**
     * gameID is final, while the other fields are not.
     */
    private final String gameID;
    private String category;

    public PayloadParams(String locale, UserParams user, String gameID, String category) {
        this.locale = locale;
        this.user = user;
        this.gameID = gameID;
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public String getGameID() {
        return gameID;
    }

    public String getLocale() {
        return locale;
    }

    public UserParams getUser() {
        return user;
    }
}
