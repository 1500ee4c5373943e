package app.common.core.util.listener;

/**
 * Told which row of the filter menu (FilterMenuAdapter) was tapped.
 */
public interface FilterMenuListener {

    void onFilterItemSelected(int position);
}
