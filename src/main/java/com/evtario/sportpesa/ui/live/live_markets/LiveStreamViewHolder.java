package com.evtario.sportpesa.ui.live.live_markets;

import android.content.Context;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.data.models.watch_and_bet.WatchAndBetToken;
import com.evtario.sportpesa.za.R;

/**
 * The live stream block of the live event screen (v_inc_stream): the stream's web view with its
 * background picture, the stream/tracker tabs and the info box (log in, deposit). state tells what
 * the block shows: 1 the log-in prompt, 2 the stream ready to play, 3 playing, 6 the deposit prompt.
 */
public class LiveStreamViewHolder {

    public final Context context;
    public final ConstraintLayout root;
    public final WebView wvLiveStream;
    public final ConstraintLayout clPinUnpinPause;
    public final ImageView imgLiveStreamBg;
    public final LinearLayout llLiveStreamInfo;
    public final TextView tvInfoTitle;
    public final TextView tvInfoDesc;
    public final Button btnAction;
    public final TabLayout tlTop;

    public WatchAndBetToken token;
    public int state;
    public long sportId;
    public LiveStreamListener listener;

    public LiveStreamViewHolder(ConstraintLayout root) {
        this.root = root;
        this.context = root.getContext();
        wvLiveStream = root.findViewById(R.id.wv_live_stream);
        clPinUnpinPause = root.findViewById(R.id.cl_pin_unpin_pause);
        imgLiveStreamBg = root.findViewById(R.id.img_live_stream_bg);
        llLiveStreamInfo = root.findViewById(R.id.ll_live_stream_info);
        tvInfoTitle = root.findViewById(R.id.tv_info_title);
        tvInfoDesc = root.findViewById(R.id.tv_info_desc);
        btnAction = root.findViewById(R.id.btn_action_stream);
        tlTop = root.findViewById(R.id.tl_stream);
        // A tap on the picture starts the stream; the info box's button acts on what it shows.
        imgLiveStreamBg.setOnClickListener(v -> {
            if (listener != null) listener.onAction(state);
        });
        btnAction.setOnClickListener(v -> {
            if (listener != null) listener.onAction(state);
        });
    }
}
