/*
 * Carries one attribute parameter of a search as two long ids and three strings, and moves it
 * across an Android Parcel. The class has no setters and no constructor that takes values, so its
 * fields are filled only by readFromParcel, which CREATOR calls on a fresh instance.
 */
package com.jalvera.api.entities.core.domain.search;

import android.os.Parcel;

import com.jalvera.api.Entity;

public class AttributeParam extends Entity {
    public static final Creator<AttributeParam> CREATOR = new Creator<AttributeParam>() {
        public AttributeParam createFromParcel(Parcel source) {
            AttributeParam result = new AttributeParam();
            result.readFromParcel(source);
            return result;
        }

        public AttributeParam[] newArray(int size) {
            return new AttributeParam[size];
        }
    };
    private long id;
    private String key;
    private String name;
    private String value;
    private long valueId;

    public long getId() {
        return this.id;
    }

    public String getKey() {
        return this.key;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }

    public long getValueId() {
        return this.valueId;
    }

    /**
     * Reads in the exact order writeToParcel writes: valueId, name, value, key, id. Changing
     * either method alone shifts every later field.
     */
    public void readFromParcel(Parcel parcel) {
        this.valueId = parcel.readLong();
        this.name = parcel.readString();
        this.value = parcel.readString();
        this.key = parcel.readString();
        this.id = parcel.readLong();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.valueId);
        dest.writeString(this.name);
        dest.writeString(this.value);
        dest.writeString(this.key);
        dest.writeLong(this.id);
    }
}
