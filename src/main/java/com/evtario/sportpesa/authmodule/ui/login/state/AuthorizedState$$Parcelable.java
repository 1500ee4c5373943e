/*
 * Wraps an AuthorizedState so it can travel in an Android Parcel under the Parceler library's
 * ParcelWrapper contract. getParcel hands back the wrapped state, and CREATOR is delegated to
 * ParcelCreator.
 */
package com.evtario.sportpesa.authmodule.ui.login.state;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class AuthorizedState$$Parcelable
        implements Parcelable, ParcelWrapper {
    public AuthorizedState state;

    public AuthorizedState$$Parcelable(AuthorizedState state) {
        this.state = state;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        AuthorizedState state = this.state;
        // A new, empty IdentityCollection is made for each write, so the state has no earlier
        // entry. Its new id is written first, then the password, the fingerprint flag as 1 or 0,
        // the market layout and the jackpot flag as 1 or 0; a reader must follow this order.
        IdentityCollection identifierMap = new IdentityCollection();
        int identity = identifierMap.getKey(state);

        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identifierMap.put(state));
            parcel.writeString(state.getPassword());
            parcel.writeInt(state.isEnableFingerprintFromSettingsPage() ? 1 : 0);
            parcel.writeString(state.getMarketLayout());
            parcel.writeInt(state.isFreeJackpotEnabled() ? 1 : 0);
        }
    }

    public static final Creator<AuthorizedState$$Parcelable> CREATOR
            = new ParcelCreator(29);

    @Override
    public final Object getParcel() {
        return this.state;
    }
}
