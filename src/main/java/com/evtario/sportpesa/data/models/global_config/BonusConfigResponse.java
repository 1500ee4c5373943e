package com.evtario.sportpesa.data.models.global_config;

import com.evtario.sportpesa.data.models.place_bet.MultiBetBonus;

import java.util.List;

public class BonusConfigResponse {

    /*
    Multi bet bonus
     */
    private List<MultiBetBonus> multibetBonus;

    /**
     * Get multi bet bonus config
     *
     * @return List with multi bet bonus
     */
    public List<MultiBetBonus> getMultibetBonus() {
        // No default is applied here, so this is null when the list was never set.
        return multibetBonus;
    }
}
