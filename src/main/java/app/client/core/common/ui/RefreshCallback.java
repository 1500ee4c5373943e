package app.client.core.common.ui;

import app.common.core.util.listener.FilterMenuListener;

/**
 * A list screen with a filter menu: told when a filter row is picked and when a refresh ends.
 */
public interface RefreshCallback extends FilterMenuListener {

    void onFilterSelected(int position);

    void onRefreshComplete();

    @Override
    default void onFilterItemSelected(int position) {
        onFilterSelected(position);
    }
}
