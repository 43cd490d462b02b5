/*
 * Holds a pair of float coordinates and a long diameter value, each with a getter and setter. They
 * are parcelled in the fixed order latitude, longitude, diameter.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class DistortedMap extends Entity {
    public static final Parcelable.Creator<DistortedMap> CREATOR = new Parcelable.Creator<DistortedMap>() {
        @Override
        public DistortedMap createFromParcel(Parcel parcel) {
            DistortedMap distortedMap = new DistortedMap();
            distortedMap.readFromParcel(parcel);
            return distortedMap;
        }

        @Override
        public DistortedMap[] newArray(int size) {
            return new DistortedMap[size];
        }
    };
    private float distortedLatitude;
    private float distortedLongitude;
    private long kmBasedDiameter;

    public float getDistortedLatitude() {
        return this.distortedLatitude;
    }

    public float getDistortedLongitude() {
        return this.distortedLongitude;
    }

    public long getKmBasedDiameter() {
        return this.kmBasedDiameter;
    }

    public void setDistortedLatitude(float distortedLatitude) {
        this.distortedLatitude = distortedLatitude;
    }

    public void setDistortedLongitude(float distortedLongitude) {
        this.distortedLongitude = distortedLongitude;
    }

    public void setKmBasedDiameter(long kmBasedDiameter) {
        this.kmBasedDiameter = kmBasedDiameter;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Two floats then a long. readFromParcel reads them back in the same order, so reordering
        // either method would swap latitude and longitude without any error.
        parcel.writeFloat(this.distortedLatitude);
        parcel.writeFloat(this.distortedLongitude);
        parcel.writeLong(this.kmBasedDiameter);
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        this.distortedLatitude = parcel.readFloat();
        this.distortedLongitude = parcel.readFloat();
        this.kmBasedDiameter = parcel.readLong();
    }
}
