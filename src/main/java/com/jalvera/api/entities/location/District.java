/*
 * Models a district as a plain Location. CREATOR builds it with the no-arg constructor and fills
 * it via readFromParcel, and the detail and quarter-carrying district types extend it.
 */
package com.jalvera.api.entities.location;

import android.os.Parcel;
import android.os.Parcelable;
import com.jalvera.model.location.entity.Location;

public class District extends Location {

    public District() {
    }

    public District(String id, String label) {
        super(id, label);
    }

    public static final Parcelable.Creator<District> CREATOR = new Creator<District>() {
        @Override
        public District createFromParcel(Parcel parcel) {
            District instance = new District();
            instance.readFromParcel(parcel);
            return instance;
        }

        @Override
        public District[] newArray(int size) {
            return new District[size];
        }
    };

}
