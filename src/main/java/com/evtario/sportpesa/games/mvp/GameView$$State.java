package com.evtario.sportpesa.games.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Stands in for every attached GameView; the view has no commands to forward.
 */
public class GameView$$State extends MvpViewState<GameView> implements GameView {
}
