package com.evtario.sportpesa.authmodule.data.params;

/**
 * The push event a game start sends (GameActivity, turned into JSON with Gson): the player's
 * username and the start time ("yyyy-MM-dd HH:mm"). Fixed at construction, no getters.
 */
public class XtremePushGameParamsJS {
    private final String username;
    private final String play_date;

    public XtremePushGameParamsJS(String username, String play_date) {
        this.username = username;
        this.play_date = play_date;
    }
}
