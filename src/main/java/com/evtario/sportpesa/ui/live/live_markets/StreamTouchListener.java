package com.evtario.sportpesa.ui.live.live_markets;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touches on the stream stay with the stream: the scrolling parents do not take them over.
 */
public class StreamTouchListener implements View.OnTouchListener {

    public final LiveStreamViewHolder holder;

    public StreamTouchListener(LiveStreamViewHolder holder) {
        this.holder = holder;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        v.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
