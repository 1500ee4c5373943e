/*
 * Generated view binding for CasinoFragment: it looks up the required WebView by id and casts it
 * into the target field, and unbind clears the field. A second unbind throws, because the target
 * is already null.
 */
package com.evtario.sportpesa.gamesmodule.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.games.GamesIds;

public class CasinoFragment_ViewBinding implements Unbinder {
  public CasinoFragment target;

  public CasinoFragment_ViewBinding(CasinoFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the layout lacks the id, and castView throws when the view is
    // not a WebView.
    target.webView = Utils.castView(Utils.findRequiredView(source, GamesIds.webview, "field 'webView'"), GamesIds.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    CasinoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
