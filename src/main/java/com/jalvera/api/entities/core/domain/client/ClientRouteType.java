/*
 * Parcels each constant as its ordinal and rebuilds it by indexing values(), so the parcel carries
 * an int rather than a name.
 */
package com.jalvera.api.entities.core.domain.client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The type of route target, i.e. where the user wants to go.
 */
public enum ClientRouteType implements Parcelable {
    Unspecified, Homepage, ClassifiedDetail, SearchResult, PostClassified, MyAccountActiveClassifieds, 
    MyAccountPassiveClassifieds, MyAccountMessages;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ordinals follow declaration order: Unspecified is 0 and MyAccountMessages is 7.
        // Reordering or inserting constants changes what an already parcelled value decodes to.
        dest.writeInt(ordinal());
    }

    public static final Creator<ClientRouteType> CREATOR = new Creator<ClientRouteType>() {

        @Override
        public ClientRouteType createFromParcel(Parcel source) {
            // An int outside 0..7 throws ArrayIndexOutOfBoundsException here.
            return values()[source.readInt()];
        }

        @Override
        public ClientRouteType[] newArray(int size) {
            return new ClientRouteType[size];
        }
    };
}
