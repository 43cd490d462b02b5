/*
 * Bundles what a seller submits for shipping: the seller's bank account and address ids, an ip
 * string, and a list of per-trade cargo entries. Every field is parcelled through
 * LongListParcelHelper, in the same order on write and read, and the CREATOR fills a blank
 * instance through readFromParcel. getCargoEntryList turns the stored list into a Guava
 * ImmutableList the first time it is called and keeps that copy in the field, so later calls
 * return the same object.
 */
package com.jalvera.api.entities.core.domain.mysecuretrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;

import java.util.List;

import unnamed.LongListParcelHelper;

public class MySecureTradeCargoDeliveryInfo extends Entity {

    public static final Parcelable.Creator<MySecureTradeCargoDeliveryInfo> CREATOR = new Parcelable.Creator<MySecureTradeCargoDeliveryInfo>() {
        public MySecureTradeCargoDeliveryInfo createFromParcel(Parcel source) {
            MySecureTradeCargoDeliveryInfo mySecureTradeCargoDeliveryInfo = new MySecureTradeCargoDeliveryInfo();
            mySecureTradeCargoDeliveryInfo.readFromParcel(source);
            return mySecureTradeCargoDeliveryInfo;
        }

        public MySecureTradeCargoDeliveryInfo[] newArray(int size) {
            return new MySecureTradeCargoDeliveryInfo[size];
        }
    };
    private Long sellerBankAccountId;

    private Long sellerAddressId;

    private String ip;

    /**
     * May hold any List, from the constructor or the parcel, until getCargoEntryList replaces it
     * with an ImmutableList copy.
     */
    private List<MySecureTradeCargoEntry> cargoEntryList;

    public MySecureTradeCargoDeliveryInfo() {
    }

    public MySecureTradeCargoDeliveryInfo(Long sellerBankAccountId, Long sellerAddressId, String ip, List<MySecureTradeCargoEntry> cargoEntryList) {
        this.sellerBankAccountId = sellerBankAccountId;
        this.sellerAddressId = sellerAddressId;
        this.ip = ip;
        this.cargoEntryList = cargoEntryList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MySecureTradeCargoDeliveryInfo)) return false;

        MySecureTradeCargoDeliveryInfo that = (MySecureTradeCargoDeliveryInfo) obj;
        // Uses List.equals, so element order matters, and a mutable list and its ImmutableList
        // copy with the same elements compare equal.
        if (cargoEntryList != null ? !cargoEntryList.equals(that.cargoEntryList) : that.cargoEntryList != null) return false;
        if (ip != null ? !ip.equals(that.ip) : that.ip != null) return false;
        if (sellerAddressId != null ? !sellerAddressId.equals(that.sellerAddressId) : that.sellerAddressId != null) return false;
        return sellerBankAccountId != null ? sellerBankAccountId.equals(that.sellerBankAccountId) : that.sellerBankAccountId == null;
    }

    /**
     * Returns null, not an empty list, when no list was set.
     */
    public ImmutableList<MySecureTradeCargoEntry> getCargoEntryList() {
        if (cargoEntryList == null) {
            return null;
        }

        // Checks the type once without the lock and again inside it, so concurrent first callers
        // do not each replace the field, and later callers skip the lock. After the copy, changes
        // to the list passed to the constructor no longer show through, and ImmutableList.copyOf
        // rejects null elements with a NullPointerException.
        if (!(cargoEntryList instanceof ImmutableList)) {
            synchronized (this) {
                if (!(cargoEntryList instanceof ImmutableList)) {
                    cargoEntryList = ImmutableList.copyOf(cargoEntryList);
                }
            }
        }
        return (ImmutableList<MySecureTradeCargoEntry>) cargoEntryList;
    }

    public String getIp() {
        return ip;
    }

    public Long getSellerAddressId() {
        return sellerAddressId;
    }

    public Long getSellerBankAccountId() {
        return sellerBankAccountId;
    }

    @Override
    public int hashCode() {
        int result = sellerBankAccountId != null ? sellerBankAccountId.hashCode() : 0;
        result = 31 * result + (sellerAddressId != null ? sellerAddressId.hashCode() : 0);
        result = 31 * result + (ip != null ? ip.hashCode() : 0);
        // Hashing before or after the ImmutableList swap gives the same value, since both lists
        // follow the List hashCode contract.
        result = 31 * result + (cargoEntryList != null ? cargoEntryList.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(Parcel src) {
        // Must match writeToParcel's order: the two ids, the ip string, then the list.
        this.sellerBankAccountId = LongListParcelHelper.readLong(src);
        this.sellerAddressId = LongListParcelHelper.readLong(src);
        this.ip = LongListParcelHelper.readString(src);
        this.cargoEntryList = LongListParcelHelper.readList(src);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LongListParcelHelper.writeLong(dest, flags, sellerBankAccountId);
        LongListParcelHelper.writeLong(dest, flags, sellerAddressId);
        LongListParcelHelper.writeString(dest, flags, ip);
        LongListParcelHelper.writeList(dest, flags, cargoEntryList);
    }
}
