/*
 * Holds one DopingWithPriceDetails together with a collapsed flag that starts true, and moves the
 * wrapped object through an Android Parcel. The CREATOR builds an empty instance and lets
 * readFromParcel fill it. The parcel carries only the wrapped object: collapsed is not written, so
 * a rebuilt instance always comes back with collapsed true. equals and hashCode both use the flag
 * and the wrapped object.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;
import com.jalvera.api.entities.publishing.doping.DopingWithPriceDetails;

public class DopingObjectGroup extends Entity {


    private DopingWithPriceDetails dopingWithPriceDetails;

    /**
     * Public and mutable, and it takes part in equals and hashCode, so toggling it changes an
     * instance's equality and hash; don't keep instances in hash-based sets across a toggle.
     */
    public boolean collapsed = true;
    public static final Parcelable.Creator<DopingObjectGroup> CREATOR = new Parcelable.Creator<DopingObjectGroup>() {

        @Override // android.os.Parcelable.Creator
        public DopingObjectGroup createFromParcel(Parcel parcel) {
            DopingObjectGroup dopingObjectGroup = new DopingObjectGroup();
            dopingObjectGroup.readFromParcel(parcel);
            return dopingObjectGroup;
        }

        @Override // android.os.Parcelable.Creator
        public DopingObjectGroup[] newArray(int size) {
            return new DopingObjectGroup[size];
        }
    };

    public DopingObjectGroup() {
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DopingObjectGroup dopingObjectGroup = (DopingObjectGroup) obj;
        if (isCollapsed() != dopingObjectGroup.isCollapsed()) {
            return false;
        }
        return getDopingWithPriceDetails().equals(dopingObjectGroup.getDopingWithPriceDetails());
    }

    public DopingWithPriceDetails getDopingWithPriceDetails() {
        return this.dopingWithPriceDetails;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Example: collapsed true and a wrapped hash of 5 gives 1 * 31 + 5 = 36, while collapsed
        // false gives 0 + 5 = 5.
        return ((isCollapsed() ? 1 : 0) * 31) + getDopingWithPriceDetails().hashCode();
    }

    public DopingObjectGroup(DopingWithPriceDetails dopingWithPriceDetails) {
        this.dopingWithPriceDetails = dopingWithPriceDetails;
    }

    public boolean isCollapsed() {
        return this.collapsed;
    }

    @Override // com.jalvera.api.Entity
    public void readFromParcel(Parcel parcel) {
        // Reads back the single Parcelable that writeToParcel writes, using this class's loader to
        // resolve the wrapped type.
        this.dopingWithPriceDetails = (DopingWithPriceDetails) parcel.readParcelable(DopingObjectGroup.class.getClassLoader());
    }

    @Override // com.jalvera.api.Entity, android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.dopingWithPriceDetails, flags);
    }
}
