/*
 * Flattens a PesalinkData into a Parcel as an identity number plus three strings, then rebuilds it
 * in the same order. A fresh IdentityCollection per writeToParcel and per createFromParcel ties
 * each instance to its number, so a repeated instance is written as its number only and read back
 * as the same object.
 */
package com.evtario.sportpesa.fundsmodule.data.models.cash_out;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Lets a PesalinkData pass through an Android Parcel (Parceler): its fields are written in
 * order and read back in the same order; the platform rebuilds it through CREATOR.
 */
public class PesalinkData$$Parcelable implements Parcelable, ParcelWrapper<PesalinkData> {

    private PesalinkData pesalinkData;

    public PesalinkData$$Parcelable(PesalinkData pesalinkData) {
        this.pesalinkData = pesalinkData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(pesalinkData, parcel, flags, new IdentityCollection());
    }

    public static void write(PesalinkData pesalinkData, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means the instance was not yet written. Otherwise only the known number is written
        // and the strings are skipped, which read matches by returning the stored instance.
        int identity = identityMap.getKey(pesalinkData);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(pesalinkData));
        // Order is accountName, accountNumber, bankName, and read takes them in the same order.
        // Swapping two lines on one side exchanges those values after a round trip, e.g. the name
        // would arrive as the number.
        parcel.writeString(InjectionUtil.getField(String.class, PesalinkData.class, pesalinkData, "accountName"));
        parcel.writeString(InjectionUtil.getField(String.class, PesalinkData.class, pesalinkData, "accountNumber"));
        parcel.writeString(InjectionUtil.getField(String.class, PesalinkData.class, pesalinkData, "bankName"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PesalinkData$$Parcelable> CREATOR = new Creator<PesalinkData$$Parcelable>() {

        @Override
        public PesalinkData$$Parcelable[] newArray(int size) {
            return new PesalinkData$$Parcelable[size];
        }

        @Override
        public PesalinkData$$Parcelable createFromParcel(Parcel parcel) {
            return new PesalinkData$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public static PesalinkData read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A finished number returns the shared instance. A number still only reserved points back
        // into an object being built, and reading stops with ParcelerRuntimeException.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected while building Parcelable and deserialization cannot continue.");
            }
            return identityMap.get(identity);
        }
        // The new object fills the reserved slot before its strings are read, and it is stored
        // under the stream's number afterwards.
        int reservation = identityMap.reserve();
        PesalinkData pesalinkData = new PesalinkData();
        identityMap.put(reservation, pesalinkData);
        InjectionUtil.setField(PesalinkData.class, pesalinkData, "accountName", parcel.readString());
        InjectionUtil.setField(PesalinkData.class, pesalinkData, "accountNumber", parcel.readString());
        InjectionUtil.setField(PesalinkData.class, pesalinkData, "bankName", parcel.readString());
        identityMap.put(identity, pesalinkData);
        return pesalinkData;
    }

    @Override
    public PesalinkData getParcel() {
        return pesalinkData;
    }
}
