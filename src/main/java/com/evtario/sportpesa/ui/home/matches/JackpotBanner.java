package com.evtario.sportpesa.ui.home.matches;

import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;

/**
 * The jackpot banner over a match list: the jackpot and the mega jackpot (one summary holds both)
 * and whether the mega jackpot is shown.
 */
public class JackpotBanner {

    public final JackpotSummary jackpot;
    public final JackpotSummary megaJackpot;
    public final boolean megaJackpotEnabled;

    public JackpotBanner(JackpotSummary jackpot, JackpotSummary megaJackpot, boolean megaJackpotEnabled) {
        this.jackpot = jackpot;
        this.megaJackpot = megaJackpot;
        this.megaJackpotEnabled = megaJackpotEnabled;
    }
}
