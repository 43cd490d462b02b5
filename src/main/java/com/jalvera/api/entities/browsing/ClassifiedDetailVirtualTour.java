/*
 * Wraps a single virtual tour address that Gson fills from the "virtualTourAddress" key and that
 * travels through a parcel as one string.
 */
package com.jalvera.api.entities.browsing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * This entity represents virtual tour object of classifieds on detail page.
 */
public class ClassifiedDetailVirtualTour implements Parcelable {

    public static final Parcelable.Creator<ClassifiedDetailVirtualTour> CREATOR = new Parcelable.Creator<ClassifiedDetailVirtualTour>() {
        @Override
        public ClassifiedDetailVirtualTour createFromParcel(Parcel source) {
            return new ClassifiedDetailVirtualTour(source);
        }

        @Override
        public ClassifiedDetailVirtualTour[] newArray(int size) {
            return new ClassifiedDetailVirtualTour[size];
        }
    };
    @SerializedName("virtualTourAddress")
    private String virtualTourAddress;

    /**
     * Gson can use this constructor when parsing, which leaves the address null until the key is
     * found.
     */
    public ClassifiedDetailVirtualTour() {
    }

    /**
     * Reads the one string writeToParcel writes; adding a field means extending both methods in
     * the same order.
     */
    public ClassifiedDetailVirtualTour(Parcel in) {
        this.virtualTourAddress = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.virtualTourAddress);
    }
}
