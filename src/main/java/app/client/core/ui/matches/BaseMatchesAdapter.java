package app.client.core.ui.matches;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the match lists: the markets whose odds the rows show, the picks on the bet slip (by
 * match id) and the odds taps. A tap picks a selection of a match or drops the match's pick; the
 * bet listener stores it and may refuse it (the slip is full), which shows maxReachedMessage. A tap
 * on a match opens its markets through the click listener.
 */
public abstract class BaseMatchesAdapter extends BaseRViewAdapter {

    /** A match was tapped. */
    public interface ClickListener {
        void onMatchClick(long sportId, long matchId);
    }

    /** An odds button was tapped: the new picks; true when the slip refuses the pick. */
    public interface BetListener {
        boolean onOddsSelected(Map<Long, Object> selectedOdds, boolean removed, long matchId);
    }

    public ClickListener clickListener;
    public BetListener betListener;
    /** Shown when the slip refuses a pick; no message while null. */
    public String maxReachedMessage;

    /** The markets the rows show (their ids and lines), the second market of a row, the sport. */
    public List<Market> markets = new ArrayList<>();
    public List<Market> secMarkets;
    public long sportId;

    public final Map<Long, Object> selectedOdds = new HashMap<>();

    /** The favourites lists: the flag their markets come with, and how many favourite-team rows lead the list. */
    public boolean liveMode;
    public int favoritesCount;

    public void setMarkets(List<Market> markets, List<Market> secMarkets, long sportId) {
        this.markets = markets != null ? markets : new ArrayList<>();
        this.secMarkets = secMarkets;
        this.sportId = sportId;
        notifyDataSetChanged();
    }

    public void setAlreadySelectedOdds(Map<Long, Object> odds) {
        selectedOdds.clear();
        if (odds != null) selectedOdds.putAll(odds);
        notifyDataSetChanged();
    }

    public void clearAllOdds() {
        selectedOdds.clear();
        notifyDataSetChanged();
    }

    public void setFavoritesCount(int count) {
        favoritesCount = count;
    }

    /** Drops the match with this id from the rows. */
    public void removeMatch(long matchId) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof Match && ((Match) data.get(i)).getId() == matchId) {
                data.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    /** Marks the rows' teams that are among these favourite team ids. */
    public void setFavoriteIds(List<Long> favoriteIds) {
        for (Object item : data) {
            if (item instanceof Match) {
                Match match = (Match) item;
                match.isT1Favorited = favoriteIds.contains((long) match.getTeam1ID());
                match.isT2Favorited = favoriteIds.contains((long) match.getTeam2ID());
            }
        }
        notifyDataSetChanged();
    }

    /** The match's market shown for this market of the list: the same id and line, or null. */
    public Market marketOf(Match match, Market shown) {
        if (match.getMarkets() == null) return null;
        for (Market m : match.getMarkets()) {
            if (m.getId() == shown.getId() && m.getSpecValue() == shown.getSpecValue()) return m;
        }
        return null;
    }

    public boolean isPicked(Match match, Selection selection) {
        Object stored = selectedOdds.get(match.getId());
        if (!(stored instanceof Match) || ((Match) stored).getChosenOddsSelections() == null) return false;
        for (Selection chosen : ((Match) stored).getChosenOddsSelections()) {
            if (chosen.getId() == selection.getId()) return true;
        }
        return false;
    }

    /** An odds tap: picks the selection (in place of the match's pick) or drops it when picked. */
    public void pick(Match match, Market market, Selection selection) {
        boolean picked = isPicked(match, selection);
        Map<Long, Object> picks = new HashMap<>(selectedOdds);
        if (picked) {
            picks.remove(match.getId());
        } else {
            match.setChosenOddsSelections(selection, true);
            match.setChosenMarketTitle(market.getName());
            picks.put(match.getId(), match);
        }
        boolean refused = betListener != null && betListener.onOddsSelected(picks, picked, match.getId());
        if (refused) {
            if (maxReachedMessage != null && ctx != null) ToastUtils.showToast(ctx, maxReachedMessage);
        } else {
            selectedOdds.clear();
            selectedOdds.putAll(picks);
        }
        notifyDataSetChanged();
    }
}
