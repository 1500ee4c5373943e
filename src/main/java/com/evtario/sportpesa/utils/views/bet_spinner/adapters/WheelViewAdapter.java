package com.evtario.sportpesa.utils.views.bet_spinner.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the item views a WheelView shows. getItem and getEmptyItem may be handed a cachedView
 * to reuse rather than inflating a new one. Observers registered here are told when the item data
 * changes, so the wheel can refresh.
 */
public interface WheelViewAdapter {

    /**
     * Gets items count
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * Get a View that displays the data at the specified position
     * @param index the item index
     * @param cachedView the cached view
     * @param parent the parent ViewGroup
     * @return the wheelView representing the data at the specified position
     */
    View getItem(int index, View cachedView, ViewGroup parent);

    /**
     * Get a View that displays an empty wheel item
     * @param cachedView the cached view
     * @param parent the parent ViewGroup
     * @return the wheelView representing an empty wheel item
     */
    View getEmptyItem(View cachedView, ViewGroup parent);

    /**
     * Register an observer that is called when changes happen to the data used by this adapter.
     * @param observer the observer.
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregister an observer that has previously been registered
     * with this adapter using registerDataSetObserver(android.database.DataSetObserver)
     * @param observer the observer to unregister
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
