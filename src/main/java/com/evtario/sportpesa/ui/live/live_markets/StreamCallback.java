package com.evtario.sportpesa.ui.live.live_markets;

import android.view.View;

/**
 * The stream page reports that it plays: the background picture and the info box give way to the
 * stream and its pin/pause controls.
 */
public class StreamCallback implements JavascriptBridge.Callback {

    public final LiveStreamViewHolder holder;

    public StreamCallback(LiveStreamViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {
        holder.state = 3;
        holder.imgLiveStreamBg.setVisibility(View.GONE);
        holder.llLiveStreamInfo.setVisibility(View.GONE);
        holder.wvLiveStream.setVisibility(View.VISIBLE);
        holder.clPinUnpinPause.setVisibility(View.VISIBLE);
    }
}
