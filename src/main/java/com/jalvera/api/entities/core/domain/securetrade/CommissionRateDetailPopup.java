/*
 * Holds what a commission rate detail popup needs: two visibility flags, one commission rate and a
 * list of installment price/rate rows, and carries them across an Android Parcel. Parcel reads and
 * writes go through LongListParcelHelper in a fixed field order. CREATOR rebuilds an instance by
 * calling the no-argument constructor and then readFromParcel. The list getter swaps the stored
 * list for an immutable copy the first time it is called, so equals, hashCode and toString see
 * whichever list the field holds at that moment.
 */
package com.jalvera.api.entities.core.domain.securetrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;

import java.util.List;

import unnamed.LongListParcelHelper;

public class CommissionRateDetailPopup extends Entity {

    /**
     * CREATOR fills an empty instance through readFromParcel, so a field added there is picked up
     * both when unparceling and by this factory.
     */
    public static final Parcelable.Creator<CommissionRateDetailPopup> CREATOR = new Parcelable.Creator<CommissionRateDetailPopup>() {
        @Override
        public CommissionRateDetailPopup createFromParcel(Parcel in) {
            CommissionRateDetailPopup popup = new CommissionRateDetailPopup();
            popup.readFromParcel(in);
            return popup;
        }

        @Override
        public CommissionRateDetailPopup[] newArray(int size) {
            return new CommissionRateDetailPopup[size];
        }
    };

    private boolean visible;
    private boolean rateTableVisible;
    private double commissionRate;
    /**
     * Starts as whatever list the constructor or readFromParcel supplied; after the first
     * getPriceRateCountInfos call it holds an ImmutableList copy instead.
     */
    private List<InstallmentPriceRateCountInfo> priceRateCountInfos;

    public CommissionRateDetailPopup() {
    }

    /**
     * The list is stored by reference, so changes the caller makes to it stay visible until the
     * first getter call replaces it with a copy.
     */
    public CommissionRateDetailPopup(boolean visible, boolean rateTableVisible, double commissionRate, List<InstallmentPriceRateCountInfo> priceRateCountInfos) {
        this.visible = visible;
        this.rateTableVisible = rateTableVisible;
        this.commissionRate = commissionRate;
        this.priceRateCountInfos = priceRateCountInfos;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        CommissionRateDetailPopup popup = (CommissionRateDetailPopup) o;

        // Double.compare counts NaN equal to NaN and tells 0.0 from -0.0, which matches the
        // doubleToLongBits value used in hashCode.
        if (Double.compare(popup.commissionRate, commissionRate) != 0)
            return false;
        if (rateTableVisible != popup.rateTableVisible)
            return false;
        if (visible != popup.visible)
            return false;

        return priceRateCountInfos != null ? priceRateCountInfos.equals(popup.priceRateCountInfos) : popup.priceRateCountInfos == null;

    }

    public double getCommissionRate() {
        return commissionRate;
    }

    public ImmutableList<InstallmentPriceRateCountInfo> getPriceRateCountInfos() {
        // A null list is returned as null rather than as an empty ImmutableList.
        if (priceRateCountInfos == null)
            return null;
        // The check is repeated inside the lock so that two threads arriving together make only
        // one copy. Once the field is an ImmutableList, later calls skip the lock.
        // ImmutableList.copyOf throws NullPointerException if the list contains a null element.
        if (!(priceRateCountInfos instanceof ImmutableList))
            synchronized (this) {
                if (!(priceRateCountInfos instanceof ImmutableList)) {
                    priceRateCountInfos = ImmutableList.copyOf(priceRateCountInfos);
                }
            }
        return(ImmutableList<InstallmentPriceRateCountInfo>) priceRateCountInfos;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // For example, visible true and rateTableVisible false give 1 * 31 + 0 = 31 before the
        // rate is mixed in.
        result = (visible ? 1 : 0) * 31 + (rateTableVisible ? 1 : 0);
        temp = Double.doubleToLongBits(commissionRate);
        // XOR of the high and low halves folds the 64 rate bits into one int, as Double.hashCode
        // does.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (priceRateCountInfos != null ? priceRateCountInfos.hashCode() : 0);
        return result;
    }

    public boolean isRateTableVisible() {
        return rateTableVisible;
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Fields are read in the same order writeToParcel writes them; changing one side without
        // the other shifts every later value.
        visible = LongListParcelHelper.readBoolean(in);
        rateTableVisible = LongListParcelHelper.readBoolean(in);
        commissionRate = in.readDouble();
        priceRateCountInfos = LongListParcelHelper.readList(in);
    }

    @Override
    public String toString() {
        return "CommissionRateDetailPopup{" +
                "visible=" + visible +
                ", rateTableVisible=" + rateTableVisible +
                ", commissionRate=" + commissionRate +
                ", priceRateCountInfos=" + priceRateCountInfos +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LongListParcelHelper.writeBoolean(dest, flags, visible);
        LongListParcelHelper.writeBoolean(dest, flags, rateTableVisible);
        LongListParcelHelper.writeDoubleValue(dest, flags, commissionRate);
        LongListParcelHelper.writeList(dest, flags, priceRateCountInfos);
    }
}
