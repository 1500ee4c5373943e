/*
 * Flattens a WithdrawMethod into a Parcel and rebuilds it. write puts an identity number and then
 * fourteen fields, and read takes them back in the identical order through field access by name.
 * An IdentityCollection maps each instance to its number, so an instance met twice is written once
 * and read back as the same object. writeToParcel and createFromParcel each start a fresh
 * collection. The public static write and read can also be handed a shared one.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Lets a WithdrawMethod pass through an Android Parcel (Parceler): its fields are written in
 * order and read back in the same order; the platform rebuilds it through CREATOR.
 */
public class WithdrawMethod$$Parcelable implements Parcelable, ParcelWrapper<WithdrawMethod> {

    private WithdrawMethod withdrawMethod;

    public WithdrawMethod$$Parcelable(WithdrawMethod withdrawMethod) {
        this.withdrawMethod = withdrawMethod;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new collection per call means identity numbers start afresh for every parcel.
        write(withdrawMethod, parcel, flags, new IdentityCollection());
    }

    public static void write(WithdrawMethod withdrawMethod, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet in the map. Any other value means it was already
        // written, so only its number goes out and the fields are skipped.
        int identity = identityMap.getKey(withdrawMethod);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put registers the instance and returns its number, which precedes the fields; read uses
        // that number to resolve later references to this same object.
        parcel.writeInt(identityMap.put(withdrawMethod));
        // Layout after the number is seven strings, four doubles, a long, an int and a long, and
        // read must consume them in exactly this order. Adding a field on one side only shifts
        // every later value: an extra writeString after bankAccount would be taken by readDouble
        // as balanceAmount. The field names are strings, so the compiler does not check them
        // against WithdrawMethod.
        parcel.writeString(InjectionUtil.getField(String.class, WithdrawMethod.class, withdrawMethod, "provider"));
        parcel.writeString(InjectionUtil.getField(String.class, WithdrawMethod.class, withdrawMethod, "keyword"));
        parcel.writeString(InjectionUtil.getField(String.class, WithdrawMethod.class, withdrawMethod, "methodNameIOM"));
        parcel.writeString(InjectionUtil.getField(String.class, WithdrawMethod.class, withdrawMethod, "externalId"));
        parcel.writeString(InjectionUtil.getField(String.class, WithdrawMethod.class, withdrawMethod, "paymentMethodId"));
        parcel.writeString(InjectionUtil.getField(String.class, WithdrawMethod.class, withdrawMethod, "detailedPaymentMethodId"));
        parcel.writeString(InjectionUtil.getField(String.class, WithdrawMethod.class, withdrawMethod, "bankAccount"));
        parcel.writeDouble(InjectionUtil.getField(double.class, WithdrawMethod.class, withdrawMethod, "balanceAmount"));
        parcel.writeDouble(InjectionUtil.getField(double.class, WithdrawMethod.class, withdrawMethod, "minimum"));
        parcel.writeDouble(InjectionUtil.getField(double.class, WithdrawMethod.class, withdrawMethod, "maximum"));
        parcel.writeDouble(InjectionUtil.getField(double.class, WithdrawMethod.class, withdrawMethod, "fee"));
        parcel.writeLong(InjectionUtil.getField(long.class, WithdrawMethod.class, withdrawMethod, "feeType"));
        parcel.writeInt(InjectionUtil.getField(int.class, WithdrawMethod.class, withdrawMethod, "verify"));
        parcel.writeLong(InjectionUtil.getField(long.class, WithdrawMethod.class, withdrawMethod, "verified"));
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field by name to recreate the wrapper. createFromParcel
     * rebuilds the wrapped object, while newArray only allocates.
     */
    public static final Creator<WithdrawMethod$$Parcelable> CREATOR = new Creator<WithdrawMethod$$Parcelable>() {

        @Override
        public WithdrawMethod$$Parcelable[] newArray(int size) {
            return new WithdrawMethod$$Parcelable[size];
        }

        @Override
        public WithdrawMethod$$Parcelable createFromParcel(Parcel parcel) {
            return new WithdrawMethod$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public static WithdrawMethod read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A number already in the map is either finished, in which case the same instance is
        // returned, or still reserved. A reserved number means the stream points back into an
        // object whose reading has not ended, and that case throws.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected while building Parcelable and deserialization cannot continue.");
            }
            return identityMap.get(identity);
        }
        // The instance fills a reserved slot before its fields are read. Once every field is set,
        // it is also stored under the stream's own number, so later references carrying that
        // number resolve to it.
        int reservation = identityMap.reserve();
        WithdrawMethod withdrawMethod = new WithdrawMethod();
        identityMap.put(reservation, withdrawMethod);
        // setField sets the private field by name. These names and the read methods must match
        // write line for line, e.g. readLong here pairs with the writeLong of feeType.
        InjectionUtil.setField(WithdrawMethod.class, withdrawMethod, "provider", parcel.readString());
        InjectionUtil.setField(WithdrawMethod.class, withdrawMethod, "keyword", parcel.readString());
        InjectionUtil.setField(WithdrawMethod.class, withdrawMethod, "methodNameIOM", parcel.readString());
        InjectionUtil.setField(WithdrawMethod.class, withdrawMethod, "externalId", parcel.readString());
        InjectionUtil.setField(WithdrawMethod.class, withdrawMethod, "paymentMethodId", parcel.readString());
        InjectionUtil.setField(WithdrawMethod.class, withdrawMethod, "detailedPaymentMethodId", parcel.readString());
        InjectionUtil.setField(WithdrawMethod.class, withdrawMethod, "bankAccount", parcel.readString());
        InjectionUtil.setField(WithdrawMethod.class, withdrawMethod, "balanceAmount", parcel.readDouble());
        InjectionUtil.setField(WithdrawMethod.class, withdrawMethod, "minimum", parcel.readDouble());
        InjectionUtil.setField(WithdrawMethod.class, withdrawMethod, "maximum", parcel.readDouble());
        InjectionUtil.setField(WithdrawMethod.class, withdrawMethod, "fee", parcel.readDouble());
        InjectionUtil.setField(WithdrawMethod.class, withdrawMethod, "feeType", parcel.readLong());
        InjectionUtil.setField(WithdrawMethod.class, withdrawMethod, "verify", parcel.readInt());
        InjectionUtil.setField(WithdrawMethod.class, withdrawMethod, "verified", parcel.readLong());
        identityMap.put(identity, withdrawMethod);
        return withdrawMethod;
    }

    @Override
    public WithdrawMethod getParcel() {
        // After createFromParcel this is the rebuilt WithdrawMethod; after the constructor it is
        // the instance that was passed in.
        return withdrawMethod;
    }
}
