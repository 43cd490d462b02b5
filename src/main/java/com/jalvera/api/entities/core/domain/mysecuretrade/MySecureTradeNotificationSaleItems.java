/*
 * Carries eight int counters for the sale side and moves them through a Parcel as eight
 * consecutive ints. Nothing here checks the values or derives one from another, so total is
 * whatever the constructor or the parcel supplied and need not equal any sum of the rest. equals,
 * hashCode and both parcel methods each touch all eight fields, so a new field has to be added to
 * all four.
 */
package com.jalvera.api.entities.core.domain.mysecuretrade;

import android.os.Parcel;

import com.jalvera.api.Entity;

public class MySecureTradeNotificationSaleItems extends Entity {
    private int activeSecureTradeClassifieds;
    private int waitingForCargoInfo;
    private int waitingForBuyerConfirmation;
    private int successfulSales;
    private int refundedSales;
    private int passiveSecureTradeClassifieds;
    private int mss;
    private int total;

    public MySecureTradeNotificationSaleItems() {
    }

    /**
     * The arguments are stored in declaration order, which is also the parcel order. Two int
     * arguments swapped at a call site still compile without complaint.
     */
    public MySecureTradeNotificationSaleItems(int activeSecureTradeClassifieds, int waitingForCargoInfo, int waitingForBuyerConfirmation, int successfulSales, int refundedSales, int passiveSecureTradeClassifieds, int mss, int total) {
        this.activeSecureTradeClassifieds = activeSecureTradeClassifieds;
        this.waitingForCargoInfo = waitingForCargoInfo;
        this.waitingForBuyerConfirmation = waitingForBuyerConfirmation;
        this.successfulSales = successfulSales;
        this.refundedSales = refundedSales;
        this.passiveSecureTradeClassifieds = passiveSecureTradeClassifieds;
        this.mss = mss;
        this.total = total;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any subclass instance passes this instanceof check. The counters are then compared one
        // by one, and the method returns false at the first difference.
        if (!(o instanceof MySecureTradeNotificationSaleItems)) return false;

        MySecureTradeNotificationSaleItems that = (MySecureTradeNotificationSaleItems) o;

        if (activeSecureTradeClassifieds != that.activeSecureTradeClassifieds) return false;
        if (mss != that.mss) return false;
        if (passiveSecureTradeClassifieds != that.passiveSecureTradeClassifieds) return false;
        if (refundedSales != that.refundedSales) return false;
        if (successfulSales != that.successfulSales) return false;
        if (total != that.total) return false;
        if (waitingForBuyerConfirmation != that.waitingForBuyerConfirmation) return false;
        if (waitingForCargoInfo != that.waitingForCargoInfo) return false;

        return true;
    }

    public int getActiveSecureTradeClassifieds() {
        return activeSecureTradeClassifieds;
    }

    public int getMss() {
        return mss;
    }

    public int getPassiveSecureTradeClassifieds() {
        return passiveSecureTradeClassifieds;
    }

    public int getRefundedSales() {
        return refundedSales;
    }

    public int getSuccessfulSales() {
        return successfulSales;
    }

    public int getTotal() {
        return total;
    }

    public int getWaitingForBuyerConfirmation() {
        return waitingForBuyerConfirmation;
    }

    public int getWaitingForCargoInfo() {
        return waitingForCargoInfo;
    }

    @Override
    public int hashCode() {
        // Starts from the first counter, then for each later counter multiplies the running value
        // by 31 and adds that counter. For example, mss = 1 and total = 4 with all others 0 give
        // 31 * 1 + 4 = 35, because the zeros before mss contribute nothing.
        int result = activeSecureTradeClassifieds;
        result = 31 * result + waitingForCargoInfo;
        result = 31 * result + waitingForBuyerConfirmation;
        result = 31 * result + successfulSales;
        result = 31 * result + refundedSales;
        result = 31 * result + passiveSecureTradeClassifieds;
        result = 31 * result + mss;
        result = 31 * result + total;
        return result;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The read sequence must match writeToParcel field for field. Since every value is an int,
        // a mismatch raises no error and only puts counts into the wrong fields.
        activeSecureTradeClassifieds = in.readInt();
        waitingForCargoInfo = in.readInt();
        waitingForBuyerConfirmation = in.readInt();
        successfulSales = in.readInt();
        refundedSales = in.readInt();
        passiveSecureTradeClassifieds = in.readInt();
        mss = in.readInt();
        total = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(activeSecureTradeClassifieds);
        dest.writeInt(waitingForCargoInfo);
        dest.writeInt(waitingForBuyerConfirmation);
        dest.writeInt(successfulSales);
        dest.writeInt(refundedSales);
        dest.writeInt(passiveSecureTradeClassifieds);
        dest.writeInt(mss);
        dest.writeInt(total);
    }

    public static final Creator<MySecureTradeNotificationSaleItems> CREATOR = new Creator<MySecureTradeNotificationSaleItems>() {
        @Override
        public MySecureTradeNotificationSaleItems createFromParcel(Parcel in) {
            // Starts from all zeros and lets readFromParcel overwrite every counter.
            MySecureTradeNotificationSaleItems saleItems = new MySecureTradeNotificationSaleItems();
            saleItems.readFromParcel(in);
            return saleItems;
        }

        @Override
        public MySecureTradeNotificationSaleItems[] newArray(int size) {
            return new MySecureTradeNotificationSaleItems[size];
        }
    };
}
