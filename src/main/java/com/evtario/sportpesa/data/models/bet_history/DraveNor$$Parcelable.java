/*
 * Carries a DraveNor bet across an Android Parcel. write sends an identity key first, then each of
 * the 27 fields, looked up by name. read takes the key, builds an empty DraveNor and fills the
 * same fields in the same order. One IdentityCollection is shared through a single write or read
 * call. It lets an instance met twice be sent once, as its key, and lets a reference loop be
 * caught instead of followed forever.
 */
package com.evtario.sportpesa.data.models.bet_history;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Lets a DraveNor pass through an Android Parcel (Parceler): its fields are written in order and
 * read back in the same order; the platform rebuilds it through CREATOR.
 */
public class DraveNor$$Parcelable implements Parcelable, ParcelWrapper<DraveNor> {

    /**
     * The wrapped bet: whatever was passed in, or what CREATOR read back. writeToParcel sends it
     * and getParcel returns it.
     */
    private DraveNor draveNor;

    public DraveNor$$Parcelable(DraveNor draveNor) {
        this.draveNor = draveNor;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection for each top-level write makes keys start over for every
        // parcel. This matches the fresh collection that createFromParcel uses when reading.
        write(draveNor, parcel, flags, new IdentityCollection());
    }

    public static void write(DraveNor draveNor, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written. A known instance is written as its key
        // alone, so the reader returns the object it already built instead of making a second
        // copy.
        int identity = identityMap.getKey(draveNor);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put registers the bet and returns its new key. That key goes out before the fields so
        // read can file the rebuilt object under the same number.
        parcel.writeInt(identityMap.put(draveNor));
        // Fields are reached by their string names through InjectionUtil, which needs no setters;
        // DraveNor has setters for only a few of them. Renaming a DraveNor field without changing
        // the string here fails at run time, not at compile time.
        parcel.writeLong(InjectionUtil.getField(long.class, DraveNor.class, draveNor, "id"));
        parcel.writeLong(InjectionUtil.getField(long.class, DraveNor.class, draveNor, "smsId"));
        parcel.writeLong(InjectionUtil.getField(long.class, DraveNor.class, draveNor, "jpId"));
        parcel.writeString(InjectionUtil.getField(String.class, DraveNor.class, draveNor, "shortId"));
        parcel.writeString(InjectionUtil.getField(String.class, DraveNor.class, draveNor, "typeBet"));
        parcel.writeString(InjectionUtil.getField(String.class, DraveNor.class, draveNor, "betStatus"));
        parcel.writeString(InjectionUtil.getField(String.class, DraveNor.class, draveNor, "status"));
        parcel.writeString(InjectionUtil.getField(String.class, DraveNor.class, draveNor, "result"));
        parcel.writeString(InjectionUtil.getField(String.class, DraveNor.class, draveNor, "description"));
        parcel.writeString(InjectionUtil.getField(String.class, DraveNor.class, draveNor, "betAmount"));
        parcel.writeString(InjectionUtil.getField(String.class, DraveNor.class, draveNor, "stake"));
        parcel.writeString(InjectionUtil.getField(String.class, DraveNor.class, draveNor, "totalCoef"));
        parcel.writeString(InjectionUtil.getField(String.class, DraveNor.class, draveNor, "possibleWin"));
        parcel.writeString(InjectionUtil.getField(String.class, DraveNor.class, draveNor, "possibleWinAfterTax"));
        parcel.writeString(InjectionUtil.getField(String.class, DraveNor.class, draveNor, "winAmount"));
        parcel.writeString(InjectionUtil.getField(String.class, DraveNor.class, draveNor, "taxAmount"));
        // multiplier takes an int slot, and read must use readInt at the same place. A mismatched
        // type shifts every later field.
        parcel.writeInt(InjectionUtil.getField(int.class, DraveNor.class, draveNor, "multiplier"));
        parcel.writeString(InjectionUtil.getField(String.class, DraveNor.class, draveNor, "combinations"));
        parcel.writeLong(InjectionUtil.getField(long.class, DraveNor.class, draveNor, "timestamp"));
        // The flag goes as 1 or 0, and read treats exactly 1 as true.
        parcel.writeInt(InjectionUtil.getField(boolean.class, DraveNor.class, draveNor, "cashOutAvailable") ? 1 : 0);
        parcel.writeString(InjectionUtil.getField(String.class, DraveNor.class, draveNor, "exciseTax"));
        parcel.writeDouble(InjectionUtil.getField(double.class, DraveNor.class, draveNor, "exciseTaxPercentage"));
        parcel.writeDouble(InjectionUtil.getField(double.class, DraveNor.class, draveNor, "withholdingTaxPercentage"));
        parcel.writeString(InjectionUtil.getField(String.class, DraveNor.class, draveNor, "possibleWinShareable"));
        parcel.writeString(InjectionUtil.getField(String.class, DraveNor.class, draveNor, "jackpotPrize"));
        parcel.writeString(InjectionUtil.getField(String.class, DraveNor.class, draveNor, "numWinnerGames"));
        parcel.writeInt(InjectionUtil.getField(int.class, DraveNor.class, draveNor, "numHits"));
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The platform finds this field by its exact name to rebuild the wrapper from a Parcel, so it
     * must stay public static.
     */
    public static final Creator<DraveNor$$Parcelable> CREATOR = new Creator<DraveNor$$Parcelable>() {

        @Override
        public DraveNor$$Parcelable[] newArray(int size) {
            return new DraveNor$$Parcelable[size];
        }

        @Override
        public DraveNor$$Parcelable createFromParcel(Parcel parcel) {
            // Reading starts with an empty IdentityCollection, as writing did.
            return new DraveNor$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public static DraveNor read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key already seen means this bet was read earlier in the parcel. If its slot is still
        // only reserved, the object is half-filled, which means a reference loop, and reading
        // stops with an exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected while building Parcelable and deserialization cannot continue.");
            }
            return identityMap.get(identity);
        }
        // The slot is reserved and the bare object stored before any field is read. A reference
        // back to this bet during filling is then caught as a loop rather than rebuilt endlessly.
        int reservation = identityMap.reserve();
        DraveNor draveNor = new DraveNor();
        identityMap.put(reservation, draveNor);
        // Reads the 27 values in exactly the order and with exactly the types that write used.
        // Adding or moving a field on one side only misaligns every value after it.
        InjectionUtil.setField(DraveNor.class, draveNor, "id", parcel.readLong());
        InjectionUtil.setField(DraveNor.class, draveNor, "smsId", parcel.readLong());
        InjectionUtil.setField(DraveNor.class, draveNor, "jpId", parcel.readLong());
        InjectionUtil.setField(DraveNor.class, draveNor, "shortId", parcel.readString());
        InjectionUtil.setField(DraveNor.class, draveNor, "typeBet", parcel.readString());
        InjectionUtil.setField(DraveNor.class, draveNor, "betStatus", parcel.readString());
        InjectionUtil.setField(DraveNor.class, draveNor, "status", parcel.readString());
        InjectionUtil.setField(DraveNor.class, draveNor, "result", parcel.readString());
        InjectionUtil.setField(DraveNor.class, draveNor, "description", parcel.readString());
        InjectionUtil.setField(DraveNor.class, draveNor, "betAmount", parcel.readString());
        InjectionUtil.setField(DraveNor.class, draveNor, "stake", parcel.readString());
        InjectionUtil.setField(DraveNor.class, draveNor, "totalCoef", parcel.readString());
        InjectionUtil.setField(DraveNor.class, draveNor, "possibleWin", parcel.readString());
        InjectionUtil.setField(DraveNor.class, draveNor, "possibleWinAfterTax", parcel.readString());
        InjectionUtil.setField(DraveNor.class, draveNor, "winAmount", parcel.readString());
        InjectionUtil.setField(DraveNor.class, draveNor, "taxAmount", parcel.readString());
        InjectionUtil.setField(DraveNor.class, draveNor, "multiplier", parcel.readInt());
        InjectionUtil.setField(DraveNor.class, draveNor, "combinations", parcel.readString());
        InjectionUtil.setField(DraveNor.class, draveNor, "timestamp", parcel.readLong());
        // Any value other than 1 reads as false.
        InjectionUtil.setField(DraveNor.class, draveNor, "cashOutAvailable", parcel.readInt() == 1);
        InjectionUtil.setField(DraveNor.class, draveNor, "exciseTax", parcel.readString());
        InjectionUtil.setField(DraveNor.class, draveNor, "exciseTaxPercentage", parcel.readDouble());
        InjectionUtil.setField(DraveNor.class, draveNor, "withholdingTaxPercentage", parcel.readDouble());
        InjectionUtil.setField(DraveNor.class, draveNor, "possibleWinShareable", parcel.readString());
        InjectionUtil.setField(DraveNor.class, draveNor, "jackpotPrize", parcel.readString());
        InjectionUtil.setField(DraveNor.class, draveNor, "numWinnerGames", parcel.readString());
        InjectionUtil.setField(DraveNor.class, draveNor, "numHits", parcel.readInt());
        // The finished bet is filed under the key that was read, so later references to that key
        // return this same object.
        identityMap.put(identity, draveNor);
        return draveNor;
    }

    @Override
    public DraveNor getParcel() {
        // Returns the wrapped bet, either the one written or the one read.
        return draveNor;
    }
}
