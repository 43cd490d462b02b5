/*
 * Lists the two answers a client can give to a directive and parcels each one as its ordinal int,
 * so a parcel stores only the constant's position.
 */
package com.jalvera.api.entities.core.domain.client;

import android.os.Parcel;
import android.os.Parcelable;

public enum ClientDirectiveResponseType implements Parcelable {
    acknowledge,
    deny;
    public static final Parcelable.Creator<ClientDirectiveResponseType> CREATOR
            = new Parcelable.Creator<ClientDirectiveResponseType>() {
        @Override
        public ClientDirectiveResponseType[] newArray(int size) {
            return new ClientDirectiveResponseType[size];
        }

        @Override
        public ClientDirectiveResponseType createFromParcel(Parcel parcel) {
            // Maps the stored ordinal back through values(). For deny, 1 is written and
            // values()[1] is deny. Reordering the constants changes what old parcels decode to,
            // and an out-of-range int throws ArrayIndexOutOfBoundsException.
            return ClientDirectiveResponseType.values()[parcel.readInt()];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(ordinal());
    }
}
