/*
 * Immutable pair of a classified id and an optional requiresAction flag that Gson maps from the
 * JSON names classifiedId and requiresAction, and that moves between components as a Parcelable.
 * The nullable Boolean is parceled as a presence int followed, only when present, by a value int,
 * and SsnVerificationCreator reads that same layout back.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.ArgChecks;
import unnamed.DefaultArgsMarker;

public final class SsnVerification implements Parcelable {
    public static final Parcelable.Creator<SsnVerification> CREATOR = new SsnVerificationCreator();
    @SerializedName("classifiedId")
    private final String classifiedId;
    @SerializedName("requiresAction")
    private final Boolean requiresAction;

    public final Boolean getRequiresAction() {
        return requiresAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SsnVerification) {
                SsnVerification it = (SsnVerification) other;
                if (ArgChecks.areEqual(classifiedId, it.classifiedId) && ArgChecks.areEqual(requiresAction, it.requiresAction)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = classifiedId;
        // Multiplies the classifiedId hash by 31 and adds the flag hash; null fields count as 0,
        // so an object with both fields null hashes to 0.
        int result = (str != null ? str.hashCode() : 0) * 31;
        Boolean bool = requiresAction;
        return result + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Labels classifiedId as id in the text output.
        return "SsnVerification(id=" + this.classifiedId + ", requiresAction=" + this.requiresAction + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.classifiedId);
        Boolean requiresAction = this.requiresAction;
        // For TRUE the parcel gets the string, then 1, then 1; for FALSE the string, 1, 0; for
        // null only the string and 0, and the early return keeps the trailing 0 from being written
        // after a present value.
        if (requiresAction != null) {
            parcel.writeInt(1);
            parcel.writeInt(requiresAction.booleanValue() ? 1 : 0);
            return;
        }
        parcel.writeInt(0);
    }

    public static final class SsnVerificationCreator implements Parcelable.Creator<SsnVerification> {
        @Override
        public final SsnVerification createFromParcel(Parcel parcel) {
            ArgChecks.checkNotNullParameter(parcel, "in");
            // Java evaluates arguments left to right, so the string is read first, then the
            // presence int, and the value int only when presence is non-zero, matching
            // writeToParcel.
            return new SsnVerification(parcel.readString(), parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null);
        }

        @Override
        public final SsnVerification[] newArray(int size) {
            return new SsnVerification[size];
        }
    }

    public SsnVerification(String classifiedId, Boolean requiresAction) {
        this.classifiedId = classifiedId;
        this.requiresAction = requiresAction;
    }

    // Bits of the mask select which arguments default to null.
    public SsnVerification(String classifiedId, Boolean requiresAction, int mask, DefaultArgsMarker defaultArgsMarker) {
        // For example, mask 2 keeps classifiedId and passes null for requiresAction, while mask 3
        // nulls both.
        this((mask & 1) != 0 ? null : classifiedId, (mask & 2) != 0 ? null : requiresAction);
    }

    public SsnVerification() {
        // Passes mask 3, so both fields start null.
        this((String) null, (Boolean) null, 3, (DefaultArgsMarker) null);
    }
}
