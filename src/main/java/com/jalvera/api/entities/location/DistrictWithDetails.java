/*
 * Carries a district's coordinates alongside its District id and label. equals and hashCode extend
 * the parent's versions with lat and lon. Parcelling appends the two floats after the parent's
 * data and reads them back in the same order when CREATOR rebuilds an instance.
 */
package com.jalvera.api.entities.location;

import android.os.Parcel;
import android.os.Parcelable;

public class DistrictWithDetails extends District {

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
        // Only the exact same runtime class passes, so a plain District with the same id and label
        // is not equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        DistrictWithDetails that = (DistrictWithDetails) obj;
        // The bit comparison makes NaN equal to NaN and 0.0f unequal to -0.0f, keeping equals in
        // line with the bits hashed below.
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
        // Each step multiplies by 31 and then adds the float bits; lon 2.0f contributes
        // 1073741824, and overflow wraps silently.
        result = result * 31 + Float.floatToIntBits(lat);
        result = result * 31 + Float.floatToIntBits(lon);
        return result;
    }

    public DistrictWithDetails() {
    }

    public DistrictWithDetails(String id, String label, float lat, float lon) {
        super(id, label);
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        super.readFromParcel(parcel);
        // Must mirror writeToParcel: the parent's data first, then lat, then lon.
        lat = parcel.readFloat();
        lon = parcel.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(lat);
        dest.writeFloat(lon);
    }

    public static final Parcelable.Creator<DistrictWithDetails> CREATOR = new Creator<DistrictWithDetails>() {
        @Override
        public DistrictWithDetails createFromParcel(Parcel parcel) {
            DistrictWithDetails instance = new DistrictWithDetails();
            instance.readFromParcel(parcel);
            return instance;
        }

        @Override
        public DistrictWithDetails[] newArray(int size) {
            return new DistrictWithDetails[size];
        }
    };

}
