package com.evtario.sportpesa.ui.home.matches;

import android.util.Pair;

import rx.functions.Func2;

/**
 * The pairing of a list of games with the markets asked for them (the games first, the markets of
 * each game by its id second), for the sport's matches and for the popular games.
 */
public final class MatchesErrorConsumers {

    public static final Func2 MATCHES = (matches, markets) -> new Pair<>(matches, markets);
    public static final Func2 POPULAR_GAMES = (matches, markets) -> new Pair<>(matches, markets);

    private MatchesErrorConsumers() {
    }
}
