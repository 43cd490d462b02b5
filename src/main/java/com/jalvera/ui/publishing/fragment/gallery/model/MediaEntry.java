/*
 * Mutable, parcelable record of one gallery media item. The constructor sets id, path, size and
 * duration, and leaves rotation and index at 0 and enabled at true. writeToParcel and the Parcel
 * constructor use one fixed field order, so an entry can be rebuilt after it is passed between
 * Android components.
 */
package com.jalvera.ui.publishing.fragment.gallery.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaEntry implements Parcelable {

    public Long mediaId;
    public String path;
    public int width;
    public int height;
    public int rotation;
    public int index;
    public Long durationMs;
    /**
     * Constructor-built entries start enabled; a parcelled entry keeps whatever flag was written.
     */
    public boolean enabled = true;

    public MediaEntry(Long mediaId, String path, int width, int height, Long durationMs) {
        this.mediaId = mediaId;
        this.path = path;
        this.width = width;
        this.height = height;
        this.durationMs = durationMs;
    }

    public int getIndex() {
        return index;
    }

    public int getHeight() {
        return height;
    }

    public Long getMediaId() {
        return mediaId;
    }

    public String getPath() {
        return path;
    }

    public int getWidth() {
        return width;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setDurationMs(Long durationMs) {
        this.durationMs = durationMs;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    // region Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with the value, so a null mediaId or durationMs survives
        // the round trip.
        dest.writeValue(this.mediaId);
        dest.writeString(this.path);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.rotation);
        dest.writeInt(this.index);
        dest.writeValue(this.durationMs);
        // Booleans are written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads must follow writeToParcel's order exactly; swapping two reads would shift every later
     * field.
     */
    public MediaEntry(Parcel in) {
        this.mediaId = (Long) in.readValue(Long.class.getClassLoader());
        this.path = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.rotation = in.readInt();
        this.index = in.readInt();
        this.durationMs = (Long) in.readValue(Long.class.getClassLoader());
        // Any nonzero byte counts as enabled.
        this.enabled = in.readByte() != 0;
    }

    /**
     * Rebuilds base entries only; VideoEntry declares its own CREATOR so its extra fields are read
     * back.
     */
    public static final Creator<MediaEntry> CREATOR = new Creator<MediaEntry>() {
        @Override
        public MediaEntry createFromParcel(Parcel source) {
            return new MediaEntry(source);
        }

        @Override
        public MediaEntry[] newArray(int size) {
            return new MediaEntry[size];
        }
    };
    // endregion

}
