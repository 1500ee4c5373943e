package com.evtario.sportpesa.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import org.parceler.ParcelWrapper;

/**
 * Lets a Market pass through an Android Parcel (the match lists hand the sport's markets to the
 * market picker in its arguments, Parcels.wrap). The market, with its selections, travels as JSON.
 */
public class Market$$Parcelable implements Parcelable, ParcelWrapper<Market> {

    private static final Gson GSON = new Gson();

    private final Market market;

    public Market$$Parcelable(Market market) {
        this.market = market;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(market != null ? GSON.toJson(market) : null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Market getParcel() {
        return market;
    }

    public static final Creator<Market$$Parcelable> CREATOR = new Creator<Market$$Parcelable>() {

        @Override
        public Market$$Parcelable[] newArray(int size) {
            return new Market$$Parcelable[size];
        }

        @Override
        public Market$$Parcelable createFromParcel(Parcel parcel) {
            String json = parcel.readString();
            return new Market$$Parcelable(json != null ? GSON.fromJson(json, Market.class) : null);
        }
    };
}
