/*
 * Pairs the sale and purchase counter objects into one parcelable value, and either half may be
 * null. writeToParcel writes both halves as parcelables, sales first and then purchases.
 * readFromParcel reads them back in that same order, so the two methods must change together.
 */
package com.jalvera.api.entities.core.domain.mysecuretrade;

import android.os.Parcel;

import com.jalvera.api.Entity;

import unnamed.ParcelHelper;

public class MySecureTradeNotificationItems extends Entity {
    private MySecureTradeNotificationSaleItems sales;
    private MySecureTradeNotificationPurchaseItems purchases;

    public MySecureTradeNotificationItems() {
    }

    public MySecureTradeNotificationItems(MySecureTradeNotificationSaleItems sales, MySecureTradeNotificationPurchaseItems purchases) {
        this.sales = sales;
        this.purchases = purchases;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // This is an instanceof test rather than a class test, so an instance of a subclass with
        // equal halves also compares equal.
        if (!(o instanceof MySecureTradeNotificationItems)) return false;

        MySecureTradeNotificationItems that = (MySecureTradeNotificationItems) o;

        if (purchases != null ? !purchases.equals(that.purchases) : that.purchases != null)
            return false;
        if (sales != null ? !sales.equals(that.sales) : that.sales != null) return false;

        return true;
    }

    public MySecureTradeNotificationPurchaseItems getPurchases() {
        return purchases;
    }

    public MySecureTradeNotificationSaleItems getSales() {
        return sales;
    }

    @Override
    public int hashCode() {
        // A null half hashes as 0. For example, a null sales and a purchases hash of 5 give 31 * 0
        // + 5 = 5.
        int result = sales != null ? sales.hashCode() : 0;
        result = 31 * result + (purchases != null ? purchases.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The order must match writeToParcel: sales before purchases.
        sales = ParcelHelper.readParcelable(in);
        purchases = ParcelHelper.readParcelable(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(sales, flags);
        dest.writeParcelable(purchases, flags);
    }

    public static final Creator<MySecureTradeNotificationItems> CREATOR = new Creator<MySecureTradeNotificationItems>() {
        @Override
        public MySecureTradeNotificationItems createFromParcel(Parcel in) {
            MySecureTradeNotificationItems purchaseItems = new MySecureTradeNotificationItems();
            purchaseItems.readFromParcel(in);
            return purchaseItems;
        }

        @Override
        public MySecureTradeNotificationItems[] newArray(int size) {
            return new MySecureTradeNotificationItems[size];
        }
    };
}
