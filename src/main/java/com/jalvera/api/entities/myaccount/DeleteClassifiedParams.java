/*
 * Request parameters for deleting classifieds: a flag for passivated classifieds plus a status
 * string. They are parcelled as a boolean followed by a string, and equality and hashing cover
 * both fields.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import unnamed.ParcelHelper;

public class DeleteClassifiedParams extends Entity {
    public static final Parcelable.Creator<DeleteClassifiedParams> CREATOR = new Parcelable.Creator<DeleteClassifiedParams>() {
        @Override
        public DeleteClassifiedParams createFromParcel(Parcel parcel) {
            DeleteClassifiedParams deleteClassifiedParams = new DeleteClassifiedParams();
            deleteClassifiedParams.readFromParcel(parcel);
            return deleteClassifiedParams;
        }

        @Override
        public DeleteClassifiedParams[] newArray(int size) {
            return new DeleteClassifiedParams[size];
        }
    };
    public static final boolean STATUS_DELETED = true;
    private boolean deletePassivatedClassifieds;
    private String status;

    public DeleteClassifiedParams(boolean deletePassivatedClassifieds, String status) {
        this.deletePassivatedClassifieds = deletePassivatedClassifieds;
        this.status = status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class test rejects subclasses as well as null.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DeleteClassifiedParams deleteClassifiedParams = (DeleteClassifiedParams) obj;
        if (this.deletePassivatedClassifieds != deleteClassifiedParams.deletePassivatedClassifieds) {
            return false;
        }
        String status = this.status;
        if (status == null) {
            if (deleteClassifiedParams.status != null) {
                return false;
            }
        } else if (!status.equals(deleteClassifiedParams.status)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int statusHash;
        // 1231 and 1237 are the values Boolean.hashCode uses. With the flag true and a null
        // status, the result is (1231+31)*31 = 39122; with the flag false it is (1237+31)*31 =
        // 39308. The status hash is then added to that.
        int deletePassivatedHash = this.deletePassivatedClassifieds ? 1231 : 1237;
        int result = (deletePassivatedHash + 31) * 31;
        String status = this.status;
        if (status == null) {
            statusHash = 0;
        } else {
            statusHash = status.hashCode();
        }
        return result + statusHash;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        // The boolean is read before the string, matching the order in writeToParcel.
        this.deletePassivatedClassifieds = ParcelHelper.readBoolean(parcel);
        this.status = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelHelper.writeBoolean(this.deletePassivatedClassifieds, parcel);
        parcel.writeString(this.status);
    }

    public DeleteClassifiedParams() {
    }
}
