/*
 * Generated binding for DownloadCasinoAppDialogFragment: it finds the download button and the
 * don't-show-again text, and routes both to onClick through debouncing listeners. unbind detaches
 * both, and calling it twice throws.
 */
package com.evtario.sportpesa.gamesmodule.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.games.GamesIds;

public class DownloadCasinoAppDialogFragment_ViewBinding implements Unbinder {
  public DownloadCasinoAppDialogFragment target;

  public View downloadView;

  public View dontShowView;

  public DownloadCasinoAppDialogFragment_ViewBinding(final DownloadCasinoAppDialogFragment target, View source) {
    this.target = target;

    View view;
    // The view is required, so a layout without btn_download fails here when the sheet binds.
    downloadView = view = Utils.findRequiredView(source, GamesIds.btn_download, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both views share onClick, which tells them apart by id.
    dontShowView = view = Utils.findRequiredView(source, GamesIds.tv_dont_show_again, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing the target makes a second unbind fail on this check.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    downloadView.setOnClickListener(null);
    downloadView = null;
    dontShowView.setOnClickListener(null);
    dontShowView = null;
  }
}
