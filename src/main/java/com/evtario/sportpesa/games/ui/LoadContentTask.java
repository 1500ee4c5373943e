package com.evtario.sportpesa.games.ui;

import com.evtario.sportpesa.gamesmodule.ui.GameActivity;

/**
 * Hands the game its launch message (the JSON the casino built for it) once the page is loading:
 * the page receives it as a window message.
 */
public final class LoadContentTask implements Runnable {

    public final GameActivity activity;
    public final String content;

    public LoadContentTask(GameActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void run() {
        if (content == null || content.isEmpty()) return;
        activity.webView.evaluateJavascript("window.postMessage(" + content + ", '*');", null);
    }
}
