/*
 * Holds one notification entry of a deposit detail: three strings filled from JSON through the
 * Gson key names and carried between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must move the fields in the same order (typeText, status, entryDateTime),
 * since a Parcel stores no field names.
 */
package com.jalvera.arch.model.deposit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DepositDetailNotificationSection implements Parcelable {

    public static final Creator<DepositDetailNotificationSection> CREATOR = new Creator<DepositDetailNotificationSection>() {
        @Override
        public DepositDetailNotificationSection createFromParcel(Parcel in) {
            return new DepositDetailNotificationSection(in);
        }

        @Override
        public DepositDetailNotificationSection[] newArray(int size) {
            return new DepositDetailNotificationSection[size];
        }
    };
    @SerializedName("entryDateTime")
    private String entryDateTime;
    @SerializedName("status")
    private String status;
    @SerializedName("typeText")
    private String typeText;

    /**
     * Reads in the order writeToParcel writes, not in declaration order. Swapping two of these
     * lines would, for example, put the status text into typeText without raising any error.
     */
    public DepositDetailNotificationSection(Parcel in) {
        typeText = in.readString();
        status = in.readString();
        entryDateTime = in.readString();
    }

    public String getEntryDateTime() {
        return entryDateTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTypeText() {
        return typeText;
    }

    public void setEntryDateTime(final String entryDateTime) {
        this.entryDateTime = entryDateTime;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setTypeText(final String typeText) {
        this.typeText = typeText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written as a null marker and comes back as null.
        dest.writeString(typeText);
        dest.writeString(status);
        dest.writeString(entryDateTime);
    }

}
