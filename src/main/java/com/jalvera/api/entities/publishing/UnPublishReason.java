/*
 * Holds a reason code and a description, either of which may be null, and sends them through a
 * Parcel as two strings, reason first. Both fields are final and have no setters, so values only
 * change by building a new instance. The only constructor reads from a Parcel.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public final class UnPublishReason implements Parcelable {

    public static final Parcelable.Creator<UnPublishReason> CREATOR =
            new Parcelable.Creator<UnPublishReason>() {
                @Override
                public UnPublishReason createFromParcel(Parcel source) {
                    return new UnPublishReason(source);
                }

                @Override
                public UnPublishReason[] newArray(int size) {
                    return new UnPublishReason[size];
                }
            };

    @Nullable
    @SerializedName("reason")
    private final String reason;
    @Nullable
    @SerializedName("description")
    private final String description;


    @Nullable
    public String getDescription() {
        return description;
    }

    @Nullable
    public String getReason() {
        return reason;
    }

    /**
     * Reads reason then description, matching the order writeToParcel writes them; a string
     * written as null comes back as null.
     */
    public UnPublishReason(Parcel in) {
        this.reason = in.readString();
        this.description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.reason);
        dest.writeString(this.description);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
