/*
 * Describes one shipment for one trade: the trade id, a courier id, a cargo code and a note,
 * carried between Android components in a Parcel. The CREATOR makes an empty instance and has
 * readFromParcel fill it, reading two longs and two strings in the order writeToParcel writes
 * them. equals and hashCode cover all four fields with null-safe comparisons.
 */
package com.jalvera.api.entities.core.domain.mysecuretrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class MySecureTradeCargoEntry extends Entity {

    public static final Parcelable.Creator<MySecureTradeCargoEntry> CREATOR = new Parcelable.Creator<MySecureTradeCargoEntry>() {
        public MySecureTradeCargoEntry createFromParcel(Parcel source) {
            MySecureTradeCargoEntry mySecureTradeCargoEntry = new MySecureTradeCargoEntry();
            mySecureTradeCargoEntry.readFromParcel(source);
            return mySecureTradeCargoEntry;
        }

        public MySecureTradeCargoEntry[] newArray(int size) {
            return new MySecureTradeCargoEntry[size];
        }
    };
    /**
     * Boxed ids; writeToParcel needs both non-null, because writeLong takes a primitive long and
     * unboxing null throws NullPointerException.
     */
    private Long secureTradeId;

    private Long courierId;

    private String cargoCode;

    private String cargoNote;

    public MySecureTradeCargoEntry() {
    }

    public MySecureTradeCargoEntry(Long secureTradeId, Long courierId, String cargoCode,
            String cargoNote) {
        this.secureTradeId = secureTradeId;
        this.courierId = courierId;
        this.cargoCode = cargoCode;
        this.cargoNote = cargoNote;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MySecureTradeCargoEntry)) return false;

        MySecureTradeCargoEntry that = (MySecureTradeCargoEntry) obj;
        // Compares fields in a different order from hashCode, which does not matter since both
        // cover the same four fields.
        if (cargoCode != null ? !cargoCode.equals(that.cargoCode) : that.cargoCode != null)
            return false;
        if (cargoNote != null ? !cargoNote.equals(that.cargoNote) : that.cargoNote != null)
            return false;
        if (courierId != null ? !courierId.equals(that.courierId) : that.courierId != null)
            return false;
        return secureTradeId != null ? secureTradeId.equals(that.secureTradeId) : that.secureTradeId == null;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public String getCargoNote() {
        return cargoNote;
    }

    public Long getCourierId() {
        return courierId;
    }

    public Long getSecureTradeId() {
        return secureTradeId;
    }

    @Override
    public int hashCode() {
        // Example: with only secureTradeId set to 5 and the rest null, the result is 5, then 155,
        // 4805 and finally 148955.
        int result = secureTradeId != null ? secureTradeId.hashCode() : 0;
        result = 31 * result + (courierId != null ? courierId.hashCode() : 0);
        result = 31 * result + (cargoCode != null ? cargoCode.hashCode() : 0);
        result = 31 * result + (cargoNote != null ? cargoNote.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(Parcel src) {
        // readLong always returns a value, so both ids are non-null after a parcel round trip.
        this.secureTradeId = src.readLong();
        this.courierId = src.readLong();
        this.cargoCode = src.readString();
        this.cargoNote = src.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(secureTradeId);
        dest.writeLong(courierId);
        dest.writeString(cargoCode);
        dest.writeString(cargoNote);
    }
}
