/*
 * Binds GameActivity's webView field to the layout view with the GamesIds.webview id, and clears
 * it again on unbind. A second unbind throws.
 */
package com.evtario.sportpesa.gamesmodule.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.games.GamesIds;

public class GameActivity_ViewBinding implements Unbinder {
  public GameActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set before
   * this binding is made.
   */
  public GameActivity_ViewBinding(GameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GameActivity_ViewBinding(GameActivity target, View source) {
    this.target = target;

    // findRequiredView fails if no view has that id, and castView fails if the view is not a
    // WebView.
    target.webView = Utils.castView(Utils.findRequiredView(source, GamesIds.webview, "field 'webView'"), GamesIds.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    GameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
