/*
 * Wraps a list of towns as a parcelable result. The list is the only state: it alone is parcelled,
 * compared in equals, hashed and printed. getTowns returns null when the list is unset; otherwise
 * it returns an ImmutableList, copying a mutable stored list once and keeping the copy in the
 * field.
 */
package com.jalvera.api.entities.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;
import com.jalvera.model.location.town.Town;

import java.util.List;

import unnamed.ParcelHelper;

public class GetTownsResult extends Entity {

    private List<Town> towns;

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
        GetTownsResult that = (GetTownsResult) obj;
        // A null list matches only another null list; otherwise List.equals compares the elements
        // in order.
        if (towns == null) {
            if (that.towns != null) {
                return false;
            }
        } else {
            if (!towns.equals(that.towns)) {
                return false;
            }
        }
        return true;
    }

    public ImmutableList<Town> getTowns() {
        if (towns == null) {
            return null;
        }
        if (towns instanceof ImmutableList) {
            return (ImmutableList<Town>) towns;
        }
        // Inside the lock the type is checked again, since another thread may have finished the
        // copy while this one waited.
        synchronized (this) {
            if ((towns instanceof ImmutableList) == false) {
                towns = ImmutableList.<Town>copyOf(towns);
            }
        }
        return (ImmutableList<Town>) towns;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // For example, a null list hashes to 31 * 1 + 0 = 31.
        result = prime * result + ((towns == null) ? 0 : towns.hashCode());
        return result;
    }

    public GetTownsResult() {
    }

    public GetTownsResult(ImmutableList<Town> towns) {
        this.towns = towns;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        // Replaces any list already held, so a reused instance keeps only the towns from the
        // parcel.
        towns = ParcelHelper.readParcelableList(parcel);
    }

    @Override
    public String toString() {
        return "GetTownsResult [towns=" + towns + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelHelper.writeParcelableList(towns, dest, flags);
    }

    public static final Parcelable.Creator<GetTownsResult> CREATOR = new Creator<GetTownsResult>() {
        @Override
        public GetTownsResult createFromParcel(Parcel parcel) {
            GetTownsResult instance = new GetTownsResult();
            instance.readFromParcel(parcel);
            return instance;
        }

        @Override
        public GetTownsResult[] newArray(int size) {
            return new GetTownsResult[size];
        }
    };

}
