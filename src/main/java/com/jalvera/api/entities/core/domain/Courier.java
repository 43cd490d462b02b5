/*
 * Carries a courier record of id, name, web address and display name across Android parcels:
 * CREATOR creates an empty Courier and readFromParcel fills it in the order writeToParcel wrote
 * it. equals and hashCode cover all four fields and accept null in each, so two couriers with
 * every field null are equal.
 */
package com.jalvera.api.entities.core.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import unnamed.LongListParcelHelper;

/**
 * This entity represents a courier with its names and web address.
 */
public class Courier extends Entity {

    public static final Parcelable.Creator<Courier> CREATOR = new Parcelable.Creator<Courier>() {
        public Courier createFromParcel(Parcel source) {
            Courier courier = new Courier();
            courier.readFromParcel(source);
            return courier;
        }

        public Courier[] newArray(int size) {
            return new Courier[size];
        }
    };

    /**
     * Boxed, so it may be null; equals and hashCode check for null before using it.
     */
    private Long id;
    private String name;
    private String webUrl;
    private String prettyName;

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Courier courier = (Courier) o;

        if (id != null ? !id.equals(courier.id) : courier.id != null) {
            return false;
        }
        if (name != null ? !name.equals(courier.name) : courier.name != null) {
            return false;
        }
        if (webUrl != null ? !webUrl.equals(courier.webUrl) : courier.webUrl != null) {
            return false;
        }
        return prettyName != null ? prettyName.equals(courier.prettyName) : courier.prettyName == null;

    }

    public Long getId() {
        return id;
    }

    public String getPrettyName() {
        return prettyName;
    }

    @Override
    public int hashCode() {
        // A null id contributes 0; for example id 3 with all three strings null gives 3 * 31 * 31
        // * 31 = 89373.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (webUrl != null ? webUrl.hashCode() : 0);
        result = 31 * result + (prettyName != null ? prettyName.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(final Parcel in) {
        // The id is read with the helper paired with writeNullableLong, and the three strings
        // follow in the same order as in writeToParcel; changing either side alone misaligns every
        // later field.
        id = LongListParcelHelper.readNullableLong(in);
        name = in.readString();
        webUrl = in.readString();
        prettyName = in.readString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        LongListParcelHelper.writeNullableLong(dest, flags, id);
        dest.writeString(name);
        dest.writeString(webUrl);
        dest.writeString(prettyName);
    }

}
