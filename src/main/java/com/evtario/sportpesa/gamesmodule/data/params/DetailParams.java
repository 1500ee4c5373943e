package com.evtario.sportpesa.gamesmodule.data.params;

/**
 * What the app tells the casino page: the message type ("init" for the widget, "launchGame" for a
 * game), the player's session (user id and token, empty when signed out), language, country and
 * device, the game to open and the category to show. Values are set once; any may be null.
 */
public class DetailParams {
    private final String type;
    private final String sessionId;
    private final String locale;
    private final String country;
    private final String deviceId;
    private final String gameId;
    private final String token;
    private final UserParams user;
    private final String category;

    public DetailParams(String type, String sessionId, String locale, String country, String deviceId,
                        String gameId, String token, UserParams user, String category) {
        this.type = type;
        this.sessionId = sessionId;
        this.locale = locale;
        this.country = country;
        this.deviceId = deviceId;
        this.gameId = gameId;
        this.token = token;
        this.user = user;
        this.category = category;
    }

    public String getType() {
        return type;
    }

    public String getGameId() {
        return gameId;
    }

    public String getToken() {
        return token;
    }
}
