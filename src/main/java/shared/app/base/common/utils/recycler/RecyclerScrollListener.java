/*
 * Updates a public field with the last visible adapter position on each scroll callback, for code
 * that reads it later.
 */
package shared.app.base.common.utils.recycler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the last row of a linear list that is on screen.
 */
public class RecyclerScrollListener extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager layoutManager;
    /**
     * Stays -1 until the first scroll; the manager also returns -1 (RecyclerView.NO_POSITION) when
     * no row is visible.
     */
    public int lastVisiblePosition = -1;

    public RecyclerScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
    }
}
