/*
 * Extends City with a latitude and a longitude. The two floats are written after the parent's
 * fields in writeToParcel and read back in the same order in readFromParcel. They also take part
 * in equals and hashCode on top of the parent's comparison.
 */
package com.jalvera.api.entities.location;

import android.os.Parcel;
import android.os.Parcelable;

public class CityWithDetails extends City {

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
        // Requires the exact same runtime class, so an instance of another class with equal fields
        // still compares unequal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        CityWithDetails that = (CityWithDetails) obj;
        // Comparing bit patterns makes NaN equal to NaN and treats 0.0f and -0.0f as different,
        // which matches the hashCode below.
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
        // Each step multiplies by 31 and then adds the float bits; for example, lat 1.0f adds
        // floatToIntBits 1065353216, and int overflow simply wraps.
        result = result * 31 + Float.floatToIntBits(lat);
        result = result * 31 + Float.floatToIntBits(lon);
        return result;
    }

    public CityWithDetails() {
    }

    public CityWithDetails(String id, String label, float lat, float lon) {
        super(id, label);
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        super.readFromParcel(parcel);
        // Must run after super.readFromParcel and read lat before lon, mirroring writeToParcel, or
        // the values shift.
        lat = parcel.readFloat();
        lon = parcel.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(lat);
        dest.writeFloat(lon);
    }

    public static final Parcelable.Creator<CityWithDetails> CREATOR = new Creator<CityWithDetails>() {
        @Override
        public CityWithDetails createFromParcel(Parcel parcel) {
            CityWithDetails instance = new CityWithDetails();
            instance.readFromParcel(parcel);
            return instance;
        }

        @Override
        public CityWithDetails[] newArray(int size) {
            return new CityWithDetails[size];
        }
    };

}
