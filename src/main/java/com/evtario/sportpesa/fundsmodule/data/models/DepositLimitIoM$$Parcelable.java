/*
 * Copies a DepositLimitIoM, nested submethods included, to and from an Android Parcel, reaching
 * its fields by name through reflection. writeToParcel and CREATOR each start a fresh
 * IdentityCollection. The static write and read then walk the tree recursively, giving each
 * instance an integer key so an instance met again is sent as its key alone. getParcel returns the
 * wrapped object, whether it was wrapped for writing or rebuilt by read.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets a DepositLimitIoM pass through an Android Parcel (Parceler): its fields are written in
 * order and read back in the same order; the platform rebuilds it through CREATOR.
 */
public class DepositLimitIoM$$Parcelable implements Parcelable, ParcelWrapper<DepositLimitIoM> {

    private DepositLimitIoM depositLimitIoM;

    public DepositLimitIoM$$Parcelable(DepositLimitIoM depositLimitIoM) {
        this.depositLimitIoM = depositLimitIoM;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Uses a new identity map per parcel, so keys never carry over between two writes.
        write(depositLimitIoM, parcel, flags, new IdentityCollection());
    }

    public static void write(DepositLimitIoM depositLimitIoM, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written to this parcel. Otherwise only its key
        // is written and its fields are skipped, which also stops recursion on a repeated
        // submethod.
        int identity = identityMap.getKey(depositLimitIoM);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(depositLimitIoM));
        // Field names are given as strings, so renaming a field of DepositLimitIoM breaks this at
        // run time, not at compile time. The order of these writes must match read.
        parcel.writeString(InjectionUtil.getField(String.class, DepositLimitIoM.class, depositLimitIoM, "methodId"));
        parcel.writeString(InjectionUtil.getField(String.class, DepositLimitIoM.class, depositLimitIoM, "provider"));
        parcel.writeString(InjectionUtil.getField(String.class, DepositLimitIoM.class, depositLimitIoM, "methodNameIOM"));
        parcel.writeString(InjectionUtil.getField(String.class, DepositLimitIoM.class, depositLimitIoM, "network"));
        parcel.writeDouble(InjectionUtil.getField(double.class, DepositLimitIoM.class, depositLimitIoM, "minimumAmount"));
        parcel.writeDouble(InjectionUtil.getField(double.class, DepositLimitIoM.class, depositLimitIoM, "maximumAmount"));
        parcel.writeDouble(InjectionUtil.getField(double.class, DepositLimitIoM.class, depositLimitIoM, "feeAmount"));
        parcel.writeLong(InjectionUtil.getField(long.class, DepositLimitIoM.class, depositLimitIoM, "feeType"));
        List<DepositLimitIoM> submethods = InjectionUtil.getField(new InjectionUtil.GenericType<List<DepositLimitIoM>>(), DepositLimitIoM.class, depositLimitIoM, "submethods");
        // -1 marks a null list, kept apart from an empty one (size 0). For example, two submethods
        // write 2 and then two nested records.
        if (submethods == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(submethods.size());
            for (DepositLimitIoM item : submethods) {
                write(item, parcel, flags, identityMap);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DepositLimitIoM$$Parcelable> CREATOR = new Creator<DepositLimitIoM$$Parcelable>() {

        @Override
        public DepositLimitIoM$$Parcelable[] newArray(int size) {
            return new DepositLimitIoM$$Parcelable[size];
        }

        @Override
        public DepositLimitIoM$$Parcelable createFromParcel(Parcel parcel) {
            return new DepositLimitIoM$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public static DepositLimitIoM read(Parcel parcel, IdentityCollection identityMap) {
        // The first int is either a fresh key or a back-reference. A known key that is still
        // reserved throws, while a known, finished key returns the same object built earlier.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected while building Parcelable and deserialization cannot continue.");
            }
            return identityMap.get(identity);
        }
        // The object is created through its no-argument constructor and put under a reserved key
        // before any of its fields are read.
        int reservation = identityMap.reserve();
        DepositLimitIoM depositLimitIoM = new DepositLimitIoM();
        identityMap.put(reservation, depositLimitIoM);
        // Reads follow write's order exactly. Swapping two lines would put values into the wrong
        // fields and misalign everything after them in the parcel.
        InjectionUtil.setField(DepositLimitIoM.class, depositLimitIoM, "methodId", parcel.readString());
        InjectionUtil.setField(DepositLimitIoM.class, depositLimitIoM, "provider", parcel.readString());
        InjectionUtil.setField(DepositLimitIoM.class, depositLimitIoM, "methodNameIOM", parcel.readString());
        InjectionUtil.setField(DepositLimitIoM.class, depositLimitIoM, "network", parcel.readString());
        InjectionUtil.setField(DepositLimitIoM.class, depositLimitIoM, "minimumAmount", parcel.readDouble());
        InjectionUtil.setField(DepositLimitIoM.class, depositLimitIoM, "maximumAmount", parcel.readDouble());
        InjectionUtil.setField(DepositLimitIoM.class, depositLimitIoM, "feeAmount", parcel.readDouble());
        InjectionUtil.setField(DepositLimitIoM.class, depositLimitIoM, "feeType", parcel.readLong());
        int submethodsSize = parcel.readInt();
        List<DepositLimitIoM> submethods = null;
        if (submethodsSize >= 0) {
            submethods = new ArrayList<>();
            for (int i = 0; i < submethodsSize; i++) {
                submethods.add(read(parcel, identityMap));
            }
        }
        InjectionUtil.setField(DepositLimitIoM.class, depositLimitIoM, "submethods", submethods);
        // Registers the object under the key read from the parcel, so later back-references to
        // that key return this instance.
        identityMap.put(identity, depositLimitIoM);
        return depositLimitIoM;
    }

    @Override
    public DepositLimitIoM getParcel() {
        return depositLimitIoM;
    }
}
