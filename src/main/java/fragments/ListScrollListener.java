package fragments;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragmentMVVM;

/**
 * Pagination of a list: when the list is scrolled down to its last items, asks the fragment to
 * load the next page. The next request waits until the list has grown past previousTotal.
 */
public class ListScrollListener extends RecyclerView.OnScrollListener {

    /** Items left below the visible ones when the next page is asked for */
    public static final int VISIBLE_THRESHOLD = 5;

    public final CommonBaseRViewFragmentMVVM fragment;
    public final LinearLayoutManager layoutManager;

    public int previousTotal;
    public boolean loading = true;

    public ListScrollListener(CommonBaseRViewFragmentMVVM fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only scrolling down can reach the end of the list
        if (dy <= 0) return;

        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + VISIBLE_THRESHOLD)) {
            loading = true;
            fragment.onLoadStarted();
        }
    }
}
