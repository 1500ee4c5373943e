package com.evtario.sportpesa.utils.views.bet_spinner;

/**
 * Wheel changed listener interface.
 * <p>The onChanged() method is called whenever current wheel positions is changed:
 */
public interface OnWheelChangedListener {
    /**
     * Called when current item has been changed
     *
     * @param wheel        the wheel view whose state has changed
     * @param oldValue the old value of current item
     * @param newValue the new value of current item
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
