/*
 * Holds a flag saying whether publishing a classified requires action, together with the
 * classified id and a warning message. It moves between Android components as a Parcelable. The
 * fields are final and exposed only through getters. writeToParcel and ViolationResultCreator must
 * agree on one order: an int for the flag, then the string, then the long.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.DefaultArgsMarker;

public final class PublishRequirementViolationResult implements Parcelable {

    @SerializedName(value = "classifiedId")
    private final long classifiedId;
    @SerializedName(value = "kimdenAttributeWarningMessage")
    private final String kimdenAttributeWarningMessage;
    @SerializedName(value = "requiresAction")
    private final boolean requiresAction;
    public static final Creator<PublishRequirementViolationResult> CREATOR = new ViolationResultCreator();

    public PublishRequirementViolationResult(boolean requiresAction, String kimdenAttributeWarningMessage, long classifiedId) {
        this.requiresAction = requiresAction;
        this.kimdenAttributeWarningMessage = kimdenAttributeWarningMessage;
        this.classifiedId = classifiedId;
    }

    public final long getClassifiedId() {
        return this.classifiedId;
    }

    public final String getKimdenAttributeWarningMessage() {
        return this.kimdenAttributeWarningMessage;
    }

    public final boolean getRequiresAction() {
        return this.requiresAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flag goes out as 1 or 0 through writeInt; createFromParcel treats any non-zero int
        // as true.
        parcel.writeInt(this.requiresAction ? 1 : 0);
        parcel.writeString(this.kimdenAttributeWarningMessage);
        parcel.writeLong(this.classifiedId);
    }

    // Bits of mask select which arguments fall back to their defaults.
    public PublishRequirementViolationResult(boolean requiresAction, String kimdenAttributeWarningMessage, long classifiedId, int mask, DefaultArgsMarker marker) {
        // For example, mask 5 sets bits 1 and 4, giving requiresAction false and classifiedId 0L
        // while the message argument is kept. The marker argument is never read.
        this(((mask & 1) != 0) ? false : requiresAction, ((mask & 2) != 0) ? null : kimdenAttributeWarningMessage, ((mask & 4) != 0) ? 0L : classifiedId);
    }

    public PublishRequirementViolationResult() {
        // Mask 7 sets all three bits, so the fields become false, null and 0L whatever the first
        // three arguments are.
        this(false, null, 0L, 7, null);
    }

    public static final class ViolationResultCreator implements Parcelable.Creator<PublishRequirementViolationResult> {
        @Override
        public final PublishRequirementViolationResult createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the int, string and long are read in the
            // same order writeToParcel wrote them.
            return new PublishRequirementViolationResult(in.readInt() != 0, in.readString(), in.readLong());
        }

        @Override
        public final PublishRequirementViolationResult[] newArray(int size) {
            return new PublishRequirementViolationResult[size];
        }
    }
}
