package com.evtario.sportpesa.commonmodule.data.models;

/**
 * A section header between the items of a list: the title's string id, and either the kind of
 * items it opens (search: 1 prematch, 2 Jengabet, 3 live) or whether the funds header shows the
 * net deposit.
 */
public class CommonDivider {

    private final int title;
    private int matchType;
    private boolean showNetDeposit;

    public CommonDivider(int title, int matchType) {
        this.title = title;
        this.matchType = matchType;
    }

    public CommonDivider(int title, boolean showNetDeposit) {
        this.title = title;
        this.showNetDeposit = showNetDeposit;
    }

    public int getTitle() {
        return title;
    }

    public int getMatchType() {
        return matchType;
    }

    public boolean showNetDeposit() {
        return showNetDeposit;
    }
}
