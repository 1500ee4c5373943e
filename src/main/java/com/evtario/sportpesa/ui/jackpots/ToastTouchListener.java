package com.evtario.sportpesa.ui.jackpots;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the quick-pick tooltip (v_toast) closes it for good: the view hides and the
 * presenter stores that the jackpot tooltip is not to be shown again.
 */
public class ToastTouchListener implements View.OnTouchListener {

    public final JackpotsFragment fragment;

    public ToastTouchListener(JackpotsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        v.setVisibility(View.GONE);
        fragment.showTooltip = false;
        fragment.presenter.setShowTooltipAnymore();
        return true;
    }
}
