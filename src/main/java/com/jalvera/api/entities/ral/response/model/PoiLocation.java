package com.jalvera.api.entities.ral.response.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.ArgChecks;
import unnamed.DefaultArgsMarker;

/**
 * Response model holder of the location of a poi response item.
 *
 * Such as latitude and longitude.
 */
@SuppressWarnings("unused")
public final class PoiLocation implements Parcelable {

    /**
     * Parcel creator for android runtime.
     */
    public static final PoiLocationCreator CREATOR = new PoiLocationCreator(null);

    /**
     * Boxed Double so that a missing JSON key or a parcelled null can stay null instead of
     * becoming 0.0.
     */
    @Expose
    @SerializedName("lat")
    private Double lat;

    @Expose
    @SerializedName("lon")
    private Double lon;

    /**
     * Creates model by constructor arguments.
     *
     * @param lat latitude
     * @param lon longitude
     */
    public PoiLocation(Double lat, Double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    /**
     * Returns latitude.
     */
    public final Double getLat() {
        return lat;
    }

    /**
     * Returns longitude.
     */
    public final Double getLon() {
        return lon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkParameterIsNotNull(parcel, "parcel");

        // writeValue adds a type tag before each value, so null survives the round trip;
        // readDoubleValue must read the values back with readValue.
        parcel.writeValue(lat);
        parcel.writeValue(lon);
    }

    /**
     * Parcel creator implementation.
     */
    @SuppressWarnings("PublicInnerClass")
    public static final class PoiLocationCreator implements Parcelable.Creator<PoiLocation> {

        public PoiLocationCreator() {
        }

        /**
         * The marker is ignored; this overload exists so the CREATOR can be created with null.
         */
        public PoiLocationCreator(DefaultArgsMarker marker) {
            this();
        }

        @Override
        public PoiLocation createFromParcel(Parcel parcel) {
            ArgChecks.checkParameterIsNotNull(parcel, "parcel");

            return new PoiLocation(parcel);
        }

        @Override
        public PoiLocation[] newArray(int size) {
            return new PoiLocation[size];
        }
    }

    /**
     * Secondary-constructor with default arguments.
     *
     * @param lat {@link #lat}
     * @param lon {@link #lon}
     */
    @SuppressWarnings("ConstantConditions")
    public PoiLocation(Double lat, Double lon, int mask, DefaultArgsMarker marker) {
        // In the mask, bit 1 nulls lat and bit 2 nulls lon; a mask of 3, used by the no-arg
        // constructor, nulls both.
        this((mask & 1) != 0 ? null : lat,
                (mask & 2) != 0 ? null : lon);
    }

    /**
     * Secondary-constructor with default arguments.
     */
    @SuppressWarnings("ConstantConditions")
    public PoiLocation() {
        this(null, null, 3, null);
    }

    /**
     * All-in-one parcelling constructor.
     */
    public PoiLocation(Parcel parcel) {
        // The null check wraps the first read. The lat value is read before lon because the
        // arguments are evaluated left to right.
        this(readDoubleValue(requireParcel(parcel)), readDoubleValue(parcel));
    }

    /**
     * Checks that the parcel argument is not null and returns it.
     */
    private static Parcel requireParcel(Parcel parcel) {
        ArgChecks.checkParameterIsNotNull(parcel, "parcel");
        return parcel;
    }

    /**
     * Reads the next value, or null if it is not a double.
     */
    private static Double readDoubleValue(Parcel parcel) {
        // readValue returns whatever type the tag holds, so any value that is not a Double,
        // including null, comes back as null.
        Object valueField = parcel.readValue(double.class.getClassLoader());
        return (valueField instanceof Double) ? (Double) valueField : null;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PoiLocation)) return false;

        PoiLocation that = (PoiLocation) o;

        // Double.equals is used, so NaN equals NaN while 0.0 and -0.0 differ; hashCode is
        // consistent with this.
        if (!ArgChecks.areEqual(lat, that.lat)) return false;
        if (!ArgChecks.areEqual(lon, that.lon)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = (lat != null ? lat.hashCode() : 0);
        result = 31 * result + (lon != null ? lon.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PoiLocation(lat=" + lat + ", " + "lon=" + lon + ')';
    }
}
