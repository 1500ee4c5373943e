package com.evtario.sportpesa.ui.live;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.State;
import com.evtario.sportpesa.za.R;

import java.util.Calendar;

/**
 * One live event of the live list: the day header (when the adapter gives the row's day), the teams,
 * the score and the period of play. A tap opens the event's markets.
 */
public class LiveViewHolder extends MainViewHolder {

    public final TextView tvDay;
    public final TextView tvTeam1;
    public final TextView tvTeam2;
    public final TextView tvScore1;
    public final TextView tvScore2;
    public final TextView tvPeriod;

    public Context ctx;
    public LiveAdapter.Callback callback;

    public LiveViewHolder(View itemView) {
        super(itemView);
        tvDay = itemView.findViewById(R.id.tv_live_day);
        tvTeam1 = itemView.findViewById(R.id.tv_team1);
        tvTeam2 = itemView.findViewById(R.id.tv_team2);
        tvScore1 = itemView.findViewById(R.id.tv_live_score1);
        tvScore2 = itemView.findViewById(R.id.tv_live_score2);
        tvPeriod = itemView.findViewById(R.id.tv_live_period);
    }

    public void setCallback(Context ctx, LiveAdapter.Callback callback) {
        this.ctx = ctx;
        this.callback = callback;
    }

    /**
     * dayCal is the row's day when it starts a new day, else null. firstStartDate is the start of
     * the list's first event.
     */
    public void bind(LiveEvent event, Calendar dayCal, String firstStartDate) {
        if (dayCal != null) {
            tvDay.setVisibility(View.VISIBLE);
            tvDay.setText(DateUtils.getMatchDateWithDayOfWeek(dayCal.getTime(), ctx));
        } else {
            tvDay.setVisibility(View.GONE);
        }
        tvTeam1.setText(event.getTeam1());
        tvTeam2.setText(event.getTeam2());
        State state = event.getState();
        tvScore1.setText(state != null && state.getCompetitorA() != null ? state.getCompetitorA() : "");
        tvScore2.setText(state != null && state.getCompetitorB() != null ? state.getCompetitorB() : "");
        tvPeriod.setText(state != null && !state.getPeriod().isEmpty() ? state.getPeriod() : event.getStatus());
        // The row's event id opens its markets.
        itemView.setOnClickListener(v -> {
            if (callback != null) callback.openLiveMarkets(event.getId(), event.getWatchAndBet());
        });
    }
}
