/*
 * Holds a campaign's activation date, expiry date and remaining count, and moves them through an
 * Android Parcel. The dates go through ParcelHelper and the count through Parcel.writeValue and
 * readValue. CREATOR builds an empty instance, and readFromParcel then fills it in the parcel's
 * field order. equals, hashCode and toString all use the three fields in the order activation
 * date, expiry date, count.
 */
package com.jalvera.api.entities.core.domain.campaign;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import java.util.Date;

import unnamed.ParcelHelper;

public class MaltaUpToDateCampaignRemainingInfo extends Entity {

    private Date activationDate;
    /**
     * Boxed so it can be null; equals, hashCode and both parcel methods handle the null case.
     */
    private Integer remainingCount;
    private Date expireDate;

    public MaltaUpToDateCampaignRemainingInfo() {
    }

    public MaltaUpToDateCampaignRemainingInfo(Date activationDate, Integer remainingCount, Date expireDate) {
        this.activationDate = activationDate;
        this.remainingCount = remainingCount;
        this.expireDate = expireDate;
    }

    public Date getActivationDate() {
        return activationDate;
    }

    public Date getExpireDate() {
        return expireDate;
    }

    public Integer getRemainingCount() {
        return remainingCount;
    }

    /**
     * The exact runtime class must match, and each field is compared null-safely, so two null
     * counts or two null dates count as equal. The final negated ternary is true when both counts
     * are null or both are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MaltaUpToDateCampaignRemainingInfo maltaUpToDateCampaignRemainingInfo = (MaltaUpToDateCampaignRemainingInfo) o;

        if (activationDate != null ? !activationDate.equals(maltaUpToDateCampaignRemainingInfo.activationDate) : maltaUpToDateCampaignRemainingInfo.activationDate != null)
            return false;
        if (expireDate != null ? !expireDate.equals(maltaUpToDateCampaignRemainingInfo.expireDate) : maltaUpToDateCampaignRemainingInfo.expireDate != null)
            return false;
        return !(remainingCount != null ? !remainingCount.equals(maltaUpToDateCampaignRemainingInfo.remainingCount) : maltaUpToDateCampaignRemainingInfo.remainingCount != null);

    }

    /**
     * Folds activationDate, expireDate and remainingCount with a multiplier of 31, using 0 for
     * null. For example, when all three fields are null, (31*0+0)*31+0 gives 0.
     */
    @Override
    public int hashCode() {
        int result = activationDate != null ? activationDate.hashCode() : 0;
        result = 31 * result + (expireDate != null ? expireDate.hashCode() : 0);
        result = 31 * result + (remainingCount != null ? remainingCount.hashCode() : 0);
        return result;
    }


    /**
     * Write order is activationDate, expireDate, remainingCount, which differs from the
     * declaration order, and readFromParcel must follow it exactly. writeValue keeps
     * remainingCount boxed, so a null count is written as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelHelper.writeDate(activationDate, dest);
        ParcelHelper.writeDate(expireDate, dest);
        dest.writeValue(remainingCount);
    }

    @Override
    public void readFromParcel(Parcel source) {
        activationDate = ParcelHelper.readDate(source);
        expireDate = ParcelHelper.readDate(source);
        // The value is read back as an Integer, so a null remainingCount stays null after a
        // round trip.
        remainingCount = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android uses this field to rebuild instances. createFromParcel depends on readFromParcel
     * reading the fields in write order, and newArray only allocates null slots.
     */
    public static final Parcelable.Creator<MaltaUpToDateCampaignRemainingInfo> CREATOR = new Parcelable.Creator<MaltaUpToDateCampaignRemainingInfo>() {
        @Override
        public MaltaUpToDateCampaignRemainingInfo createFromParcel(Parcel source) {
            MaltaUpToDateCampaignRemainingInfo maltaUpToDateCampaignRemainingInfo = new MaltaUpToDateCampaignRemainingInfo();
            maltaUpToDateCampaignRemainingInfo.readFromParcel(source);
            return maltaUpToDateCampaignRemainingInfo;
        }

        @Override
        public MaltaUpToDateCampaignRemainingInfo[] newArray(int size) {
            return new MaltaUpToDateCampaignRemainingInfo[size];
        }
    };

    @Override
    public String toString() {
        return "MaltaUpToDateCampaignRemainingInfo{" +
                "activationDate=" + activationDate +
                ", expireDate=" + expireDate +
                ", remainingCount=" + remainingCount +
                '}';
    }
}
