/*
 * Carries a map of string keys to string values, named elementValues for Gson, and copies it
 * through an Android Parcel as an entry count followed by alternating keys and values.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class DraftRequest implements Parcelable {
    public static final Creator<DraftRequest> CREATOR = new Creator<DraftRequest>() {
        public DraftRequest createFromParcel(Parcel parcel) {
            return new DraftRequest(parcel);
        }

        public DraftRequest[] newArray(int size) {
            return new DraftRequest[size];
        }
    };
    @SerializedName("elementValues")
    private Map<String, String> elementValues;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // The layout is the entry count, then key and value for each entry, and the Parcel
        // constructor reads the same sequence; the map's iteration order is not kept.
        int size = this.elementValues.size();
        parcel.writeInt(size);
        for (Map.Entry<String, String> entry : this.elementValues.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
    }

    public DraftRequest() {
    }

    public DraftRequest(Map<String, String> map) {
        this.elementValues = map;
    }

    public DraftRequest(Parcel parcel) {
        int readInt = parcel.readInt();
        // Sized from the count read first, so an empty map writes 0 and comes back as an empty
        // HashMap rather than null.
        this.elementValues = new HashMap<>(readInt);
        for (int i = 0; i < readInt; i++) {
            this.elementValues.put(parcel.readString(), parcel.readString());
        }
    }
}
