/*
 * Carries a single requested status string for updating a classified as a Parcelable value, with
 * equality and hashing based on that string alone.
 */
package com.jalvera.api.entities.classifiedmng;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class UpdateClassifiedParams extends Entity {
    /**
     * These are values a caller can pass as status, but the constructor and readFromParcel accept
     * any string, including null, without checking it against them.
     */
    public static final String STATUS_ACTIVE = "active";

    public static final String STATUS_PASSIVE = "passive";

    public static final String STATUS_SALE_CANCELED = "saleCancelled";

    public static final String STATUS_SOLD_INTERNALLY = "soldInternally";

    public static final String STATUS_SOLD_EXTERNALLY = "soldExternally";

    public static final Parcelable.Creator<UpdateClassifiedParams> CREATOR = new Parcelable.Creator<UpdateClassifiedParams>() {
        @Override
        public UpdateClassifiedParams createFromParcel(final Parcel in) {
            final UpdateClassifiedParams object = new UpdateClassifiedParams();
            object.readFromParcel(in);
            return object;
        }

        @Override
        public UpdateClassifiedParams[] newArray(final int size) {
            return new UpdateClassifiedParams[size];
        }
    };

    /**
     * Requested status, e.g. one of the STATUS_ constants.
     */
    private String status;

    public UpdateClassifiedParams() {
        super();

    }

    public UpdateClassifiedParams(final String status) {
        super();
        this.status = status;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final UpdateClassifiedParams other = (UpdateClassifiedParams) obj;
        if (status == null) {
            if (other.status != null) {
                return false;
            }
        } else {
            if (!status.equals(other.status)) {
                return false;
            }
        }
        return true;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With a null status the hash is 31 * 1 + 0 = 31; otherwise it is 31 plus the string's own
        // hash.
        result = (prime * result) + ((status == null) ? 0 : status.hashCode());
        return result;
    }

    @Override
    public void readFromParcel(final Parcel in) {
        // The Parcel holds only this one string, so the only ordering rule is to match
        // writeToParcel's single writeString.
        status = in.readString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(status);
    }

}
