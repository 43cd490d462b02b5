/*
 * Holds one cargo shipment record (buyer address, description, tracking number, courier id, send
 * date and tracking link) and moves it across an Android Parcel. Values come in either through the
 * six-argument constructor or through CREATOR, which builds an empty instance and lets
 * readFromParcel fill it. writeToParcel and readFromParcel must handle the fields in the same
 * order with matching calls, since a Parcel stores values by position and not by name. equals and
 * hashCode both use all six fields, and with no setters present the fields are not changed by this
 * class after construction or reading.
 */
package com.jalvera.api.entities.core.domain.mysecuretrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import java.util.Date;

import unnamed.LongListParcelHelper;

public class MySecureTradeCargoInfoTransformed extends Entity {

    private String buyerAddress;
    private String description;
    private String cargoTrackingNumber;
    private Long courierId;
    private Date cargoSendDate;
    private String cargoTrackingLink;

    /**
     * Stores each argument as given, with no null checks, so any of the six fields may be null and
     * equals, hashCode and toString all handle that.
     */
    public MySecureTradeCargoInfoTransformed(String buyerAddress, String description, String cargoTrackingNumber,
                                             Long courierId, Date cargoSendDate, String cargoTrackingLink) {
        this.buyerAddress = buyerAddress;
        this.description = description;
        this.cargoTrackingNumber = cargoTrackingNumber;
        this.courierId = courierId;
        this.cargoSendDate = cargoSendDate;
        this.cargoTrackingLink = cargoTrackingLink;
    }

    /**
     * Needed by CREATOR, which calls it and then relies on readFromParcel to set every field;
     * until then all six fields are null.
     */
    public MySecureTradeCargoInfoTransformed() {
    }

    /**
     * Equals.
     *
     * @see Object#equals(Object)
     */
    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing classes rather than using instanceof means an instance of a subclass is never
        // equal to an instance of this class, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MySecureTradeCargoInfoTransformed that = (MySecureTradeCargoInfoTransformed) o;

        // Each field check treats two nulls as equal and a null against a non-null as different.
        if (buyerAddress != null ? !buyerAddress.equals(that.buyerAddress) : that.buyerAddress != null) {
            return false;
        }
        if (cargoSendDate != null ? !cargoSendDate.equals(that.cargoSendDate) : that.cargoSendDate != null) {
            return false;
        }
        if (cargoTrackingLink != null ? !cargoTrackingLink.equals(that.cargoTrackingLink) : that.cargoTrackingLink != null) {
            return false;
        }
        if (cargoTrackingNumber != null ? !cargoTrackingNumber.equals(that.cargoTrackingNumber) : that.cargoTrackingNumber != null) {
            return false;
        }
        if (courierId != null ? !courierId.equals(that.courierId) : that.courierId != null) {
            return false;
        }
        return description != null ? description.equals(that.description) : that.description == null;
    }

    /**
     * hashCode.
     *
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Null fields count as 0, so a record with only description "a" (hash 97) gives 97, then
        // 3007, 93217, 2889727 and finally 89581537 after the remaining four steps of multiplying
        // by 31.
        int result = buyerAddress != null ? buyerAddress.hashCode() : 0;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (cargoTrackingNumber != null ? cargoTrackingNumber.hashCode() : 0);
        result = 31 * result + (courierId != null ? courierId.hashCode() : 0);
        result = 31 * result + (cargoSendDate != null ? cargoSendDate.hashCode() : 0);
        result = 31 * result + (cargoTrackingLink != null ? cargoTrackingLink.hashCode() : 0);
        return result;
    }

    /**
     * @see Object#toString()
     */
    @Override
    public String toString() {
        return "MySecureTradeCargoInfoTransformed{" +
                "buyerAddress='" + buyerAddress + '\'' +
                ", description='" + description + '\'' +
                ", cargoTrackingNumber='" + cargoTrackingNumber + '\'' +
                ", courierId=" + courierId +
                ", cargoSendDate=" + cargoSendDate +
                ", cargoTrackingLink='" + cargoTrackingLink + '\'' +
                '}';
    }

    /**
     * @see Parcelable#writeToParcel(Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order is the parcel layout: readFromParcel must read the same six values in the
        // same sequence, or every later field would be read from the wrong position.
        out.writeString(buyerAddress);
        out.writeString(description);
        out.writeString(cargoTrackingNumber);
        // courierId is written as a Serializable so that a null Long can be carried, and
        // readFromParcel casts it back to Long.
        out.writeSerializable(courierId);
        // The date goes through the helper here, and readFromParcel must use the matching readDate
        // so both sides agree on how the value is stored.
        LongListParcelHelper.writeDate(out, flags, cargoSendDate);
        out.writeString(cargoTrackingLink);
    }

    /**
     * @see Entity#readFromParcel(Parcel)
     */
    @Override
    public void readFromParcel(Parcel in) {
        buyerAddress = in.readString();
        description = in.readString();
        cargoTrackingNumber = in.readString();
        // The cast is only valid because writeToParcel put a Long or null in this slot; a mismatch
        // in order would surface here as a ClassCastException.
        courierId = (Long) in.readSerializable();
        cargoSendDate = LongListParcelHelper.readDate(in);
        cargoTrackingLink = in.readString();
    }

    /**
     * Rebuilds instances for the Android parcel machinery by pairing the no-arg constructor with
     * readFromParcel.
     */
    public static final Parcelable.Creator<MySecureTradeCargoInfoTransformed> CREATOR = new Parcelable.Creator<MySecureTradeCargoInfoTransformed>() {
        @Override
        public MySecureTradeCargoInfoTransformed createFromParcel(Parcel source) {
            MySecureTradeCargoInfoTransformed entity = new MySecureTradeCargoInfoTransformed();
            entity.readFromParcel(source);
            return entity;
        }

        @Override
        public MySecureTradeCargoInfoTransformed[] newArray(int size) {
            return new MySecureTradeCargoInfoTransformed[size];
        }
    };

    public String getBuyerAddress() {
        return buyerAddress;
    }

    public Date getCargoSendDate() {
        return cargoSendDate;
    }

    public String getCargoTrackingLink() {
        return cargoTrackingLink;
    }

    public String getCargoTrackingNumber() {
        return cargoTrackingNumber;
    }

    public Long getCourierId() {
        return courierId;
    }

    public String getDescription() {
        return description;
    }
}
