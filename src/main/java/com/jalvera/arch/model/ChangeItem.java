/*
 * Holds one city-and-town entry with a numeric value, filled by Gson from the JSON keys named in
 * the annotations and passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the fields in the same order (cityId, townId, value, cityName,
 * townName), which is not the order they are declared in. CREATOR rebuilds an item by calling the
 * Parcel constructor.
 */
package com.jalvera.arch.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChangeItem implements Parcelable {

    @SerializedName("cityId")
    private Integer cityId;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("townId")
    private Integer townId;
    @SerializedName("townName")
    private String townName;
    @SerializedName("value")
    private Double value;

    /**
     * Written out because declaring the Parcel constructor removes the implicit one; it lets
     * callers, and Gson, create an empty item and fill it through the setters.
     */
    public ChangeItem() {
    }

    public Integer getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public Integer getTownId() {
        return townId;
    }

    public String getTownName() {
        return townName;
    }

    public Double getValue() {
        return value;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setTownId(Integer townId) {
        this.townId = townId;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    /**
     * ********************************************************
     * PARCELABLE CONTRACTS
     */
    @Override
    public int describeContents() {
        // Returns 0 because the item holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boxed fields use writeValue so that a null id or value survives the round trip;
        // reordering these lines without changing the constructor to match would swap fields or
        // fail on read.
        dest.writeValue(cityId);
        dest.writeValue(townId);
        dest.writeValue(value);
        dest.writeString(cityName);
        dest.writeString(townName);
    }

    public ChangeItem(Parcel in) {
        // The reads follow the write order exactly. readValue gives back null when null was
        // written, which is why the casts are to the boxed types.
        cityId = (Integer) in.readValue(Integer.class.getClassLoader());
        townId = (Integer) in.readValue(Integer.class.getClassLoader());
        value = (Double) in.readValue(Double.class.getClassLoader());
        cityName = in.readString();
        townName = in.readString();
    }

    public static final Parcelable.Creator<ChangeItem> CREATOR = new Parcelable.Creator<ChangeItem>() {

        @Override
        public ChangeItem createFromParcel(Parcel parcel) {
            return new ChangeItem(parcel);
        }

        @Override
        public ChangeItem[] newArray(int size) {
            return new ChangeItem[size];
        }
    };

}
