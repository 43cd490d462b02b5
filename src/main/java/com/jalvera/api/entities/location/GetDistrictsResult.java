/*
 * Holds the districts with quarters returned as a result and moves them through a Parcel using the
 * parcel helper, with the list as its only state. equals, hashCode and toString depend on the list
 * alone. getDistricts exposes the list as an ImmutableList, converting it lazily on first access,
 * or returns null when none is set.
 */
package com.jalvera.api.entities.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;

import java.util.List;

import unnamed.ParcelHelper;

public class GetDistrictsResult extends Entity {

    private List<DistrictWithQuarters> districts;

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
        GetDistrictsResult that = (GetDistrictsResult) obj;
        if (districts == null) {
            if (that.districts != null) {
                return false;
            }
        } else {
            // Element comparison uses DistrictWithQuarters.equals, which checks the quarter lists
            // but not pos.
            if (!districts.equals(that.districts)) {
                return false;
            }
        }
        return true;
    }

    public ImmutableList<DistrictWithQuarters> getDistricts() {
        if (districts == null) {
            return null;
        }
        // Fast path with no lock: a list that is already immutable, such as one passed to the
        // constructor, is returned as it is.
        if (districts instanceof ImmutableList) {
            return (ImmutableList<DistrictWithQuarters>) districts;
        }
        synchronized (this) {
            // Re-checked under the lock so that only the first caller copies; copyOf throws if any
            // element is null.
            if ((districts instanceof ImmutableList) == false) {
                districts = ImmutableList.<DistrictWithQuarters>copyOf(districts);
            }
        }
        return (ImmutableList<DistrictWithQuarters>) districts;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null list gives 31, and a list whose hash is h gives 31 + h.
        result = prime * result + ((districts == null) ? 0 : districts.hashCode());
        return result;
    }

    public GetDistrictsResult() {
    }

    public GetDistrictsResult(ImmutableList<DistrictWithQuarters> districts) {
        // Stores the caller's immutable list directly, without copying.
        this.districts = districts;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        districts = ParcelHelper.readParcelableList(parcel);
    }

    @Override
    public String toString() {
        return "GetDistrictsResult [districts=" + districts + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelHelper.writeParcelableList(districts, dest, flags);
    }

    public static final Parcelable.Creator<GetDistrictsResult> CREATOR = new Creator<GetDistrictsResult>() {
        @Override
        public GetDistrictsResult createFromParcel(Parcel parcel) {
            GetDistrictsResult instance = new GetDistrictsResult();
            instance.readFromParcel(parcel);
            return instance;
        }

        @Override
        public GetDistrictsResult[] newArray(int size) {
            return new GetDistrictsResult[size];
        }
    };

}
