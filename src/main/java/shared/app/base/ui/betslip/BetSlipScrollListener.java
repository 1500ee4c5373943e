package shared.app.base.ui.betslip;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import shared.app.base.common.utils.recycler.RecyclerScrollListener;

/**
 * The floating multi-bet bonus summary shows only while the bonus row is scrolled away, so it is
 * worked out again on every scroll.
 */
public class BetSlipScrollListener extends RecyclerScrollListener {

    public final BetSlipListener listener;

    public BetSlipScrollListener(BetSlipListener listener, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.listener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        listener.updateMultiBonus();
    }
}
