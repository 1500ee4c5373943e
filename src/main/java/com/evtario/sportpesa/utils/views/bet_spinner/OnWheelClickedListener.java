package com.evtario.sportpesa.utils.views.bet_spinner;

/**
 * Wheel clicked listener interface.
 * <p>The onItemClicked() method is called whenever a wheelView is clicked
 */

public interface OnWheelClickedListener {
    /**
     * Callback method to be invoked when current item clicked
     *
     * @param wheel The view whose state has changed
     * @param itemIndex The index of clicked item
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
