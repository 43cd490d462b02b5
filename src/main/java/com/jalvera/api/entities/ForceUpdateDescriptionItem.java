/*
 * Holds the message and the two button labels of an update prompt, mapped from the JSON keys
 * message, positive_button and negative_button, and carries them through Parcels. The constructor
 * passes every string to ArgChecks.checkNotNull, and createFromParcel goes through that
 * constructor, so parcel reads pass the same checks. Equality, hashing and the parcel order all
 * use the three fields in the same order: message, positive label, negative label.
 */
package com.jalvera.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.ArgChecks;

public final class ForceUpdateDescriptionItem implements Parcelable {
    public static final Parcelable.Creator<ForceUpdateDescriptionItem> CREATOR = new ForceUpdateDescriptionItemCreator();
    @SerializedName("message")
    private final String message;
    @SerializedName("positive_button")
    private final String positiveButtonText;
    @SerializedName("negative_button")
    private final String negativeButtonText;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkNotNull(parcel, "parcel");
        // The creator reads three strings in this same order; reordering them here alone would
        // swap the texts on the far side.
        parcel.writeString(this.message);
        parcel.writeString(this.positiveButtonText);
        parcel.writeString(this.negativeButtonText);
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getPositiveButtonText() {
        return this.positiveButtonText;
    }

    public final String getNegativeButtonText() {
        return this.negativeButtonText;
    }

    public ForceUpdateDescriptionItem(String message, String positiveButtonText, String negativeButtonText) {
        ArgChecks.checkNotNull(message, "message");
        ArgChecks.checkNotNull(positiveButtonText, "positiveButtonText");
        ArgChecks.checkNotNull(negativeButtonText, "negativeButtonText");
        this.message = message;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
    }

    @Override
    public String toString() {
        return "ForceUpdateDescriptionItem(message=" + this.message + ", positiveButtonText=" + this.positiveButtonText + ", negativeButtonText=" + this.negativeButtonText + ")";
    }

    @Override
    public int hashCode() {
        String messageValue = this.message;
        // Combines as (message * 31 + positive) * 31 + negative; for example, hashes 1, 2 and 3
        // give (31 + 2) * 31 + 3 = 1026.
        int result = (messageValue != null ? messageValue.hashCode() : 0) * 31;
        String positive = this.positiveButtonText;
        result = (result + (positive != null ? positive.hashCode() : 0)) * 31;
        String negative = this.negativeButtonText;
        return result + (negative != null ? negative.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // Returns true for the same reference, and otherwise only for another item whose three
        // texts all match through ArgChecks.areEqual.
        if(this != other) {
            if(other instanceof ForceUpdateDescriptionItem) {
                ForceUpdateDescriptionItem item = (ForceUpdateDescriptionItem)other;
                if(ArgChecks.areEqual(this.message, item.message)
                        && ArgChecks.areEqual(this.positiveButtonText, item.positiveButtonText)
                        && ArgChecks.areEqual(this.negativeButtonText, item.negativeButtonText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public static final class ForceUpdateDescriptionItemCreator implements Parcelable.Creator<ForceUpdateDescriptionItem> {
        @Override
        public final ForceUpdateDescriptionItem createFromParcel(Parcel in) {
            ArgChecks.checkNotNull(in, "in");
            // Java evaluates arguments left to right, so the three readString calls fill message,
            // positive and negative in the order they were written.
            return new ForceUpdateDescriptionItem(in.readString(), in.readString(), in.readString());
        }

        @Override
        public final ForceUpdateDescriptionItem[] newArray(int size) {
            return new ForceUpdateDescriptionItem[size];
        }
    }
}
