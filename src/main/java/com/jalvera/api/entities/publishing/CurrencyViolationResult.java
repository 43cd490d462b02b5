/*
 * Holds a boolean flag and a long id, which Gson fills from the JSON keys requiresAction and
 * classifiedId, and passes them between Android components as a Parcelable. The Parcel constructor
 * reads the two fields in the same order that writeToParcel writes them, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CurrencyViolationResult implements Parcelable {
    @SerializedName(value = "requiresAction")
    private boolean requiresAction;

    @SerializedName(value = "classifiedId")
    private long classifiedId;

    public boolean isRequiresAction() {
        return requiresAction;
    }

    public long getClassifiedId() {
        return classifiedId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        CurrencyViolationResult that = (CurrencyViolationResult) o;

        // Equality uses both fields, matching the fields that hashCode mixes, so equal objects
        // always hash the same.
        return requiresAction == that.requiresAction && classifiedId == that.classifiedId;

    }

    @Override
    public int hashCode() {
        int result = (requiresAction ? 1 : 0);
        // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves. For example, an id
        // of 2^32+5 gives 1 XOR (2^32+5) = 2^32+4, which casts to 4. The result is then 31 times
        // the flag bit plus 4.
        result = 31 * result + (int) (classifiedId ^ (classifiedId >>> 32));
        return result;
    }

    protected CurrencyViolationResult(Parcel in) {
        // The boolean travels as one byte, and any nonzero byte reads back as true. The reads must
        // stay in the same order as the writes in writeToParcel.
        requiresAction = in.readByte() != 0;
        classifiedId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (requiresAction ? 1 : 0));
        dest.writeLong(classifiedId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CurrencyViolationResult> CREATOR = new Creator<CurrencyViolationResult>() {
        @Override
        public CurrencyViolationResult createFromParcel(Parcel in) {
            return new CurrencyViolationResult(in);
        }

        @Override
        public CurrencyViolationResult[] newArray(int size) {
            return new CurrencyViolationResult[size];
        }
    };

}
