/*
 * Tracks the photo-upload state of one classified (uploaded count, maximum count and status texts)
 * and makes it Parcelable. The private Parcel constructor, reached only through CREATOR, reads the
 * five fields in the exact order writeToParcel writes them.
 */
package com.jalvera.arch.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoUploadMeta implements Parcelable {
    public static final Parcelable.Creator<PhotoUploadMeta> CREATOR = new Parcelable.Creator<PhotoUploadMeta>() {
        @Override
        public PhotoUploadMeta createFromParcel(Parcel source) {
            return new PhotoUploadMeta(source);
        }

        @Override
        public PhotoUploadMeta[] newArray(int size) {
            return new PhotoUploadMeta[size];
        }
    };
    private long classifiedId;
    private String statusMessage;
    /**
     * The uploaded and maximum counts are stored independently, with no check that uploaded stays
     * at or below the maximum.
     */
    private int uploadedImageCount;
    private int maxImageCount;
    private String imageUploadStatus;

    public PhotoUploadMeta() {
    }

    /**
     * Private, so outside code can rebuild instances only through CREATOR. The read order long,
     * string, int, int, string must match writeToParcel; swapping the two int reads would silently
     * exchange the uploaded and maximum counts.
     */
    private PhotoUploadMeta(Parcel in) {
        this.classifiedId = in.readLong();
        this.statusMessage = in.readString();
        this.uploadedImageCount = in.readInt();
        this.maxImageCount = in.readInt();
        this.imageUploadStatus = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order defines the parcel layout the private constructor expects.
        dest.writeLong(this.classifiedId);
        dest.writeString(this.statusMessage);
        dest.writeInt(this.uploadedImageCount);
        dest.writeInt(this.maxImageCount);
        dest.writeString(this.imageUploadStatus);
    }

    public long getClassifiedId() {
        return classifiedId;
    }

    public String getImageUploadStatus() {
        return imageUploadStatus;
    }

    public int getMaxImageCount() {
        return maxImageCount;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public int getUploadedImageCount() {
        return uploadedImageCount;
    }

    public void setClassifiedId(long classifiedId) {
        this.classifiedId = classifiedId;
    }

    public void setImageUploadStatus(String imageUploadStatus) {
        this.imageUploadStatus = imageUploadStatus;
    }

    public void setMaxImageCount(int maxImageCount) {
        this.maxImageCount = maxImageCount;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public void setUploadedImageCount(int uploadedImageCount) {
        this.uploadedImageCount = uploadedImageCount;
    }
}
