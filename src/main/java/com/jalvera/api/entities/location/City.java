/*
 * Models a city as a Location that can also act as a radio selection item, with its id as the item
 * id and its label as the shown value; CREATOR rebuilds it from a Parcel via readFromParcel.
 */
package com.jalvera.api.entities.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.entities.RadioSelectionItem;
import com.jalvera.model.location.entity.Location;

public class City extends Location implements RadioSelectionItem {

    public City() {
    }

    public City(String id, String label) {
        super(id, label);
    }

    @Override
    public String getItemId() {
        return getId();
    }

    @Override
    public String getValue() {
        return getLabel();
    }

    /**
     * Declared on this class so that unparcelling yields a City rather than the parent type.
     */
    public static final Parcelable.Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel parcel) {
            City instance = new City();
            instance.readFromParcel(parcel);
            return instance;
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };
}
