/*
 * A KeyValuePair that also keeps the original Number; the inherited value holds the number's
 * toString form. It parcels the inherited key and value first, then the number as a Serializable,
 * and the parcel constructor reads them back in that same order.
 */
package com.jalvera.util;

import android.os.Parcel;

import androidx.annotation.NonNull;

public class KeyNumberValuePair extends KeyValuePair {

    public final Number number;

    public KeyNumberValuePair(String key, @NonNull Number number) {
        // Example: 42 gives the value string "42". A null number throws here before the parent's
        // own checks run.
        super(key, number.toString());
        this.number = number;
    }

    public KeyNumberValuePair(Parcel parcel) {
        super(parcel);
        // Must read after the parent's two strings, matching writeToParcel.
        this.number = (Number) parcel.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeSerializable(this.number);
    }

    public static final Creator<KeyNumberValuePair> CREATOR = new Creator<KeyNumberValuePair>() {
        public KeyNumberValuePair createFromParcel(Parcel parcel) {
            return new KeyNumberValuePair(parcel);
        }

        public KeyNumberValuePair[] newArray(int size) {
            return new KeyNumberValuePair[size];
        }
    };

}
