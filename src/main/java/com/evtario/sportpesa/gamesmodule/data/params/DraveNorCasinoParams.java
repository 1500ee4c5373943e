/*
 * Request body for the casino history POST in CasinoAPI.getHistory; the snake_case field names
 * become the JSON keys.
 */
package com.evtario.sportpesa.gamesmodule.data.params;

public class DraveNorCasinoParams {
    private String user_id;
    private String from_time;
    private String to_time;
    /**
     * page and offset are boxed, so either can be passed as null.
     */
    private Integer page;
    private Integer offset;

    public DraveNorCasinoParams(String user_id, String from_time, String to_time, Integer page, Integer offset) {
        this.user_id = user_id;
        this.from_time = from_time;
        this.to_time = to_time;
        this.page = page;
        this.offset = offset;
    }
}
