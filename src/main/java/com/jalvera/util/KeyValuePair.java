/*
 * An immutable pair of strings that can be put in a Parcel and compares by content. The public
 * constructor rejects a null key or value. The parcel constructor reads both strings in the order
 * writeToParcel writes them. equals and hashCode both use key and value. toString returns only the
 * value, so an ArrayAdapter shows the value.
 */
package com.jalvera.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;

public class KeyValuePair implements Parcelable {

    public final String key;
    public final String value;

    public KeyValuePair(String key, String value) {
        // checkNotNull throws NullPointerException for a null argument.
        this.key = Preconditions.checkNotNull(key);
        this.value = Preconditions.checkNotNull(value);
    }

    public KeyValuePair(Parcel parcel) {
        // This path skips the null checks; equals and hashCode handle null fields.
        this.key = parcel.readString();
        this.value = parcel.readString();
    }

    public static final Creator<KeyValuePair> CREATOR = new Creator<KeyValuePair>() {

        @Override
        public KeyValuePair createFromParcel(Parcel in) {
            return new KeyValuePair(in);
        }

        @Override
        public KeyValuePair[] newArray(int size) {
            return new KeyValuePair[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match: a KeyValuePair never equals a KeyNumberValuePair holding the same
        // strings. Two KeyNumberValuePairs compare only by strings, so Integer 1 and Long 1 under
        // the same key are equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        KeyValuePair other = (KeyValuePair) obj;
        if (key == null) {
            if (other.key != null) {
                return false;
            }
        } else if (!key.equals(other.key)) {
            return false;
        }
        if (value == null) {
            if (other.value != null) {
                return false;
            }
        } else if (!value.equals(other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The usual 31-based combination, with a null field counting as 0.
        result = prime * result + ((key == null) ? 0 : key.hashCode());
        result = prime * result + ((value == null) ? 0 : value.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return value;
    }

}
