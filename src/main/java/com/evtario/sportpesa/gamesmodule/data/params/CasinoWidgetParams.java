package com.evtario.sportpesa.gamesmodule.data.params;

/**
 * The message posted to the casino page, as JSON: {"detail": {...}}.
 */
public class CasinoWidgetParams {
    private final DetailParams detail;

    public CasinoWidgetParams(DetailParams detail) {
        this.detail = detail;
    }

    public DetailParams getDetail() {
        return detail;
    }
}
