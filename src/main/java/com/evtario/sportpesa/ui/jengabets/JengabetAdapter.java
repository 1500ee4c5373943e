/*
 * RecyclerView adapter over the base adapter's data list, drawing each entry as an event card with
 * a JengaBetViewHolder. onCreateViewHolder gives each new holder the callback stored at that
 * moment, so setCallback must run before holders are created. Binding casts the entry at the
 * position to JengabetResponse.
 */
package com.evtario.sportpesa.ui.jengabets;

import android.view.ViewGroup;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.data.models.jengabet.JengabetResponse;
import com.evtario.sportpesa.mvp.jengabets.JengabetCallback;

public class JengabetAdapter extends BaseRViewAdapter {
    /**
     * The layout id also serves as the view type, so the base class's item view type must equal
     * this id for cards to be created and bound.
     */
    public static final int JENGA_BET_LAYOUT_ID = R.layout.adapter_jengabet_event_card;

    public JengabetCallback callback;

    public void setCallback(JengabetCallback listener) {
        this.callback = listener;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.adapter_jengabet_event_card;
    }

    @Override
    public int getLoadingTitle() {
        return R.string.loading_more_games;
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            // Holders of any other type get no binding here.
            case JENGA_BET_LAYOUT_ID:
                ((JengaBetViewHolder) holder).bind((JengabetResponse)data.get(position));
                break;
        }
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MainViewHolder holder;

        switch (viewType) {
            case JENGA_BET_LAYOUT_ID:
                holder = new JengaBetViewHolder(inflate(parent, JENGA_BET_LAYOUT_ID));
                ((JengaBetViewHolder)holder).setCallback(callback);
                break;
            default:
                // Any view type other than the card layout id fails fast with the base class's
                // exception.
                throw incorrectOnCreateViewHolder();
        }

        return holder;
    }
}
