package com.evtario.sportpesa.games.mvp;

import com.arellomobile.mvp.MvpPresenter;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.google.gson.Gson;

import app.push.request.y;

import di.AppComponent;

/**
 * Presenter of the game screen (GameActivity): what the screen reports a game start to the push
 * service with (the player, the event title, the JSON of the event).
 */
public class GamePresenter extends MvpPresenter<GameView> {

    /** The push event a game start sends. */
    public final String eventTitle = "playCasino";

    public CommonPreferences prefs;
    public y pushHelper;
    public Gson gson = new Gson();

    public GamePresenter() {
        prefs = AppComponent.graph.preferencesProvider.get();
        pushHelper = y.b();
    }
}
