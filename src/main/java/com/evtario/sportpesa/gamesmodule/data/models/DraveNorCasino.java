/*
 * Holds one casino history record parsed by Gson. Each getter passes its field through a
 * StringUtils null helper, so the numeric getters return a primitive double.
 */
package com.evtario.sportpesa.gamesmodule.data.models;

import com.google.gson.annotations.SerializedName;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;

public class DraveNorCasino {
    private String game_name;
    private String id;
    @SerializedName("return") private Double returnValue;
    private Double stake;
    @SerializedName("void") private Double voidValue;
    private String time;

    public String getGameName() { return StringUtils.emptyIfNull(game_name); }
    public String getId() { return StringUtils.emptyIfNull(id); }
    public double getReturnValue() { return StringUtils.zeroIfNull(returnValue); }
    public double getStake() { return StringUtils.zeroIfNull(stake); }
    public double getVoidValue() { return StringUtils.zeroIfNull(voidValue); }
    public String getTime() { return StringUtils.emptyIfNull(time); }
}
