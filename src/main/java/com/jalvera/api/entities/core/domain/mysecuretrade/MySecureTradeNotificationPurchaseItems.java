/*
 * Carries six plain int counters for the purchase side and writes them to a Parcel, and reads them
 * back, as six consecutive ints. No value is checked or derived here, and total is stored as given
 * rather than computed from the other counters. Because the fields are primitives, the no-argument
 * constructor leaves every counter at 0 until readFromParcel fills them in.
 */
package com.jalvera.api.entities.core.domain.mysecuretrade;

import android.os.Parcel;

import com.jalvera.api.Entity;

public class MySecureTradeNotificationPurchaseItems extends Entity {
    private int waitingCargo;
    private int waitingConfirmation;
    private int refunded;
    private int successfulPurchases;
    private int mss;
    private int total;

    public MySecureTradeNotificationPurchaseItems() {
    }

    public MySecureTradeNotificationPurchaseItems(int waitingCargo, int waitingConfirmation, int refunded, int successfulPurchases, int mss,  int total) {
        this.waitingCargo = waitingCargo;
        this.waitingConfirmation = waitingConfirmation;
        this.refunded = refunded;
        this.successfulPurchases = successfulPurchases;
        this.mss = mss;
        this.total = total;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares all six counters. The order of comparison here does not matter, unlike the
        // order in the parcel methods.
        if (!(o instanceof MySecureTradeNotificationPurchaseItems)) return false;

        MySecureTradeNotificationPurchaseItems that = (MySecureTradeNotificationPurchaseItems) o;

        if (mss != that.mss) return false;
        if (refunded != that.refunded) return false;
        if (successfulPurchases != that.successfulPurchases) return false;
        if (total != that.total) return false;
        if (waitingCargo != that.waitingCargo) return false;
        if (waitingConfirmation != that.waitingConfirmation) return false;

        return true;
    }

    public int getMss() {
        return mss;
    }

    public int getRefunded() {
        return refunded;
    }

    public int getSuccessfulPurchases() {
        return successfulPurchases;
    }

    public int getTotal() {
        return total;
    }

    public int getWaitingCargo() {
        return waitingCargo;
    }

    public int getWaitingConfirmation() {
        return waitingConfirmation;
    }

    @Override
    public int hashCode() {
        // Folds the counters in field order with the factor 31. For example, waitingCargo = 1 and
        // total = 2 with all others 0 give 1 * 31^5 + 2 = 28629153. Int overflow wraps around and
        // is not an error here.
        int result = waitingCargo;
        result = 31 * result + waitingConfirmation;
        result = 31 * result + refunded;
        result = 31 * result + successfulPurchases;
        result = 31 * result + mss;
        result = 31 * result + total;
        return result;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Reads the ints in exactly the order writeToParcel writes them. Adding, removing or
        // reordering a field on one side only would shift every later value into the wrong field.
        waitingCargo = in.readInt();
        waitingConfirmation = in.readInt();
        refunded = in.readInt();
        successfulPurchases = in.readInt();
        mss = in.readInt();
        total = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(waitingCargo);
        dest.writeInt(waitingConfirmation);
        dest.writeInt(refunded);
        dest.writeInt(successfulPurchases);
        dest.writeInt(mss);
        dest.writeInt(total);
    }

    public static final Creator<MySecureTradeNotificationPurchaseItems> CREATOR = new Creator<MySecureTradeNotificationPurchaseItems>() {
        @Override
        public MySecureTradeNotificationPurchaseItems createFromParcel(Parcel in) {
            // The object is built with the no-argument constructor and then filled from the
            // parcel, which is how the framework recreates objects through the public CREATOR
            // field.
            MySecureTradeNotificationPurchaseItems purchaseItems = new MySecureTradeNotificationPurchaseItems();
            purchaseItems.readFromParcel(in);
            return purchaseItems;
        }

        @Override
        public MySecureTradeNotificationPurchaseItems[] newArray(int size) {
            return new MySecureTradeNotificationPurchaseItems[size];
        }
    };
}
