/*
 * Holds two rejected-classified counts, normal and secure-trade, with value equality and Parcel
 * transfer; the CREATOR fills a blank instance through readFromParcel.
 */
package com.jalvera.api.entities.core.domain.myinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class MyRejectedMessage extends Entity {
    public static final Parcelable.Creator<MyRejectedMessage> CREATOR = new Parcelable.Creator<MyRejectedMessage>() {
        public MyRejectedMessage createFromParcel(Parcel source) {
            MyRejectedMessage target = new MyRejectedMessage();
            target.readFromParcel(source);
            return target;
        }

        public MyRejectedMessage[] newArray(int size) {
            return new MyRejectedMessage[size];
        }
    };
    private int normalClassifieds;
    private int secureTradeClassifieds;

    /**
     * Takes the normal count first and the secure-trade count second, which is the reverse of the
     * parcel order.
     */
    public MyRejectedMessage(int normalClassifieds, int secureTradeClassifieds) {
        this.normalClassifieds = normalClassifieds;
        this.secureTradeClassifieds = secureTradeClassifieds;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // With instanceof, subclass instances that have the same counts compare equal, and a null
        // argument returns false.
        if (!(o instanceof MyRejectedMessage)) {
            return false;
        }
        MyRejectedMessage that = (MyRejectedMessage) o;
        if (this.normalClassifieds != that.normalClassifieds) {
            return false;
        }
        if (this.secureTradeClassifieds != that.secureTradeClassifieds) {
            return false;
        }
        return true;
    }

    public int getNormalClassifieds() {
        return this.normalClassifieds;
    }

    public int getSecureTradeClassifieds() {
        return this.secureTradeClassifieds;
    }

    public int hashCode() {
        // For 1 normal and 2 secure-trade classifieds the hash is 1*31+2 = 33; swapping the counts
        // gives 2*31+1 = 63, so the two fields are not interchangeable in the hash.
        return (this.normalClassifieds * 31) + this.secureTradeClassifieds;
    }

    public void readFromParcel(Parcel source) {
        // Reads the secure-trade count first, mirroring writeToParcel; changing the order on only
        // one side would swap the two counts after a round trip.
        this.secureTradeClassifieds = source.readInt();
        this.normalClassifieds = source.readInt();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.secureTradeClassifieds);
        dest.writeInt(this.normalClassifieds);
    }

    public MyRejectedMessage() {
    }
}
