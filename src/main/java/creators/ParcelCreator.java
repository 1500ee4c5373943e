/*
 * Android calls createFromParcel with the Parcel placed at a wrapper's data. Each read gets a
 * fresh IdentityCollection, so shared references are only matched within one read. Any type other
 * than 29 throws in both methods.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtario.sportpesa.authmodule.ui.login.state.AuthorizedState;
import com.evtario.sportpesa.authmodule.ui.login.state.AuthorizedState$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

/**
 * The CREATOR of the generated Parceler wrappers, one class for all of them: the number given
 * picks the wrapper it reads (29: AuthorizedState$$Parcelable). It reads what the wrapper's
 * writeToParcel wrote: the identity, then the fields in the same order.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ParcelCreator implements Parcelable.Creator {
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 29:
                return new AuthorizedState$$Parcelable(readAuthorizedState(parcel, new IdentityCollection()));
            default:
                throw new IllegalStateException("No Parceler wrapper " + type);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (type) {
            case 29:
                return new AuthorizedState$$Parcelable[size];
            default:
                throw new IllegalStateException("No Parceler wrapper " + type);
        }
    }

    private static AuthorizedState readAuthorizedState(Parcel parcel, IdentityCollection identityMap) {
        // The identity comes first, so a state written twice in one parcel comes back as one
        // object.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved but unfilled identity means this state is still being built, so the data
            // points back at itself.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An AuthorizedState refers to itself while it is read");
            }
            return identityMap.get(identity);
        }
        // The identity is reserved before the fields are read, so a nested reference to it counts
        // as reserved.
        int reservation = identityMap.reserve();
        // The order must match writeToParcel: string, boolean, string, boolean. Each boolean is an
        // int, and only 1 gives true, so 0 or 2 gives false.
        AuthorizedState state = new AuthorizedState(parcel.readString(), parcel.readInt() == 1,
                parcel.readString(), parcel.readInt() == 1);
        // Fills the reserved slot, so later references to this identity return this same object.
        identityMap.put(reservation, state);
        return state;
    }
}
