/*
 * Callback for clearing the bet-history filter and for opening a DraveNor item's detail fragment.
 */
package com.evtario.sportpesa.ui.bet_history;

import com.evtario.sportpesa.data.models.bet_history.DraveNor;

public interface DraveNorCallback {
    void clearFilter();

    void openBetDetailFragment(DraveNor draveNor);
}
