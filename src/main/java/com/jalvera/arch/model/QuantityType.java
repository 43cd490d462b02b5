/*
 * An enum of quantity units, each tied to a string resource for its label, made Parcelable by
 * writing only its ordinal. CREATOR turns that int back into a constant through values().
 */
package com.jalvera.arch.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringRes;

import com.jalvera.R;

/**
 * An enum represents Quantity Types
 */
public enum QuantityType implements Parcelable {
    /**
     * Each constant stores the string resource id of its display label, exposed by getLabelResId.
     */
    item(R.string.quentity_type_item),
    week(R.string.quentity_type_week);

    public static final Creator<QuantityType> CREATOR = new Creator<QuantityType>() {
        @Override
        public QuantityType createFromParcel(Parcel in) {
            // The ordinal is decoded by index, so reordering the constants changes how existing
            // parcels decode. An index outside the array throws ArrayIndexOutOfBoundsException.
            return QuantityType.values()[in.readInt()];
        }

        @Override
        public QuantityType[] newArray(int size) {
            return new QuantityType[size];
        }
    };
    @StringRes
    private final int labelResId;

    QuantityType(@StringRes final int labelResId) {
        this.labelResId = labelResId;
    }

    @StringRes
    public int getLabelResId() {
        return labelResId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
