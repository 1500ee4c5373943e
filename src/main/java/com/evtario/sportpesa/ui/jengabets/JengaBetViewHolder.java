/*
 * Binds one JengabetResponse to a list row (league, the two teams and a date with its weekday from
 * DateUtils) and sends a tap on the row to the callback set by setCallback.
 */
package com.evtario.sportpesa.ui.jengabets;

import android.view.View;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.data.models.jengabet.JengabetResponse;
import com.evtario.sportpesa.mvp.jengabets.JengabetCallback;
import com.evtario.sportpesa.za.R;

/**
 * One game of the JengaBets list: its league, teams and start. A tap opens its JengaBets.
 */
public class JengaBetViewHolder extends MainViewHolder {

    public final TextView tvLeague;
    public final TextView tvTeam1;
    public final TextView tvTeam2;
    public final TextView tvDate;

    /**
     * May stay null, and a tap then does nothing. The listener reads this field at tap time, so a
     * callback set after bind still takes effect.
     */
    public JengabetCallback callback;

    public JengaBetViewHolder(View itemView) {
        super(itemView);
        tvLeague = itemView.findViewById(R.id.tv_league_name);
        tvTeam1 = itemView.findViewById(R.id.tv_team1);
        tvTeam2 = itemView.findViewById(R.id.tv_team2);
        tvDate = itemView.findViewById(R.id.tv_date);
    }

    public void setCallback(JengabetCallback callback) {
        this.callback = callback;
    }

    public void bind(JengabetResponse jengabet) {
        tvLeague.setText(jengabet.getLeagueName());
        tvTeam1.setText(jengabet.getTeam1());
        tvTeam2.setText(jengabet.getTeam2());
        tvDate.setText(DateUtils.getMatchDateWithDayOfWeek(jengabet.getDate(), itemView.getContext()));
        // Replaced on every bind, so a recycled row opens the game it shows now, not one it showed
        // before.
        itemView.setOnClickListener(v -> {
            if (callback != null) callback.openJengabetDetails(jengabet);
        });
    }
}
