/*
 * Holds shipment details for a trade: the buyer's address, cargo note and code, courier id, the
 * time the cargo was entered and a tracking link. The CREATOR rebuilds instances by calling
 * readFromParcel on a blank object, and that method must read the fields in exactly the order
 * writeToParcel writes them, with the date going through ParcelHelper. equals and hashCode cover
 * all six fields, while toString prints only the buyer address, courier id and tracking link.
 */
package com.jalvera.api.entities.core.domain.mysecuretrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import java.util.Date;

import unnamed.ParcelHelper;

public class MySecureTradeCargoInfo extends Entity {

    public static final Parcelable.Creator<MySecureTradeCargoInfo> CREATOR = new Parcelable.Creator<MySecureTradeCargoInfo>() {
        public MySecureTradeCargoInfo createFromParcel(Parcel source) {
            MySecureTradeCargoInfo mySecureTradeCargoInfo = new MySecureTradeCargoInfo();
            mySecureTradeCargoInfo.readFromParcel(source);
            return mySecureTradeCargoInfo;
        }

        public MySecureTradeCargoInfo[] newArray(int size) {
            return new MySecureTradeCargoInfo[size];
        }
    };
    private String buyerAddress;

    private String cargoNote;

    private String cargoCode;

    private Long courierId;

    private Date cargoEntryDateTime;

    private String cargoTrackingLink;

    public MySecureTradeCargoInfo() {
    }

    public MySecureTradeCargoInfo(String buyerAddress, String cargoNote, String cargoCode, Long courierId, Date cargoEntryDateTime, String cargoTrackingLink) {
        this.buyerAddress = buyerAddress;
        this.cargoNote = cargoNote;
        this.cargoCode = cargoCode;
        this.courierId = courierId;
        this.cargoEntryDateTime = cargoEntryDateTime;
        this.cargoTrackingLink = cargoTrackingLink;
    }

    /**
     * Returns the same CREATOR instance that the framework reads by field name.
     */
    public static Parcelable.Creator<MySecureTradeCargoInfo> getCreator() {
        return CREATOR;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MySecureTradeCargoInfo)) return false;

        MySecureTradeCargoInfo that = (MySecureTradeCargoInfo) obj;
        if (buyerAddress != null ? !buyerAddress.equals(that.buyerAddress) : that.buyerAddress != null) return false;
        if (cargoCode != null ? !cargoCode.equals(that.cargoCode) : that.cargoCode != null) return false;
        // Date.equals compares millisecond values, so two Date objects for the same instant are
        // equal here.
        if (cargoEntryDateTime != null ? !cargoEntryDateTime.equals(that.cargoEntryDateTime) : that.cargoEntryDateTime != null)
            return false;
        if (cargoNote != null ? !cargoNote.equals(that.cargoNote) : that.cargoNote != null)
            return false;
        if (cargoTrackingLink != null ? !cargoTrackingLink.equals(that.cargoTrackingLink) : that.cargoTrackingLink != null)
            return false;
        return courierId != null ? courierId.equals(that.courierId) : that.courierId == null;
    }

    public String getBuyerAddress() {
        return buyerAddress;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    /**
     * Returns the stored Date object itself, so a caller that changes it also changes this
     * entity's equality and hash.
     */
    public Date getCargoEntryDateTime() {
        return cargoEntryDateTime;
    }

    public String getCargoNote() {
        return cargoNote;
    }

    public String getCargoTrackingLink() {
        return cargoTrackingLink;
    }

    public Long getCourierId() {
        return courierId;
    }

    @Override
    public int hashCode() {
        int result = buyerAddress != null ? buyerAddress.hashCode() : 0;
        result = 31 * result + (cargoNote != null ? cargoNote.hashCode() : 0);
        result = 31 * result + (cargoCode != null ? cargoCode.hashCode() : 0);
        result = 31 * result + (courierId != null ? courierId.hashCode() : 0);
        result = 31 * result + (cargoEntryDateTime != null ? cargoEntryDateTime.hashCode() : 0);
        result = 31 * result + (cargoTrackingLink != null ? cargoTrackingLink.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(Parcel src) {
        this.buyerAddress = src.readString();
        this.cargoNote = src.readString();
        this.cargoCode = src.readString();
        // readLong always yields a value, so courierId is non-null after a round trip, while
        // writeToParcel needs it non-null because writeLong unboxes it.
        this.courierId = src.readLong();
        // ParcelHelper decides how the date is encoded; its read and write calls must stay at this
        // same position in both methods.
        this.cargoEntryDateTime = ParcelHelper.readDate(src);
        this.cargoTrackingLink =src.readString();
    }

    @Override
    public String toString() {
        // Leaves out the note, code and entry date, so two unequal objects can print the same
        // text.
        return "MySecureTradeCargoInfo{" +
                "buyerAddress='" + buyerAddress + '\'' +
                ", courierId=" + courierId +
                ", cargoTrackingLink='" + cargoTrackingLink + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match readFromParcel: three strings, the courier id, the date, then
        // the tracking link.
        dest.writeString(buyerAddress);
        dest.writeString(cargoNote);
        dest.writeString(cargoCode);
        dest.writeLong(courierId);
        ParcelHelper.writeDate(cargoEntryDateTime, dest);
        dest.writeString(cargoTrackingLink);
    }
}
