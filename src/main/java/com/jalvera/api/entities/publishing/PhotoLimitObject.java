/*
 * Carries three optional values, an identifier, a warning message and a Boolean action flag, that
 * Gson fills by the serialized names below, and moves them across Android Parcels. Every field is
 * final, so an instance never changes after construction. The default-mask constructor replaces
 * selected arguments with null, and the no-argument form uses it to null all three.
 * PhotoLimitObjectCreator rebuilds instances from a Parcel, with the Boolean stored as int values.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.ArgChecks;
import unnamed.DefaultArgsMarker;

public final class PhotoLimitObject implements Parcelable {

    public static final Creator<PhotoLimitObject> CREATOR = new PhotoLimitObjectCreator();

    @SerializedName("classifiedId")
    private final String classifiedId;

    @SerializedName("classifiedMaxImageLimitWarningMessage")
    private final String classifiedMaxImageLimitWarningMessage;

    @SerializedName("requiresAction")
    private final Boolean requiresAction;

    public PhotoLimitObject() {
        // Mask 7 sets bits 1, 2 and 4, so all three fields become null.
        this(null, null, null, 7, null);
    }

    public PhotoLimitObject(String classifiedId, String classifiedMaxImageLimitWarningMessage, Boolean requiresAction) {
        this.classifiedId = classifiedId;
        this.classifiedMaxImageLimitWarningMessage = classifiedMaxImageLimitWarningMessage;
        this.requiresAction = requiresAction;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // All three fields must match, requiresAction included; null or any other type fails the
        // instanceof test.
        if (other instanceof PhotoLimitObject && ArgChecks.areEqual(this.classifiedId, ((PhotoLimitObject) other).classifiedId) && ArgChecks.areEqual(this.classifiedMaxImageLimitWarningMessage, ((PhotoLimitObject) other).classifiedMaxImageLimitWarningMessage) && ArgChecks.areEqual(this.requiresAction, ((PhotoLimitObject) other).requiresAction)) {
            return true;
        }
        return false;
    }

    public final String getClassifiedMaxImageLimitWarningMessage() {
        return this.classifiedMaxImageLimitWarningMessage;
    }

    public final Boolean getRequiresAction() {
        return this.requiresAction;
    }

    public int hashCode() {
        // Computes (h(id) * 31 + h(message)) * 31 + h(requiresAction), with null fields counting
        // 0; with only requiresAction = TRUE it returns 1231, the hash of Boolean.TRUE.
        int requiresActionHash = 0;
        String id = this.classifiedId;
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String message = this.classifiedMaxImageLimitWarningMessage;
        hashCode = ((message != null ? message.hashCode() : 0) + hashCode) * 31;
        Boolean action = this.requiresAction;
        if (action != null) {
            requiresActionHash = action.hashCode();
        }
        return hashCode + requiresActionHash;
    }

    public String toString() {
        return "PhotoLimitObject(id=" + this.classifiedId + ", message=" + this.classifiedMaxImageLimitWarningMessage + ", requiresAction=" + this.requiresAction + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        int requiresActionValue;
        // The parcel is checked before anything is written.
        ArgChecks.checkParameterNotNull(parcel, "parcel");
        parcel.writeString(this.classifiedId);
        parcel.writeString(this.classifiedMaxImageLimitWarningMessage);
        Boolean action = this.requiresAction;
        if (action != null) {
            // A non-null flag writes 1 first, then 1 for true or 0 for false.
            parcel.writeInt(1);
            if (action.booleanValue()) {
                requiresActionValue = 1;
            } else {
                requiresActionValue = 0;
            }
        } else {
            requiresActionValue = 0;
        }
        parcel.writeInt(requiresActionValue);
    }

    // Bits of defaultMask select which arguments fall back to null.
    public PhotoLimitObject(String classifiedId, String message, Boolean requiresAction, int defaultMask, DefaultArgsMarker marker) {
        // For example mask 2 keeps classifiedId and requiresAction and passes null for the
        // message.
        this((defaultMask & 1) != 0 ? null : classifiedId, (defaultMask & 2) != 0 ? null : message, (defaultMask & 4) != 0 ? null : requiresAction);
    }

    /**
     * Reads fields in the order writeToParcel writes them: id, message, then the Boolean ints.
     */
    public static final class PhotoLimitObjectCreator implements Creator<PhotoLimitObject> {
        @Override
        public final PhotoLimitObject createFromParcel(Parcel in) {
            ArgChecks.checkParameterNotNull(in, "in");
            // A nonzero first int means a value follows, and the next int gives true when it is
            // nonzero.
            return new PhotoLimitObject(in.readString(), in.readString(), in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null);
        }

        @Override
        public final PhotoLimitObject[] newArray(int size) {
            return new PhotoLimitObject[size];
        }
    }
}
