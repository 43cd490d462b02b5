/*
 * Holds an immutable account summary: id, display name, image URL, theme color, status and a
 * corporate flag. It is built with Builder or rebuilt from a Parcel. The Builder-based constructor
 * is private, so instances come only from Builder.build() or from CREATOR when Android unpacks a
 * Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.jalvera.arch.model.account;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class AccountSummaryData implements Parcelable {

    /**
     * Android calls CREATOR to rebuild instances from a Parcel, and it hands the work to the
     * Parcel constructor.
     */
    public static final Creator<AccountSummaryData> CREATOR = new Creator<AccountSummaryData>() {
        @Override
        public AccountSummaryData createFromParcel(Parcel in) {
            return new AccountSummaryData(in);
        }

        @Override
        public AccountSummaryData[] newArray(int size) {
            return new AccountSummaryData[size];
        }
    };
    private final boolean isCorporate;
    @Nullable
    private final Long userId;
    /**
     * Any of these strings is null when its Builder setter was never called, and Parcel strings
     * carry that null through a round trip.
     */
    private final String displayName, imageUrl, themeColor, status;

    private AccountSummaryData(Builder builder) {
        userId = builder.userId;
        displayName = builder.displayName;
        imageUrl = builder.imageUrl;
        themeColor = builder.themeColor;
        status = builder.status;
        isCorporate = builder.isCorporate;
    }

    /**
     * Reads in exactly the order writeToParcel writes: presence byte, optional long, four strings,
     * then the corporate byte. Reordering either side shifts every later value.
     */
    public AccountSummaryData(Parcel in) {

        // A presence byte comes first, so a null userId written to the Parcel comes back as null.
        userId = in.readByte() != 0 ? in.readLong() : null;
        displayName = in.readString();
        imageUrl = in.readString();
        themeColor = in.readString();
        status = in.readString();
        // Any nonzero byte reads as true, and writeToParcel writes only 0 or 1.
        isCorporate = in.readByte() != 0;

    }

    public String getDisplayName() {
        return displayName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getThemeColor() {
        return themeColor;
    }

    @Nullable
    public Long getUserId() {
        return userId;
    }

    public boolean isCorporate() {
        return isCorporate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel long cannot hold null, so a presence byte is written first and the id only
        // when it is set.
        dest.writeByte((byte) (userId == null ? 0 : 1));
        if (userId != null) dest.writeLong(userId);
        dest.writeString(displayName);
        dest.writeString(imageUrl);
        dest.writeString(themeColor);
        dest.writeString(status);
        dest.writeByte((byte) (isCorporate ? 1 : 0));
    }

    /**
     * Collects field values; build() copies the current values, so one Builder can make several
     * instances, and any field left unset stays null or false.
     */
    public static final class Builder {

        private Long userId;
        private String displayName, imageUrl, themeColor, status;
        private boolean isCorporate;

        public AccountSummaryData build() {
            return new AccountSummaryData(this);
        }

        public Builder displayName(String val) {
            displayName = val;
            return this;
        }

        public Builder imageUrl(String val) {
            imageUrl = val;
            return this;
        }

        public Builder isCorporate(boolean val) {
            isCorporate = val;
            return this;
        }

        public Builder setUserId(@Nullable Long val) {
            userId = val;
            return this;
        }

        public Builder status(String val) {
            status = val;
            return this;
        }

        public Builder themeColor(String val) {
            themeColor = val;
            return this;
        }
    }
}
