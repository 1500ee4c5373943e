package com.evtario.sportpesa.data.params.bet_history_share;

/**
 * What the share service needs to build the link of an active bet: the player, the app version,
 * language and currency, the kind of bet (prematch, live, jackpot), the jackpot prize and label,
 * and the date of sharing.
 */
public class DraveNorActiveShareData {

    public final String userName;
    public final String accountId;
    public final String appVersion;
    public final String language;
    public final String currency;
    public final String type;
    public final String jackpotPrize;
    public final String typeBetLabel;
    public final String date;

    public DraveNorActiveShareData(String userName, String accountId, String appVersion, String language,
                                   String currency, String type, String jackpotPrize, String typeBetLabel,
                                   String date) {
        this.userName = userName;
        this.accountId = accountId;
        this.appVersion = appVersion;
        this.language = language;
        this.currency = currency;
        this.type = type;
        this.jackpotPrize = jackpotPrize;
        this.typeBetLabel = typeBetLabel;
        this.date = date;
    }
}
