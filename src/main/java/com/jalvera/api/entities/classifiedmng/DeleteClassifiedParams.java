/*
 * Holds the options for a delete-classifieds request: whether passivated classifieds are deleted,
 * whether a status report is returned, and a status string. Values come from the three-argument
 * constructor or are restored from a Parcel. In the Parcel case, CREATOR starts from the empty
 * constructor and readFromParcel reads the two booleans and the string in the order writeToParcel
 * writes them.
 */
package com.jalvera.api.entities.classifiedmng;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import unnamed.ParcelHelper;

/**
 * Parameters for deleting classifieds.
 */

public class DeleteClassifiedParams extends Entity {

    public static final boolean STATUS_DELETED = true;

    private boolean deletePassivatedClassifieds;
    private boolean returnStatusReport;
    private String status;

    /**
     * Creates a new {@link DeleteClassifiedParams}
     * @param deletePassivatedClassifieds Is deleting passivated a classified
     * @param returnStatusReport Will a status report be get
     * @param status Status of classified to be deleted
     */
    public DeleteClassifiedParams(boolean deletePassivatedClassifieds,
                                  boolean returnStatusReport, String status) {
        this.deletePassivatedClassifieds = deletePassivatedClassifieds;
        this.returnStatusReport = returnStatusReport;
        this.status = status;
    }

    public DeleteClassifiedParams() {}

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null)
            return false;

        if (getClass() != o.getClass())
            return false;

        DeleteClassifiedParams that = (DeleteClassifiedParams) o;

        // Equality uses only deletePassivatedClassifieds and status. returnStatusReport is
        // parceled, but two instances that differ only in it compare equal, and hashCode leaves it
        // out too.
        if (deletePassivatedClassifieds != that.deletePassivatedClassifieds)
            return false;

        if (status != null ? !status.equals(that.status) : that.status != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Follows the usual 31-based scheme: 31 plus 1231 for true or 1237 for false, then times
        // 31 plus the status hash. With true and a null status this gives (31+1231)*31 = 39122.
        int result = 31 + (deletePassivatedClassifieds ? 1231 : 1237);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(Parcel in) {
        deletePassivatedClassifieds = ParcelHelper.readBoolean(in);
        returnStatusReport = ParcelHelper.readBoolean(in);
        status = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelHelper.writeBoolean(deletePassivatedClassifieds, dest);
        ParcelHelper.writeBoolean(returnStatusReport, dest);
        dest.writeString(status);
    }

    public static final Parcelable.Creator<DeleteClassifiedParams> CREATOR = new Parcelable.Creator<DeleteClassifiedParams>() {
        @Override
        public DeleteClassifiedParams createFromParcel(Parcel in) {
            DeleteClassifiedParams result = new DeleteClassifiedParams();
            result.readFromParcel(in);
            return result;
        }

        @Override
        public DeleteClassifiedParams[] newArray(int size) {
            return new DeleteClassifiedParams[size];
        }
    };

}
