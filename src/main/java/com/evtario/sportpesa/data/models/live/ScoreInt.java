/*
 * Holds a home and away score as nullable Integers and exposes each as a string, empty when
 * missing; for example, a home value of 2 reads as "2".
 */
package com.evtario.sportpesa.data.models.live;

import utils.Defaults;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class ScoreInt {

    private Integer away;

    private Integer home;

    public String getAway() {
        return Defaults.stringOrEmpty(this.away != null ? this.away.toString() : null);
    }

    public String getHome() {
        return Defaults.stringOrEmpty(this.home != null ? this.home.toString() : null);
    }
}
