/*
 * Describes image capture limits that Gson reads from JSON: width, height, an aspect flag and a
 * maximum image count. It implements Parcelable so instances can pass between Android components.
 * writeToParcel and the Parcel constructor must handle the four fields in the same order: width,
 * height, enforceAspect, maxNumberOfImages. CREATOR rebuilds instances through that constructor.
 */
package com.jalvera.arch.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VehicleImageRecognitionInitiateResponse implements Parcelable {

    @SerializedName("height")
    private int height;

    @SerializedName("width")
    private int width;

    @SerializedName("enforceAspect")
    private boolean enforceAspect;

    @SerializedName("maxNumberOfImages")
    private int maxNumberOfImages;

    /**
     * Sets only the size; enforceAspect stays false and maxNumberOfImages stays 0.
     */
    public VehicleImageRecognitionInitiateResponse(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public int getMaxNumberOfImages() {
        return maxNumberOfImages;
    }

    public int getWidth() {
        return width;
    }

    public boolean isEnforceAspect() {
        return enforceAspect;
    }

    public void setEnforceAspect(boolean enforceAspect) {
        this.enforceAspect = enforceAspect;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMaxNumberOfImages(int maxNumberOfImages) {
        this.maxNumberOfImages = maxNumberOfImages;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        // The flag travels as a single byte, 1 for true and 0 for false. The Parcel constructor
        // reads it back by testing != 0.
        dest.writeByte(this.enforceAspect ? (byte) 1 : (byte) 0);
        dest.writeInt(this.maxNumberOfImages);
    }

    /**
     * Leaves every field at its default, so width, height and maxNumberOfImages are 0 and
     * enforceAspect is false until Gson or the setters fill them.
     */
    public VehicleImageRecognitionInitiateResponse() {
    }

    public VehicleImageRecognitionInitiateResponse(int width, int height, boolean enforceAspect, int maxNumberOfImages) {
        this.width = width;
        this.height = height;
        this.enforceAspect = enforceAspect;
        this.maxNumberOfImages = maxNumberOfImages;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Reordering either side would shift values
     * into the wrong fields without raising any error.
     */
    public VehicleImageRecognitionInitiateResponse(Parcel in) {
        this.width = in.readInt();
        this.height = in.readInt();
        this.enforceAspect = in.readByte() != 0;
        this.maxNumberOfImages = in.readInt();
    }

    public static final Creator<VehicleImageRecognitionInitiateResponse> CREATOR = new Creator<VehicleImageRecognitionInitiateResponse>() {
        @Override
        public VehicleImageRecognitionInitiateResponse createFromParcel(Parcel source) {
            return new VehicleImageRecognitionInitiateResponse(source);
        }

        @Override
        public VehicleImageRecognitionInitiateResponse[] newArray(int size) {
            // Allocates an array of nulls of the requested size for the Parcelable framework.
            return new VehicleImageRecognitionInitiateResponse[size];
        }
    };
}
