/*
 * Splits classified ids into those eligible for an update and those that are not, as two lists
 * kept as given. equals and hashCode compare both lists in order and allow null. The Parcel
 * methods write and read the lists in the same fixed order, which CREATOR relies on when it fills
 * a blank instance.
 */
package com.jalvera.api.entities.core.domain.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import java.util.List;

import unnamed.LongListParcelHelper;

public class RalCheckUptodateResponse extends Entity {

    private List<Long> eligibleClassifiedIds;
    private List<Long> notEligibleClassifiedIds;

    public RalCheckUptodateResponse() {
    }

    public RalCheckUptodateResponse(List<Long> eligibleClassifiedIds, List<Long> notEligibleClassifiedIds) {
        this.eligibleClassifiedIds = eligibleClassifiedIds;
        this.notEligibleClassifiedIds = notEligibleClassifiedIds;
    }

    public List<Long> getEligibleClassifiedIds() {
        return eligibleClassifiedIds;
    }

    public List<Long> getNotEligibleClassifiedIds() {
        return notEligibleClassifiedIds;
    }

    @Override
    public boolean equals(Object object) {

        if (this == object) return true;
        // instanceof also returns false for null, so no separate null check is needed.
        if (!(object instanceof RalCheckUptodateResponse)) return false;

        RalCheckUptodateResponse that = (RalCheckUptodateResponse) object;

        if (eligibleClassifiedIds != null ? !eligibleClassifiedIds.equals(that.eligibleClassifiedIds) : that.eligibleClassifiedIds != null)
            return false;
        // Returns true only when both lists match, and null matches only null.
        return notEligibleClassifiedIds != null ? notEligibleClassifiedIds.equals(that.notEligibleClassifiedIds) : that.notEligibleClassifiedIds == null;

    }

    @Override
    public int hashCode() {
        // For example, an empty eligible list and a null not-eligible list give 1, then 31*1+0 =
        // 31.
        int result = eligibleClassifiedIds != null ? eligibleClassifiedIds.hashCode() : 0;
        result = 31 * result + (notEligibleClassifiedIds != null ? notEligibleClassifiedIds.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(Parcel parcel) {

        // The eligible ids come first and must stay first, to match writeToParcel.
        eligibleClassifiedIds = LongListParcelHelper.readLongList(parcel);
        notEligibleClassifiedIds = LongListParcelHelper.readLongList(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {

        LongListParcelHelper.writeLongList(parcel, flag, eligibleClassifiedIds);
        LongListParcelHelper.writeLongList(parcel, flag, notEligibleClassifiedIds);
    }

    public static final Parcelable.Creator<RalCheckUptodateResponse> CREATOR
            = new Parcelable.Creator<RalCheckUptodateResponse>() {
        public RalCheckUptodateResponse createFromParcel(Parcel in) {
            final RalCheckUptodateResponse instance = new RalCheckUptodateResponse();
            instance.readFromParcel(in);
            return instance;
        }

        public RalCheckUptodateResponse[] newArray(int size) {
            return new RalCheckUptodateResponse[size];
        }
    };
}
