/*
 * Holds one routing parameter as a string key and a Gson JsonElement value, so the value may be a
 * primitive, an array, an object or a JSON null. The key travels as a plain parcel string, while
 * the value is written and read through LongListParcelHelper, and both methods must handle the key
 * first. CREATOR builds an empty pair and fills it through readFromParcel. equals and hashCode use
 * both key and value, and a null field equals only null.
 */
package com.jalvera.api.entities.core.domain.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.jalvera.api.Entity;

import unnamed.LongListParcelHelper;

public class ClientRouteKeyValuePair extends Entity {

    public static final Parcelable.Creator<ClientRouteKeyValuePair> CREATOR = new Parcelable.Creator<ClientRouteKeyValuePair>() {
        @Override
        public ClientRouteKeyValuePair[] newArray(int size) {
            return new ClientRouteKeyValuePair[size];
        }

        @Override
        public ClientRouteKeyValuePair createFromParcel(Parcel parcel) {
            ClientRouteKeyValuePair instance = new ClientRouteKeyValuePair();
            instance.readFromParcel(parcel);
            return instance;
        }
    };
    private String key;
    private JsonElement value;

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        // Uses an instanceof check, so subclass instances compare by the same two fields.
        if(!(o instanceof ClientRouteKeyValuePair)) return false;

        ClientRouteKeyValuePair that = (ClientRouteKeyValuePair) o;

        if(key != null ? !key.equals(that.key) : that.key != null) return false;
        return value != null ? value.equals(that.value) : that.value == null;

    }

    public String getKey() {
        return key;
    }

    public JsonElement getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // Mixes the key and then the value with the usual multiplier of 31; a null field
        // contributes 0.
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        // The key is read before the value to match the write order in writeToParcel.
        this.key = parcel.readString();
        this.value = LongListParcelHelper.readJsonElement(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(key);
        LongListParcelHelper.writeJsonElement(parcel, flags, value);
    }

    public ClientRouteKeyValuePair(String key, JsonElement value) {
        this.key = key;
        this.value = value;
    }

    public ClientRouteKeyValuePair() {
    }

}
