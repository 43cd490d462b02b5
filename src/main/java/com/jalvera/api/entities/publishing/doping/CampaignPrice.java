/*
 * Keeps three double amounts for a campaign-priced item, with value equality over all three. Its
 * Parcel form stores them in the order real price, campaign discount, total discount.
 */
package com.jalvera.api.entities.publishing.doping;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class CampaignPrice extends Entity {

    public static final Parcelable.Creator<CampaignPrice> CREATOR = new Parcelable.Creator<CampaignPrice>() {
        @Override
        public CampaignPrice createFromParcel(Parcel source) {
            // Uses the Parcel constructor, which mirrors readFromParcel; both must follow
            // writeToParcel.
            return new CampaignPrice(source);
        }

        @Override
        public CampaignPrice[] newArray(int size) {
            return new CampaignPrice[size];
        }
    };
    private double campaignDiscount;
    private double realPrice;
    private double totalDiscount;

    public CampaignPrice() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        CampaignPrice that = (CampaignPrice) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with hashCode.
        if (Double.compare(that.getRealPrice(), getRealPrice()) != 0) return false;
        if (Double.compare(that.getCampaignDiscount(), getCampaignDiscount()) != 0) return false;
        return Double.compare(that.getTotalDiscount(), getTotalDiscount()) == 0;

    }

    public double getCampaignDiscount() {
        return campaignDiscount;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public double getTotalDiscount() {
        return totalDiscount;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Each double's 64-bit pattern is folded to 32 bits by xoring its high and low halves,
        // then combined with a factor of 31; with all three amounts at 0.0 every bit pattern is
        // zero and the hash is 0.
        temp = Double.doubleToLongBits(getRealPrice());
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getCampaignDiscount());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getTotalDiscount());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Reads realPrice first even though campaignDiscount is declared first, because
        // writeToParcel writes realPrice first.
        this.realPrice = source.readDouble();
        this.campaignDiscount = source.readDouble();
        this.totalDiscount = source.readDouble();
    }

    public void setCampaignDiscount(double campaignDiscount) {
        this.campaignDiscount = campaignDiscount;
    }

    public void setRealPrice(double realPrice) {
        this.realPrice = realPrice;
    }

    public void setTotalDiscount(double totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.realPrice);
        dest.writeDouble(this.campaignDiscount);
        dest.writeDouble(this.totalDiscount);
    }

    /**
     * Same three reads in the same order as readFromParcel.
     */
    public CampaignPrice(Parcel in) {
        this.realPrice = in.readDouble();
        this.campaignDiscount = in.readDouble();
        this.totalDiscount = in.readDouble();
    }
}
