/*
 * Describes one damage image (creation value, two path strings, id and file name), filled by Gson
 * and moved between Android components as a Parcelable. Nullable Integer fields are sent with a
 * presence byte, so the reader in the Parcel constructor and writeToParcel must follow the same
 * field order and flag scheme.
 */
package com.jalvera.arch.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExpertiseDamageImage implements Parcelable {
    /**
     * Boxed Integer, so it may be null; the parcel code writes a flag byte before it.
     */
    @SerializedName("dateCreated")
    private Integer dateCreated;

    @SerializedName("x5FullPath")
    private String x5FullPath;

    @SerializedName("thmbFullPath")
    private String thmbFullPath;

    @SerializedName("id")
    private Integer id;

    @SerializedName("fileName")
    private String fileName;

    /**
     * Private, so outside this class a Parcel becomes an instance only through CREATOR. A zero
     * flag byte means null and no int follows; any other byte means an int comes next. Example: a
     * null id was written as byte 0, so the read of id consumes only that byte and moves on to
     * fileName.
     */
    private ExpertiseDamageImage(Parcel in) {
        if (in.readByte() == 0) {
            dateCreated = null;
        } else {
            dateCreated = in.readInt();
        }
        x5FullPath = in.readString();
        thmbFullPath = in.readString();
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        fileName = in.readString();
    }

    /**
     * Android looks up this static field to rebuild instances from a Parcel.
     */
    public static final Creator<ExpertiseDamageImage> CREATOR = new Creator<ExpertiseDamageImage>() {
        @Override
        public ExpertiseDamageImage createFromParcel(Parcel in) {
            return new ExpertiseDamageImage(in);
        }

        @Override
        public ExpertiseDamageImage[] newArray(int size) {
            return new ExpertiseDamageImage[size];
        }
    };

    public Integer getDateCreated() {
        return dateCreated;
    }

    public String getFileName() {
        return fileName;
    }

    public Integer getId() {
        return id;
    }

    public String getThmbFullPath() {
        return thmbFullPath;
    }

    public String getX5FullPath() {
        return x5FullPath;
    }

    public void setDateCreated(Integer dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setThmbFullPath(String thmbFullPath) {
        this.thmbFullPath = thmbFullPath;
    }

    public void setX5FullPath(String x5FullPath) {
        this.x5FullPath = x5FullPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields go out as dateCreated flag and value, x5FullPath, thmbFullPath, id flag and value,
     * then fileName; the Parcel constructor reads them back in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag byte is needed because writeInt cannot express null; dropping it would misalign
        // every read after this field.
        if (dateCreated == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(dateCreated);
        }
        dest.writeString(x5FullPath);
        dest.writeString(thmbFullPath);
        // Same presence flag as dateCreated: 0 for null, otherwise 1 and the int.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(fileName);
    }
}
