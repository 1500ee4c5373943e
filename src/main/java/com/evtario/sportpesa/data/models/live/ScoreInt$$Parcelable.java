/*
 * Lets a ScoreInt travel through an Android Parcel by wrapping it, writing its home and away
 * fields reflectively and rebuilding a new instance on the reading side. write and read each use
 * an IdentityCollection for one pass. Each instance is written once as an integer key followed by
 * its two values, and a repeat appearance writes only the key, so read must consume values in
 * exactly the same order.
 */
package com.evtario.sportpesa.data.models.live;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ScoreInt$$Parcelable implements Parcelable, ParcelWrapper<ScoreInt> {

    private ScoreInt scoreInt;

    public ScoreInt$$Parcelable(ScoreInt scoreInt) {
        this.scoreInt = scoreInt;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(scoreInt, parcel, flags, new IdentityCollection());
    }

    public static void write(ScoreInt scoreInt, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written in this pass; any other key means this
        // is a repeat and only the key is written.
        int identity = identityMap.getKey(scoreInt);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(scoreInt);
            parcel.writeInt(identity);
            // home is written before away, and read takes them in that order; writeValue also
            // records a null box, so a missing score survives the trip.
            parcel.writeValue(InjectionUtil.getField(Integer.class, ScoreInt.class, scoreInt, "home"));
            parcel.writeValue(InjectionUtil.getField(Integer.class, ScoreInt.class, scoreInt, "away"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ScoreInt$$Parcelable> CREATOR = new Creator<ScoreInt$$Parcelable>() {

        @Override
        public ScoreInt$$Parcelable[] newArray(int size) {
            return new ScoreInt$$Parcelable[size];
        }

        @Override
        public ScoreInt$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts a new identity map, so shared references are resolved
            // only within one parcel.
            return new ScoreInt$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public static ScoreInt read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key means the instance is still being built, so returning it would hand
            // out a half-filled object; the read fails instead.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ScoreInt) identityMap.get(identity));
        } else {
            ScoreInt scoreInt;
            // The new instance is registered under a freshly reserved id before its fields are
            // read. Once filled, it is also stored under the key taken from the parcel, so later
            // repeats of that key return this same object.
            int realId = identityMap.reserve();
            identityMap.put(realId, scoreInt = new ScoreInt());
            InjectionUtil.setField(ScoreInt.class, scoreInt, "home", parcel.readValue(Integer.class.getClassLoader()));
            InjectionUtil.setField(ScoreInt.class, scoreInt, "away", parcel.readValue(Integer.class.getClassLoader()));
            identityMap.put(identity, scoreInt);
            return scoreInt;
        }
    }

    @Override
    public ScoreInt getParcel() {
        return scoreInt;
    }
}
