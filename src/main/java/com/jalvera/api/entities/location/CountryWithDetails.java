/*
 * Adds coordinates to Country. lat and lon are appended after the parent's parcel data and
 * restored in that order. Both join equals and hashCode on top of the Country comparison, and the
 * no-arg constructor serves CREATOR, which fills the instance from the parcel.
 */
package com.jalvera.api.entities.location;

import android.os.Parcel;
import android.os.Parcelable;

public class CountryWithDetails extends Country {

    private float lat;

    private float lon;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Using getClass rather than instanceof keeps equality symmetric; a Country and a
        // CountryWithDetails are rejected here.
        if (getClass() != obj.getClass()) {
            return false;
        }
        CountryWithDetails that = (CountryWithDetails) obj;
        // floatToIntBits compares raw bits, so two NaN values are equal while 0.0f and -0.0f are
        // not; hashCode uses the same bits to stay consistent.
        if (Float.floatToIntBits(lat) != Float.floatToIntBits(that.lat)) {
            return false;
        }
        if (Float.floatToIntBits(lon) != Float.floatToIntBits(that.lon)) {
            return false;
        }
        return true;
    }

    /**
     * @return Getter of lat parameter.
     */
    public float getLat() {
        return lat;
    }

    /**
     * @return Getter of lon parameter.
     */
    public float getLon() {
        return lon;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + Float.floatToIntBits(lat);
        result = result * 31 + Float.floatToIntBits(lon);
        return result;
    }

    public CountryWithDetails() {
    }

    public CountryWithDetails(String id, String label, float lat, float lon) {
        super(id, label);
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        super.readFromParcel(parcel);
        // Reading lat and then lon after the parent's data must stay the mirror image of
        // writeToParcel.
        lat = parcel.readFloat();
        lon = parcel.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(lat);
        dest.writeFloat(lon);
    }

    public static final Parcelable.Creator<CountryWithDetails> CREATOR = new Creator<CountryWithDetails>() {
        @Override
        public CountryWithDetails createFromParcel(Parcel parcel) {
            CountryWithDetails instance = new CountryWithDetails();
            instance.readFromParcel(parcel);
            return instance;
        }

        @Override
        public CountryWithDetails[] newArray(int size) {
            return new CountryWithDetails[size];
        }
    };

}
