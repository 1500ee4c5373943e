package com.evtario.sportpesa.ui.betslip;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.commonmodule.data.models.Sponsor;
import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.data.models.bet_builder.BetBuilderMarket;
import com.evtario.sportpesa.data.models.bet_builder.BetBuilderSelection;
import com.evtario.sportpesa.data.models.betlip.AcceptOddsChanges;
import com.evtario.sportpesa.data.models.betlip.BetSlipMultiBonus;
import com.evtario.sportpesa.data.models.betlip.BetSlipType;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Competitor;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.mvp.betslip.BetSlipPresenter;
import com.evtario.sportpesa.za.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shared.app.base.helpers.calculation.BetSlipCalculator;
import shared.app.base.helpers.calculation.BetSlipUtils;
import shared.app.base.ui.betslip.BetSlipListener;

/**
 * The bet slip's rows: one per slip (its kind, picks, stake, possible win and the message the
 * presenter left for it, or once placed its success message), and the multi-bet bonus rows (item
 * type 5). A pre-match, live or JengaBet slip's stake is the player's: typed in its field or
 * stepped by one with its minus and plus; the others come from the summaries. The dialog sets the
 * restrictions and taxes here; each change of the rows has the dialog's totals worked out again.
 * A slip lists its picks; a tap on a pick opens the screen of its event, by its event and sport ids.
 */
public class BetSlipAdapter extends RecyclerView.Adapter<BetSlipAdapter.ItemViewHolder> {

    public final List<Object> items = new ArrayList<>();
    public BetSlipListener listener;
    public BetSlipCalculator calculator;
    public Context context;

    public String currency;
    public boolean showPriceDetails;
    public BigDecimal winTaxPercentage;
    public BigDecimal exciseTaxPercentage;
    public BigDecimal minBetSingle;
    public BigDecimal maxBetSingle;
    public boolean hasActivePromo;
    public boolean noNetWinTax;
    public boolean showShareable;
    public boolean showPromoPage;
    public String introductionUrl;
    public boolean showSponsors;
    public List<Sponsor> sponsors;
    /** While true the dialog's floating summary shows the bonus, so the bonus rows stay quiet. */
    public boolean multiBetBonusVisible;

    /** The message of each slip, by slip type. */
    public final Map<Integer, String> errors = new HashMap<>();

    public BetSlipAdapter() {
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // The totals need the restrictions, which the dialog sets before the first rows.
                if (listener != null && exciseTaxPercentage != null) {
                    listener.updateTotals(currency);
                }
            }
        });
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /** flavor is the slip type; the message shows under that slip until the next bet is placed. */
    public void showItemError(int flavor, boolean highlight, String matchId, String error, AcceptOddsChanges odds) {
        if (error == null || error.isEmpty()) {
            errors.remove(flavor);
        } else {
            errors.put(flavor, error);
        }
        notifyDataSetChanged();
    }

    /** The bonus of the slip the row belongs to: a multi bet earns the bonus on its profit. */
    public void updateMultiBetBonus(BetSlipMultiBonus multiBonus) {
        BetSlipType bonusRow = null;
        for (Object item : items) {
            if (((BetSlipType) item).betSlipMultiBonus == multiBonus) bonusRow = (BetSlipType) item;
        }
        if (bonusRow == null || calculator == null) {
            return;
        }
        for (Object item : items) {
            BetSlipType slip = (BetSlipType) item;
            if (BetSlipUtils.isSlip(slip) && slip.getBetSlipType() == bonusRow.getBetSlipType()) {
                multiBonus.multiBetBonusValue = slip.matchSize() > 1 && slip.getBetMoneySum() != null
                        ? calculator.calculateBonus(slip.getTotalOdds(), slip.getBetMoneySum())
                        : BigDecimal.ZERO;
            }
        }
    }

    public void setMultiBetBonusVisible(boolean visible) {
        if (multiBetBonusVisible != visible) {
            multiBetBonusVisible = visible;
            notifyDataSetChanged();
        }
    }

    public void refresh() {
        notifyDataSetChanged();
        if (listener != null) {
            listener.updateMultiBonus();
        }
    }

    /** The slips' messages go once a bet is sent. */
    public void resetAfterPlaceBet() {
        errors.clear();
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_betslip, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        holder.etStake.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (holder.slip != null) setStake(holder, stake(holder));
            }
        });
        holder.btnMinus.setOnClickListener(v -> step(holder, false));
        holder.btnPlus.setOnClickListener(v -> step(holder, true));
        return holder;
    }

    /** The field's stake; an empty field (or one that is no number) is a stake of 0. */
    private static BigDecimal stake(ItemViewHolder holder) {
        try {
            return new BigDecimal(holder.etStake.getText().toString());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private void step(ItemViewHolder holder, boolean isPlus) {
        BigDecimal stake = stake(holder).add(isPlus ? BigDecimal.ONE : BigDecimal.ONE.negate());
        if (holder.slip == null || stake.compareTo(BigDecimal.ZERO) < 0) return;
        listener.getBetSlipPresenter().setAnalyticsEvent(isPlus);
        holder.etStake.setText(stake.toPlainString());
    }

    /** The presenter keeps the stake for the next builds, the slip books it; its win follows, the dialog hears of it. */
    private void setStake(ItemViewHolder holder, BigDecimal stake) {
        BetSlipType slip = holder.slip;
        BetSlipPresenter presenter = listener.getBetSlipPresenter();
        presenter.setNewAmount(slip.getBetSlipType(), stake);
        slip.setBetMoneySum(stake);
        boolean multi = slip.matchSize() > 1;
        slip.setPossibleWin(slip.getBetSlipType() == 4
                ? presenter.utils.calculateLivePossibleWinningsFormatted(slip.getTotalOdds(), stake, multi)
                : presenter.utils.calculatePossibleWinningsFormatted(slip.getTotalOdds(), stake,
                slip.getBetSlipType() == 1 && multi));
        showPossibleWin(holder, slip);
        listener.onBetSlipChanged();
    }

    private void showPossibleWin(ItemViewHolder holder, BetSlipType slip) {
        holder.tvPossibleWin.setVisibility(slip.getPossibleWin() != null ? View.VISIBLE : View.GONE);
        if (slip.getPossibleWin() != null) {
            holder.tvPossibleWin.setText(holder.itemView.getContext().getString(R.string.betslip_slip_possible_win,
                    (currency != null ? currency + " " : "") + slip.getPossibleWin()));
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        BetSlipType slip = (BetSlipType) items.get(position);
        Context ctx = holder.itemView.getContext();
        String money = currency != null ? currency + " " : "";
        holder.llPicks.removeAllViews();
        if (slip.getItemType() == 5) {
            BetSlipMultiBonus bonus = slip.betSlipMultiBonus;
            boolean shown = bonus != null && bonus.showMultiBetBonusItem && bonus.hasMultiBetBonusValue()
                    && !multiBetBonusVisible;
            holder.tvTitle.setText(shown ? ctx.getString(R.string.betslip_multi_bonus,
                    money + calculator.formatAmount(bonus.multiBetBonusValue)) : "");
            holder.itemView.setVisibility(shown ? View.VISIBLE : View.GONE);
            holder.tvPicks.setVisibility(View.GONE);
            holder.tvStake.setVisibility(View.GONE);
            holder.llStake.setVisibility(View.GONE);
            holder.slip = null;
            holder.tvPossibleWin.setVisibility(View.GONE);
            holder.tvError.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        holder.tvTitle.setText(slip.getTitleRes() != 0 ? ctx.getString(slip.getTitleRes()) : "");
        holder.tvPicks.setVisibility(View.VISIBLE);
        holder.tvPicks.setText(ctx.getString(R.string.betslip_picks, slip.matchSize()));
        boolean editable = slip.getItemType() == 1 && (slip.getBetSlipType() == 1
                || slip.getBetSlipType() == 4 || slip.getBetSlipType() == 5);
        holder.llStake.setVisibility(editable ? View.VISIBLE : View.GONE);
        holder.slip = null;
        if (editable && slip.getBetMoneySum() == null) {
            holder.etStake.setText("");
        } else if (editable && stake(holder).compareTo(slip.getBetMoneySum()) != 0) {
            holder.etStake.setText(slip.getBetMoneySum().toPlainString());
        }
        holder.slip = editable ? slip : null;
        holder.tvStake.setVisibility(!editable && slip.getBetMoneySum() != null ? View.VISIBLE : View.GONE);
        if (slip.getBetMoneySum() != null && calculator != null) {
            holder.tvStake.setText(ctx.getString(R.string.betslip_stake,
                    money + calculator.formatAmount(slip.getBetMoneySum())));
        }
        showPossibleWin(holder, slip);
        // A placed slip shows the presenter's success message in place of a message of its own.
        String error = slip.getItemType() == 2 ? slip.getSuccessMsg() : errors.get(slip.getBetSlipType());
        holder.tvError.setVisibility(error != null ? View.VISIBLE : View.GONE);
        holder.tvError.setText(error);
        for (Object pick : slip.getMatches()) {
            holder.llPicks.addView(pickRow(holder.llPicks, slip, pick));
        }
    }

    /**
     * A pick as the slip holds it: its event, market, outcome and odds. A tap opens its event; its
     * remove takes it off the stored picks, the slips are built again and the dialog closes once
     * no pick is left.
     */
    private View pickRow(ViewGroup parent, BetSlipType slip, Object pick) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_betslip_pick, parent, false);
        String teams, market, outcome = "", odds = "";
        long eventId, sportId, oddsId;
        if (pick instanceof Match) {
            Match match = (Match) pick;
            // The picks the app builds itself (a shared slip, a rebet, a JP2020 pick) name their
            // teams as competitors only.
            List<Competitor> competitors = match.getCompetitors();
            teams = competitors != null && competitors.size() > 1
                    ? competitors.get(0).getName() + " - " + competitors.get(1).getName()
                    : match.getTeam1() + " - " + match.getTeam2();
            market = match.getChosenMarketTitle();
            for (Selection selection : match.getChosenOddsSelections()) {
                outcome += (outcome.isEmpty() ? "" : " / ") + selection.getName();
                odds += (odds.isEmpty() ? "" : " / ") + selection.getOdds();
            }
            eventId = oddsId = match.getId();
            sportId = match.getSportId();
        } else if (pick instanceof LiveEvent) {
            LiveEvent event = (LiveEvent) pick;
            teams = event.getTeam1() + " - " + event.getTeam2();
            market = event.getLM() != null ? event.getLM().getName() : null;
            for (LiveSelection selection : event.getChosenOddsSelections()) {
                outcome = selection.getName();
                odds = selection.getCurrOdds();
            }
            eventId = oddsId = event.getId();
            sportId = event.getSportId();
        } else {
            BetBuilderMarket built = (BetBuilderMarket) pick;
            teams = built.getTeam1() + " - " + built.getTeam2();
            market = built.getName();
            for (BetBuilderSelection selection : built.getSelections()) {
                outcome = selection.getOutcome();
                odds = selection.getOdds();
            }
            eventId = built.getEventId();
            sportId = built.getSportId();
            oddsId = built.getId();
        }
        ((TextView) row.findViewById(R.id.tv_teams)).setText(teams);
        ((TextView) row.findViewById(R.id.tv_market)).setText(market);
        ((TextView) row.findViewById(R.id.tv_pick)).setText(outcome);
        ((TextView) row.findViewById(R.id.tv_odds)).setText(odds);
        row.setOnClickListener(v -> listener.openBetSlipSelection(slip.getBetSlipType(), sportId, eventId, pick));
        // A placed slip's picks are no longer stored: they have no remove.
        row.findViewById(R.id.img_close).setVisibility(slip.getItemType() == 2 ? View.GONE : View.VISIBLE);
        row.findViewById(R.id.img_close).setOnClickListener(v -> {
            BetSlipPresenter presenter = listener.getBetSlipPresenter();
            slip.getMatches().remove(pick);
            presenter.removeSpecificOdds(oddsId, slip.getBetSlipType());
            presenter.setSelectedOdds();
            listener.onBetSlipChanged();
            listener.updateBetSlipState();
        });
        return row;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvTitle;
        public final TextView tvPicks;
        /** The slip's picks, a row each. */
        public final ViewGroup llPicks;
        public final TextView tvStake;
        public final TextView tvPossibleWin;
        public final TextView tvError;
        public final View llStake;
        public final EditText etStake;
        public final View btnMinus;
        public final View btnPlus;
        /** The slip whose stake the field shows; null while the row is bound or has no field. */
        public BetSlipType slip;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_slip_title);
            tvPicks = itemView.findViewById(R.id.tv_slip_picks);
            llPicks = itemView.findViewById(R.id.ll_slip_picks);
            tvStake = itemView.findViewById(R.id.tv_slip_stake);
            tvPossibleWin = itemView.findViewById(R.id.tv_slip_possible_win);
            tvError = itemView.findViewById(R.id.tv_slip_error);
            llStake = itemView.findViewById(R.id.ll_slip_stake);
            etStake = itemView.findViewById(R.id.et_slip_stake);
            btnMinus = itemView.findViewById(R.id.btn_slip_minus);
            btnPlus = itemView.findViewById(R.id.btn_slip_plus);
        }
    }
}
