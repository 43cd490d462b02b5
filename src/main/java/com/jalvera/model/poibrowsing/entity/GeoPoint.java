/*
 * Holds one latitude/longitude pair, filled by Gson from the JSON keys "lat" and "lon" or by the
 * constructors and setters, and carries it across Android Parcels as two doubles. The no-argument
 * constructor leaves both values at 0.0.
 */
package com.jalvera.model.poibrowsing.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A point of a map as the server sends it: latitude and longitude in degrees.
 */
public class GeoPoint implements Parcelable {

    public static final Creator<GeoPoint> CREATOR = new Creator<GeoPoint>() {
        @Override
        public GeoPoint createFromParcel(Parcel in) {
            return new GeoPoint(in);
        }

        @Override
        public GeoPoint[] newArray(int size) {
            return new GeoPoint[size];
        }
    };

    @SerializedName("lat")
    private double lat;
    @SerializedName("lon")
    private double lon;

    public GeoPoint() {
    }

    public GeoPoint(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    /**
     * Reads lat before lon, matching writeToParcel; if only one side changed its order, the
     * coordinates would come back swapped.
     */
    protected GeoPoint(Parcel in) {
        lat = in.readDouble();
        lon = in.readDouble();
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lon);
    }
}
