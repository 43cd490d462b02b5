/*
 * Wraps a list of City results for parcelling. writeToParcel and readFromParcel move only the
 * list, through the parcel helper, and equals, hashCode and toString depend on it alone. getCities
 * hands out an ImmutableList, converting a mutable stored list on its first call and returning
 * null when no list was set.
 */
package com.jalvera.api.entities.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;

import java.util.List;

import unnamed.ParcelHelper;

public class GetCitiesResult extends Entity {

    private List<City> cities;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, so a subclass instance holding the same cities is
        // unequal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        GetCitiesResult that = (GetCitiesResult) obj;
        if (cities == null) {
            if (that.cities != null) {
                return false;
            }
        } else {
            if (!cities.equals(that.cities)) {
                return false;
            }
        }
        return true;
    }

    public ImmutableList<City> getCities() {
        if (cities == null) {
            return null;
        }
        // A list passed to the constructor is already immutable and comes back as it is; whatever
        // readFromParcel stored is copied once unless it is already immutable.
        if (cities instanceof ImmutableList) {
            return (ImmutableList<City>) cities;
        }
        synchronized (this) {
            // Checked again under the lock so that concurrent first calls share one copy; a null
            // element makes copyOf throw.
            if ((cities instanceof ImmutableList) == false) {
                cities = ImmutableList.<City>copyOf(cities);
            }
        }
        return (ImmutableList<City>) cities;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With no list the hash is 31; an empty list hashes to 1, giving 32.
        result = prime * result + ((cities == null) ? 0 : cities.hashCode());
        return result;
    }

    public GetCitiesResult() {
    }

    public GetCitiesResult(ImmutableList<City> cities) {
        this.cities = cities;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        cities = ParcelHelper.readParcelableList(parcel);
    }

    @Override
    public String toString() {
        // Prints the list's own toString, for example "GetCitiesResult [cities=null]" when no list
        // is set.
        return "GetCitiesResult [cities=" + cities + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelHelper.writeParcelableList(cities, dest, flags);
    }

    public static final Parcelable.Creator<GetCitiesResult> CREATOR = new Creator<GetCitiesResult>() {
        @Override
        public GetCitiesResult createFromParcel(Parcel parcel) {
            GetCitiesResult instance = new GetCitiesResult();
            instance.readFromParcel(parcel);
            return instance;
        }

        @Override
        public GetCitiesResult[] newArray(int size) {
            return new GetCitiesResult[size];
        }
    };

}
