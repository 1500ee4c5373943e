/*
 * Writes a FundMethod and its submethod tree into a Parcel and reads it back, reaching the private
 * fields through InjectionUtil by name. Each instance gets an integer key from an
 * IdentityCollection, so an object met twice is written in full once and afterwards only by key,
 * and the reader restores the same sharing. write and read must handle the fields in exactly the
 * same order.
 */
package com.evtario.sportpesa.commonmodule.data.models.funds;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets a FundMethod pass through an Android Parcel (Parceler): its fields are written in
 * order and read back in the same order; the platform rebuilds it through CREATOR.
 */
public class FundMethod$$Parcelable implements Parcelable, ParcelWrapper<FundMethod> {

    private FundMethod fundMethod;

    public FundMethod$$Parcelable(FundMethod fundMethod) {
        this.fundMethod = fundMethod;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write gets a fresh identity map, so keys start over for each parcel.
        write(fundMethod, parcel, flags, new IdentityCollection());
    }

    public static void write(FundMethod fundMethod, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(fundMethod);
        // The object is already in this parcel, so only its key is written, and the reader returns
        // the earlier instance.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(fundMethod));
        // The field names are strings, so renaming a FundMethod field without updating them here
        // breaks both directions at run time, not at compile time.
        parcel.writeString(InjectionUtil.getField(String.class, FundMethod.class, fundMethod, "keyword"));
        parcel.writeString(InjectionUtil.getField(String.class, FundMethod.class, fundMethod, "provider"));
        // The flag is written as 1 or 0, matching the readInt() == 1 test in read.
        parcel.writeInt(InjectionUtil.getField(boolean.class, FundMethod.class, fundMethod, "depositEnabled") ? 1 : 0);
        parcel.writeDouble(InjectionUtil.getField(double.class, FundMethod.class, fundMethod, "minimumAmount"));
        parcel.writeDouble(InjectionUtil.getField(double.class, FundMethod.class, fundMethod, "maximumAmount"));
        List<FundMethod> submethods = InjectionUtil.getField(new InjectionUtil.GenericType<List<FundMethod>>(), FundMethod.class, fundMethod, "submethods");
        if (submethods == null) {
            // -1 marks a null list so it reads back as null, while an empty list writes 0 and
            // reads back empty.
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(submethods.size());
            for (FundMethod item : submethods) {
                // Submethods share the identity map, so a submethod shared by two parents is
                // written in full only the first time.
                write(item, parcel, flags, identityMap);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FundMethod$$Parcelable> CREATOR = new Creator<FundMethod$$Parcelable>() {

        @Override
        public FundMethod$$Parcelable[] newArray(int size) {
            return new FundMethod$$Parcelable[size];
        }

        @Override
        public FundMethod$$Parcelable createFromParcel(Parcel parcel) {
            return new FundMethod$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public static FundMethod read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is only reserved belongs to an object still being built, so meeting it
            // again means an instance loop, and reading stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected while building Parcelable and deserialization cannot continue.");
            }
            return identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        FundMethod fundMethod = new FundMethod();
        // The instance is registered under its reservation before its submethods are read, so
        // back-references found while reading them resolve to this instance.
        identityMap.put(reservation, fundMethod);
        InjectionUtil.setField(FundMethod.class, fundMethod, "keyword", parcel.readString());
        InjectionUtil.setField(FundMethod.class, fundMethod, "provider", parcel.readString());
        InjectionUtil.setField(FundMethod.class, fundMethod, "depositEnabled", parcel.readInt() == 1);
        InjectionUtil.setField(FundMethod.class, fundMethod, "minimumAmount", parcel.readDouble());
        InjectionUtil.setField(FundMethod.class, fundMethod, "maximumAmount", parcel.readDouble());
        int submethodsSize = parcel.readInt();
        List<FundMethod> submethods = null;
        if (submethodsSize >= 0) {
            submethods = new ArrayList<>();
            for (int i = 0; i < submethodsSize; i++) {
                submethods.add(read(parcel, identityMap));
            }
        }
        InjectionUtil.setField(FundMethod.class, fundMethod, "submethods", submethods);
        identityMap.put(identity, fundMethod);
        return fundMethod;
    }

    @Override
    public FundMethod getParcel() {
        return fundMethod;
    }
}
