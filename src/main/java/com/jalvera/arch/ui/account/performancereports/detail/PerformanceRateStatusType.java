/*
 * Defines three rate trends, each tied to a color resource. A value crosses a Parcel as its
 * ordinal, and the detail fragment sets one on its binding for the comparison rate.
 */
package com.jalvera.arch.ui.account.performancereports.detail;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;

import com.jalvera.R;

public enum PerformanceRateStatusType implements Parcelable {
    UP(R.color.N1),
    DOWN(R.color.L1),
    NO_CHANGE(R.color.M1);

    @ColorRes
    private int colorRes;

    PerformanceRateStatusType(int colorRes) {
        this.colorRes = colorRes;
    }

    @ColorRes
    public int getColorRes() {
        return colorRes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the ordinal is written, so reordering the constants changes what an already written
        // parcel reads back as.
        dest.writeInt(ordinal());
    }

    public static final Creator<PerformanceRateStatusType> CREATOR = new Creator<PerformanceRateStatusType>() {
        @Override
        public PerformanceRateStatusType createFromParcel(Parcel in) {
            // Reading an int outside 0 to 2 throws ArrayIndexOutOfBoundsException.
            return PerformanceRateStatusType.values()[in.readInt()];
        }

        @Override
        public PerformanceRateStatusType[] newArray(int size) {
            return new PerformanceRateStatusType[size];
        }
    };
}
