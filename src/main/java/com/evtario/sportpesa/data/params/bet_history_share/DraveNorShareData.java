package com.evtario.sportpesa.data.params.bet_history_share;

import java.util.List;

/**
 * A settled bet to share: the language, the result (WON / NOT WON), the possible win, the app
 * version, the kind of bet, the currency, the bet id and its games; a jackpot bet also sends its
 * prize and label.
 */
public class DraveNorShareData {

    public final String language;
    public final String result;
    public final String possibleWin;
    public final String appVersion;
    public final String type;
    public final String currency;
    public final long betId;
    public final List<DraveNorShareBet> bets;
    public final String jackpotPrize;
    public final String typeBetLabel;

    public DraveNorShareData(String language, String result, String possibleWin, String appVersion,
                             String type, String currency, long betId, List<DraveNorShareBet> bets) {
        this(language, result, possibleWin, appVersion, type, currency, betId, bets, null, null);
    }

    public DraveNorShareData(String language, String result, String possibleWin, String appVersion,
                             String type, String currency, long betId, List<DraveNorShareBet> bets,
                             String jackpotPrize, String typeBetLabel) {
        this.language = language;
        this.result = result;
        this.possibleWin = possibleWin;
        this.appVersion = appVersion;
        this.type = type;
        this.currency = currency;
        this.betId = betId;
        this.bets = bets;
        this.jackpotPrize = jackpotPrize;
        this.typeBetLabel = typeBetLabel;
    }
}
