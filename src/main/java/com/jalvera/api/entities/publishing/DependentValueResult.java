/*
 * Holds a label and a list of enum values as a parcelable Entity. CREATOR creates an empty
 * instance and fills it with readFromParcel. getEnumValues hands the list out as a Guava
 * ImmutableList, converting it once on first access.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;
import com.jalvera.api.entities.Section;

import java.util.List;

import unnamed.ParcelHelper;

public class DependentValueResult extends Entity {

    public static final Parcelable.Creator<DependentValueResult> CREATOR = new Parcelable.Creator<DependentValueResult>() {

        @Override
        public DependentValueResult createFromParcel(Parcel source) {
            DependentValueResult dvResult = new DependentValueResult();
            dvResult.readFromParcel(source);
            return dvResult;
        }

        @Override
        public DependentValueResult[] newArray(int size) {
            return new DependentValueResult[size];
        }
    };
    private String label;
    private List<Section.Element.EnumValue> enumValues;

    /**
     * Returns null when unset. Otherwise it replaces the field with an ImmutableList copy under a
     * double-checked lock, so later calls return the same instance. copyOf throws
     * NullPointerException if the list holds a null element.
     */
    public ImmutableList<Section.Element.EnumValue> getEnumValues() {
        if (enumValues == null) {
            return null;
        } else {
            if (!(enumValues instanceof ImmutableList)) {
                synchronized (this) {
                    if (!(enumValues instanceof ImmutableList)) {
                        enumValues = ImmutableList.copyOf(enumValues);
                    }
                }
            }
            return (ImmutableList<Section.Element.EnumValue>) enumValues;
        }
    }

    public String getLabel() {
        return label;
    }

    @Override
    public void readFromParcel(Parcel source) {
        label = source.readString();
        // Read right after the label, matching the order in writeToParcel.
        enumValues = ParcelHelper.readList(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        ParcelHelper.writeList(enumValues, dest, flags);
    }
}
