package com.evtario.sportpesa.ui.live.live_markets;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touches on the match tracker widget stay with the widget: the list does not scroll under it.
 */
public class WidgetTouchListener implements View.OnTouchListener {

    public final LiveMarketsFragment fragment;

    public WidgetTouchListener(LiveMarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        v.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
