package com.evtario.sportpesa.data.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import org.parceler.ParcelWrapper;

/**
 * Lets a Match pass through an Android Parcel (the markets screens hand the match to their tab
 * pages in the arguments, Parcels.wrap). The match, with its markets and picks, travels as JSON.
 */
public class Match$$Parcelable implements Parcelable, ParcelWrapper<Match> {

    private static final Gson GSON = new Gson();

    private final Match match;

    public Match$$Parcelable(Match match) {
        this.match = match;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(match != null ? GSON.toJson(match) : null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Match getParcel() {
        return match;
    }

    public static final Creator<Match$$Parcelable> CREATOR = new Creator<Match$$Parcelable>() {

        @Override
        public Match$$Parcelable[] newArray(int size) {
            return new Match$$Parcelable[size];
        }

        @Override
        public Match$$Parcelable createFromParcel(Parcel parcel) {
            String json = parcel.readString();
            return new Match$$Parcelable(json != null ? GSON.fromJson(json, Match.class) : null);
        }
    };
}
