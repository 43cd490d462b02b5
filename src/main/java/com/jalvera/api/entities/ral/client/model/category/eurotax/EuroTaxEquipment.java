/*
 * Describes one equipment entry by its text and two flags, standart and optional. The flags are
 * separate booleans, so both or neither may be true. It behaves as a value object: equals and
 * hashCode cover all three fields, and a null description is allowed. The description is parcelled
 * first and then the two flags. readFromParcel restores them in that order onto an instance built
 * by the empty constructor, which starts with both flags false.
 */
package com.jalvera.api.entities.ral.client.model.category.eurotax;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import unnamed.LongListParcelHelper;

public class EuroTaxEquipment extends Entity {

    private String description;

    private boolean standart;

    private boolean optional;

    public EuroTaxEquipment(String description, boolean standart, boolean optional) {
        this.description = description;
        this.standart = standart;
        this.optional = optional;
    }

    public EuroTaxEquipment() {
    }

    public String getDescription() {
        return description;
    }

    public boolean isOptional() {
        return optional;
    }

    public boolean isStandart() {
        return standart;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        EuroTaxEquipment that = (EuroTaxEquipment) o;

        // The boolean flags are compared before the string, so most mismatches return without
        // calling String.equals.
        if (standart != that.standart) {
            return false;
        }

        if (optional != that.optional) {
            return false;
        }

        return description != null ? description.equals(that.description) : that.description == null;
    }

    @Override
    public int hashCode() {
        int result;
        // For example, a null description with standart true and optional false gives 0, then
        // 31*0+1 = 1, then 31*1+0 = 31.
        result = description != null ? description.hashCode() : 0;
        result = 31 * result + (standart ? 1 : 0);
        result = 31 * result + (optional ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EuroTaxEquipment{"
               + "description='" + description + '\''
               + ", standart=" + standart
               + ", optional=" + optional
               + '}';
    }

    @Override
    public void readFromParcel(Parcel in) {
        // This order must match writeToParcel: the string first, then standart, then optional.
        this.description = LongListParcelHelper.readString(in);
        this.standart = LongListParcelHelper.readBoolean(in);
        this.optional = LongListParcelHelper.readBoolean(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LongListParcelHelper.writeString(dest, flags, this.description);
        LongListParcelHelper.writeBoolean(dest, flags, this.standart);
        LongListParcelHelper.writeBoolean(dest, flags, this.optional);
    }

    public static final Parcelable.Creator<EuroTaxEquipment> CREATOR = new Parcelable.Creator<EuroTaxEquipment>() {
        @Override
        public EuroTaxEquipment[] newArray(int size) {
            return new EuroTaxEquipment[size];
        }

        @Override
        public EuroTaxEquipment createFromParcel(Parcel source) {
            // The flags start false and the description null until readFromParcel overwrites them.
            EuroTaxEquipment object = new EuroTaxEquipment();
            object.readFromParcel(source);
            return object;
        }
    };
}
