/*
 * Models a country as a plain Location with an id and a label; the public no-arg constructor lets
 * CREATOR build an empty instance and fill it from a Parcel through readFromParcel.
 */
package com.jalvera.api.entities.location;

import android.os.Parcel;
import android.os.Parcelable;
import com.jalvera.model.location.entity.Location;

public class Country extends Location {

    public Country() {
    }

    public Country(String id, String label) {
        super(id, label);
    }

    public static final Parcelable.Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel parcel) {
            Country instance = new Country();
            instance.readFromParcel(parcel);
            return instance;
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };

}
