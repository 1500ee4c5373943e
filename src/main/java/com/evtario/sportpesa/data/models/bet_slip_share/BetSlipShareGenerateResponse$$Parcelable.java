/*
 * Carries a BetSlipShareGenerateResponse across an Android Parcel. write sends an identity key,
 * then shareableID and url as strings; read rebuilds the object and sets those two public fields
 * directly, in that order. One IdentityCollection per call sends a repeated instance as its key
 * alone and stops reading on a reference loop.
 */
package com.evtario.sportpesa.data.models.bet_slip_share;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Lets a generated share pass through an Android Parcel (Parceler): its code and link are written
 * and read back in that order; the platform rebuilds it through CREATOR.
 */
public class BetSlipShareGenerateResponse$$Parcelable implements Parcelable, ParcelWrapper<BetSlipShareGenerateResponse> {

    private BetSlipShareGenerateResponse shareResponse;

    public BetSlipShareGenerateResponse$$Parcelable(BetSlipShareGenerateResponse shareResponse) {
        this.shareResponse = shareResponse;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(shareResponse, parcel, flags, new IdentityCollection());
    }

    public static void write(BetSlipShareGenerateResponse shareResponse, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this instance is not yet written; a repeat is sent as its key only.
        int identity = identityMap.getKey(shareResponse);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(shareResponse));
        // shareableID goes before url, and read must take them in this same order or the two
        // strings swap.
        parcel.writeString(shareResponse.shareableID);
        parcel.writeString(shareResponse.url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform finds this field by its exact name, so it must stay public static.
     */
    public static final Creator<BetSlipShareGenerateResponse$$Parcelable> CREATOR = new Creator<BetSlipShareGenerateResponse$$Parcelable>() {

        @Override
        public BetSlipShareGenerateResponse$$Parcelable[] newArray(int size) {
            return new BetSlipShareGenerateResponse$$Parcelable[size];
        }

        @Override
        public BetSlipShareGenerateResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new BetSlipShareGenerateResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public static BetSlipShareGenerateResponse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key means the object is still being filled, which is a loop, so reading
            // stops.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected while building Parcelable and deserialization cannot continue.");
            }
            return identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        BetSlipShareGenerateResponse shareResponse = new BetSlipShareGenerateResponse();
        // The object is stored before its fields are read, so a reference back to it during
        // filling is caught as a loop.
        identityMap.put(reservation, shareResponse);
        shareResponse.shareableID = parcel.readString();
        shareResponse.url = parcel.readString();
        // Filed under the key read from the parcel so later references to that key return this
        // object.
        identityMap.put(identity, shareResponse);
        return shareResponse;
    }

    @Override
    public BetSlipShareGenerateResponse getParcel() {
        return shareResponse;
    }
}
