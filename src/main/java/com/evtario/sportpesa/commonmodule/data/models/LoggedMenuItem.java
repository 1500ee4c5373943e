package com.evtario.sportpesa.commonmodule.data.models;

/**
 * A row of the logged-in user menu: the balance row (balance and, with the casino on, the chips),
 * or an action row with its icon and id (1 funds, 2 bet history, 3 transactions, 4 favourites,
 * 5 settings, 6 chips transfer).
 */
public class LoggedMenuItem {

    public static final int TYPE_BALANCE = 0;
    public static final int TYPE_ACTION = 1;

    private final String label;
    private final int iconRes;
    private final int id;
    private final int type;
    private final boolean chipsEnabled;
    private String balanceValue;
    private String chipsValue;

    /** The balance row. */
    public LoggedMenuItem(String label, String balanceValue, boolean chipsEnabled, String chipsValue) {
        this.label = label;
        this.balanceValue = balanceValue;
        this.chipsEnabled = chipsEnabled;
        this.chipsValue = chipsValue;
        this.iconRes = 0;
        this.id = 0;
        this.type = TYPE_BALANCE;
    }

    /** An action row. */
    public LoggedMenuItem(String label, int iconRes, int id) {
        this.label = label;
        this.iconRes = iconRes;
        this.id = id;
        this.type = TYPE_ACTION;
        this.chipsEnabled = false;
    }

    public String getLabel() {
        return label;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public boolean isChipsEnabled() {
        return chipsEnabled;
    }

    public String getBalanceValue() {
        return balanceValue;
    }

    public void setBalanceValue(String balanceValue) {
        this.balanceValue = balanceValue;
    }

    public String getChipsValue() {
        return chipsValue;
    }

    public void setChipsValue(String chipsValue) {
        this.chipsValue = chipsValue;
    }
}
