/*
 * Wraps a list of classified ids, with value equality on that list and Parcel support through
 * LongListParcelHelper.
 */
package com.jalvera.api.entities.core.domain.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import java.util.List;

import unnamed.LongListParcelHelper;

public class RalUptodateForm extends Entity {

    private List<Long> classifiedIds;

    public RalUptodateForm() {
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public RalUptodateForm(List<Long> classifiedIds) {
        this.classifiedIds = classifiedIds;
    }

    @Override
    public boolean equals(Object object) {

        if (this == object) return true;
        if (!(object instanceof RalUptodateForm)) return false;

        RalUptodateForm that = (RalUptodateForm) object;

        // Two forms are equal when their lists hold the same ids in the same order, or when both
        // lists are null.
        return classifiedIds != null ? classifiedIds.equals(that.classifiedIds) : that.classifiedIds == null;
    }

    @Override
    public int hashCode() {
        // Uses the list's own hash, so a list holding only id 5 gives 31*1+5 = 36, and a null list
        // gives 0.
        return classifiedIds != null ? classifiedIds.hashCode() : 0;
    }

    @Override
    public void readFromParcel(Parcel in) {

        classifiedIds = LongListParcelHelper.readLongList(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {

        LongListParcelHelper.writeLongList(dest, flag, classifiedIds);
    }

    public static final Parcelable.Creator<RalUptodateForm> CREATOR
            = new Parcelable.Creator<RalUptodateForm>() {
        public RalUptodateForm createFromParcel(Parcel in) {
            final RalUptodateForm instance = new RalUptodateForm();
            instance.readFromParcel(in);
            return instance;
        }

        public RalUptodateForm[] newArray(int size) {
            return new RalUptodateForm[size];
        }
    };

    public List<Long> getClassifiedIds() {
        return classifiedIds;
    }
}
