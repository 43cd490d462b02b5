/*
 * Result of a status query for a draft classified: its state, category id, classified id and a
 * status message. In this code the fields are filled only by readFromParcel and exposed through
 * getters.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class DraftClassifiedStatusResult extends Entity {
    public static final Parcelable.Creator<DraftClassifiedStatusResult> CREATOR = new Parcelable.Creator<DraftClassifiedStatusResult>() {
        @Override
        public DraftClassifiedStatusResult createFromParcel(Parcel parcel) {
            DraftClassifiedStatusResult draftClassifiedStatusResult = new DraftClassifiedStatusResult();
            draftClassifiedStatusResult.readFromParcel(parcel);
            return draftClassifiedStatusResult;
        }

        @Override
        public DraftClassifiedStatusResult[] newArray(int size) {
            return new DraftClassifiedStatusResult[size];
        }
    };
    private String categoryId;
    private long classifiedId;
    private String draftClassifiedState;
    private String statusMessage;

    public String getCategoryId() {
        return this.categoryId;
    }

    public long getClassifiedId() {
        return this.classifiedId;
    }

    public String getDraftClassifiedState() {
        return this.draftClassifiedState;
    }

    public String getStatusMessage() {
        return this.statusMessage;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order is string, string, long, string. readFromParcel must match it exactly, since
        // categoryId and statusMessage are both strings and would swap silently if reordered.
        parcel.writeString(this.draftClassifiedState);
        parcel.writeString(this.categoryId);
        parcel.writeLong(this.classifiedId);
        parcel.writeString(this.statusMessage);
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        this.draftClassifiedState = parcel.readString();
        this.categoryId = parcel.readString();
        this.classifiedId = parcel.readLong();
        this.statusMessage = parcel.readString();
    }
}
