/*
 * Holds the result of a charge call as three lists of ids: classifieds where the update was
 * applied, classifieds where it was not, and payment detail ids. The lists are kept as given, with
 * no copying. equals, hashCode and the Parcel methods handle each list on its own, including when
 * it is null. readFromParcel reads the lists in the same order that writeToParcel writes them, and
 * CREATOR depends on that order.
 */
package com.jalvera.api.entities.core.domain.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import java.util.List;

import unnamed.LongListParcelHelper;

public class RalChargeUptodateResponse extends Entity {

    private List<Long> uptodateAppliedClassifiedIds;
    private List<Long> uptodateNotAppliedClassifiedIds;
    private List<Long> paymentDetailIds;

    public RalChargeUptodateResponse() {
    }

    /**
     * Keeps the caller's list references, so later changes to those lists show through the
     * getters.
     */
    public RalChargeUptodateResponse(List<Long> uptodateAppliedClassifiedIds, List<Long> uptodateNotAppliedClassifiedIds, List<Long> paymentDetailIds) {
        this.uptodateAppliedClassifiedIds = uptodateAppliedClassifiedIds;
        this.uptodateNotAppliedClassifiedIds = uptodateNotAppliedClassifiedIds;
        this.paymentDetailIds = paymentDetailIds;
    }

    public List<Long> getPaymentDetailIds() {
        return paymentDetailIds;
    }

    public List<Long> getUptodateAppliedClassifiedIds() {
        return uptodateAppliedClassifiedIds;
    }

    public List<Long> getUptodateNotAppliedClassifiedIds() {
        return uptodateNotAppliedClassifiedIds;
    }

    @Override
    public boolean equals(Object object) {

        if (this == object) return true;
        // instanceof lets a subclass instance compare equal, and it also returns false for null.
        if (!(object instanceof RalChargeUptodateResponse)) return false;

        RalChargeUptodateResponse that = (RalChargeUptodateResponse) object;

        // List.equals compares element by element in order, so the same ids in a different order
        // make two responses unequal.
        if (paymentDetailIds != null ? !paymentDetailIds.equals(that.paymentDetailIds) : that.paymentDetailIds != null)
            return false;
        if (uptodateAppliedClassifiedIds != null ? !uptodateAppliedClassifiedIds.equals(that.uptodateAppliedClassifiedIds) : that.uptodateAppliedClassifiedIds != null)
            return false;
        if (uptodateNotAppliedClassifiedIds != null ? !uptodateNotAppliedClassifiedIds.equals(that.uptodateNotAppliedClassifiedIds) : that.uptodateNotAppliedClassifiedIds != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null list counts as 0. With three empty lists, each of hash 1, the result starts at 1,
        // then becomes 31*1+1 = 32, then 31*32+1 = 993.
        int result = uptodateAppliedClassifiedIds != null ? uptodateAppliedClassifiedIds.hashCode() : 0;
        result = 31 * result + (uptodateNotAppliedClassifiedIds != null ? uptodateNotAppliedClassifiedIds.hashCode() : 0);
        result = 31 * result + (paymentDetailIds != null ? paymentDetailIds.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(Parcel parcel) {

        // The order of these three reads must match writeToParcel, because the Parcel holds values
        // by position only.
        uptodateAppliedClassifiedIds = LongListParcelHelper.readLongList(parcel);
        uptodateNotAppliedClassifiedIds = LongListParcelHelper.readLongList(parcel);
        paymentDetailIds = LongListParcelHelper.readLongList(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {

        LongListParcelHelper.writeLongList(parcel, flag, uptodateAppliedClassifiedIds);
        LongListParcelHelper.writeLongList(parcel, flag, uptodateNotAppliedClassifiedIds);
        LongListParcelHelper.writeLongList(parcel, flag, paymentDetailIds);
    }

    public static final Parcelable.Creator<RalChargeUptodateResponse> CREATOR
            = new Parcelable.Creator<RalChargeUptodateResponse>() {
        public RalChargeUptodateResponse createFromParcel(Parcel in) {
            final RalChargeUptodateResponse instance = new RalChargeUptodateResponse();
            instance.readFromParcel(in);
            return instance;
        }

        public RalChargeUptodateResponse[] newArray(int size) {
            return new RalChargeUptodateResponse[size];
        }
    };
}
