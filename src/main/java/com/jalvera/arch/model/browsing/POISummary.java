/*
 * Keeps a smaller parcelable copy of a POIDataItem: id, name, address, position and category, all
 * fixed at construction, plus a mutable markerAdded flag. The public constructor copies these
 * through the item's getters. writeToParcel and the private Parcel constructor move the five fixed
 * fields in the same order. markerAdded is not written, so an instance rebuilt from a Parcel
 * always starts with it false.
 */
package com.jalvera.arch.model.browsing;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.jalvera.arch.model.GeoPoint;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This class defines the properties of the summary of POI models
 */
public class POISummary implements Parcelable {

    public static final Creator<POISummary> CREATOR = new Creator<POISummary>() {
        @Override
        public POISummary createFromParcel(Parcel source) {
            return new POISummary(source);
        }

        @Override
        public POISummary[] newArray(int size) {
            return new POISummary[size];
        }
    };

    private final long id;
    private final String name;
    private final String address;
    private final GeoPoint geoPoint;
    private final String category;
    /**
     * This is the only mutable field, and it is neither set by either constructor nor parceled.
     */
    private boolean markerAdded;

    public String getAddress() {
        return address;
    }

    public String getCategory() {
        return category;
    }

    public GeoPoint getGeoPoint() {
        return geoPoint;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Tells if a marker for this poi exists
     *
     * @return true if a marker is added to the map
     */
    public boolean isMarkerAdded() {
        return markerAdded;
    }

    /**
     * Set if a marker is added for this POI
     *
     * @param markerAdded true if a marker is added to the map
     */
    public void setMarkerAdded(boolean markerAdded) {
        this.markerAdded = markerAdded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeParcelable(this.geoPoint, flags);
        dest.writeString(this.category);
    }

    /**
     * The item's id must be non-null, since assigning a null Long to the primitive id throws
     * NullPointerException during unboxing. The other values are copied as references and may be
     * null.
     */
    public POISummary(@NonNull POIDataItem poi) {
        id = poi.getId();
        name = poi.getName();
        address = poi.getAddress();
        geoPoint = poi.getPoiLocation();
        category = poi.getCategory();
    }

    private POISummary(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.address = in.readString();
        this.geoPoint = in.readParcelable(GeoPoint.class.getClassLoader());
        this.category = in.readString();
    }

    /**
     * A source-retained annotation type holding category string constants whose values equal their
     * names; the annotation itself is discarded at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface POICategory {
        String APARTMENT_COMPLEX = "APARTMENT_COMPLEX";
        String TRANSPORT = "TRANSPORT";
        String SHOPPING = "SHOPPING";
        String EDUCATION = "EDUCATION";
        String MEDICAL = "MEDICAL";
        String OTHER = "OTHER";
    }
}
