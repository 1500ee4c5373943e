package com.sportsbook.shared.common.utils;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Snackbar action that closes the snackbar and then runs the given listener.
 */
public class SnackbarActionListener implements View.OnClickListener {
    public final Snackbar snackbar;
    public final View.OnClickListener listener;

    public SnackbarActionListener(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        snackbar.dismiss();
        listener.onClick(view);
    }
}
