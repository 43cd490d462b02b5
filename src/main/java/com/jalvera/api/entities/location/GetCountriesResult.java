/*
 * Carries a list of Country results across a Parcel and compares results by that list alone.
 * Parcelling writes and reads only the list. getCountries returns null when no list is set and
 * otherwise an ImmutableList, replacing a stored mutable list with an immutable copy the first
 * time it is asked for.
 */
package com.jalvera.api.entities.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;

import java.util.List;

import unnamed.ParcelHelper;

public class GetCountriesResult extends Entity {

    private List<Country> countries;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        GetCountriesResult that = (GetCountriesResult) obj;
        // Two results with no list are equal. With lists, equality is element by element in order,
        // so an ImmutableList and another list with the same countries match.
        if (countries == null) {
            if (that.countries != null) {
                return false;
            }
        } else {
            if (!countries.equals(that.countries)) {
                return false;
            }
        }
        return true;
    }

    public ImmutableList<Country> getCountries() {
        if (countries == null) {
            return null;
        }
        if (countries instanceof ImmutableList) {
            return (ImmutableList<Country>) countries;
        }
        // The lock and the second check make concurrent first calls produce one shared copy; a
        // null element in the list makes copyOf throw.
        synchronized (this) {
            if ((countries instanceof ImmutableList) == false) {
                countries = ImmutableList.<Country>copyOf(countries);
            }
        }
        return (ImmutableList<Country>) countries;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Starts from 1, so a null list yields 31 and a list hashing to 5 yields 36.
        result = prime * result + ((countries == null) ? 0 : countries.hashCode());
        return result;
    }

    public GetCountriesResult() {
    }

    public GetCountriesResult(ImmutableList<Country> countries) {
        this.countries = countries;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        countries = ParcelHelper.readParcelableList(parcel);
    }

    @Override
    public String toString() {
        return "GetCountriesResult [countries=" + countries + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelHelper.writeParcelableList(countries, dest, flags);
    }

    public static final Parcelable.Creator<GetCountriesResult> CREATOR = new Creator<GetCountriesResult>() {
        @Override
        public GetCountriesResult createFromParcel(Parcel parcel) {
            GetCountriesResult instance = new GetCountriesResult();
            instance.readFromParcel(parcel);
            return instance;
        }

        @Override
        public GetCountriesResult[] newArray(int size) {
            return new GetCountriesResult[size];
        }
    };

}
