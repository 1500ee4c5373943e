package com.evtario.sportpesa.games.mvp;

import com.arellomobile.mvp.MvpView;

/**
 * The game screen: its presenter only holds what the screen reports the game start with.
 */
public interface GameView extends MvpView {
}
