/*
 * Describes one informational block with a description, an image path and a title, each bound by
 * Gson to the JSON key of the same name. The constructor passes each one through
 * ArgChecks.checkParameterNotNull. As a Parcelable its layout is three strings in the fixed order
 * description, imagePath, title. equals compares all three fields, and hashCode folds them
 * together with a multiplier of 31.
 */
package com.jalvera.api.entities.core.domain.message.securemoney;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.ArgChecks;

public final class InfoSection implements Parcelable {
    public static final Parcelable.Creator<InfoSection> CREATOR = new Creator();
    @SerializedName(value="description")
    private final String description;
    @SerializedName(value="imagePath")
    private final String imagePath;
    @SerializedName(value="title")
    private final String title;

    public int describeContents() {
        return 0;
    }

    public InfoSection(String description, String imagePath, String title) {
        ArgChecks.checkParameterNotNull(description, "description");
        ArgChecks.checkParameterNotNull(imagePath, "imagePath");
        ArgChecks.checkParameterNotNull(title, "title");
        this.description = description;
        this.imagePath = imagePath;
        this.title = title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    public final String getTitle() {
        return this.title;
    }

    public String toString() {
        return "InfoSection(description=" + this.description + ", imagePath=" + this.imagePath + ", title=" + this.title + ")";
    }

    public int hashCode() {
        String description = this.description;
        int descriptionHash = description != null ? description.hashCode() : 0;
        String imagePath = this.imagePath;
        int imagePathHash = imagePath != null ? imagePath.hashCode() : 0;
        String title = this.title;
        int titleHash = title != null ? title.hashCode() : 0;
        // With field hashes d, i and t the result is (d*31 + i)*31 + t, so swapping two values
        // usually changes the hash; int overflow just wraps around.
        return (descriptionHash * 31 + imagePathHash) * 31 + titleHash;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof InfoSection) {
                InfoSection other = (InfoSection) object;
                if (ArgChecks.areEqual(this.description, other.description) && ArgChecks.areEqual(this.imagePath, other.imagePath) && ArgChecks.areEqual(this.title, other.title)) return true;
            }
            return false;
        }
        return true;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkParameterNotNull(parcel, "parcel");
        // This order is the wire format: createFromParcel reads the three strings by position, so
        // reordering only one side would silently swap the values.
        parcel.writeString(this.description);
        parcel.writeString(this.imagePath);
        parcel.writeString(this.title);
    }

    public static final class Creator
    implements Parcelable.Creator<InfoSection> {
        public final InfoSection createFromParcel(Parcel parcel) {
            ArgChecks.checkParameterNotNull(parcel, "in");
            // The three readString calls run left to right and so match description, imagePath and
            // title as the constructor expects them.
            return new InfoSection(parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final InfoSection[] newArray(int size) {
            return new InfoSection[size];
        }
    }
}
