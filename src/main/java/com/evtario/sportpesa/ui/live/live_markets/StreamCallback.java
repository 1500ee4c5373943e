package com.evtario.sportpesa.ui.live.live_markets;

import android.view.View;

import com.evtario.sportpesa.utils.web_js_listener.WVLiveStreamJsResponseListener;

/**
 * The stream page's reports: once the player has started, the background picture and the info box
 * give way to the stream and its pin/pause controls; on an error the picture comes back, so a tap
 * can start it again.
 */
public class StreamCallback implements WVLiveStreamJsResponseListener {

    public final LiveStreamViewHolder holder;

    public StreamCallback(LiveStreamViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onInitSuccess() {
        holder.wvLiveStream.post(() -> {
            holder.state = 3;
            holder.imgLiveStreamBg.setVisibility(View.GONE);
            holder.llLiveStreamInfo.setVisibility(View.GONE);
            holder.wvLiveStream.setVisibility(View.VISIBLE);
            holder.clPinUnpinPause.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onError(boolean isErr) {
        holder.wvLiveStream.post(() -> {
            holder.state = 2;
            holder.wvLiveStream.setVisibility(View.GONE);
            holder.clPinUnpinPause.setVisibility(View.GONE);
            holder.imgLiveStreamBg.setVisibility(View.VISIBLE);
        });
    }
}
