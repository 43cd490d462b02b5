/*
 * Defines four report colors, each holding a color resource id that getColorRes returns for views
 * to resolve. The constant passes through a Parcel as its name.
 */
package com.jalvera.arch.model.report;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.R;

import unnamed.ArgChecks;

public enum RealEstateReportColor implements Parcelable {
    BLUE(
            R.color.havelockBlue
    ),
    RED(
            R.color.graphRed
    ),
    ORANGE(
            R.color.porsche
    ),
    GREEN(
            R.color.silverTree
    );

    /**
     * This is a resource id, not an ARGB value, so it must be resolved through a Context before it
     * can be drawn.
     */
    private final int colorRes;


    private RealEstateReportColor(int colorRes) {
        this.colorRes = colorRes;
    }

    public final int getColorRes() {
        return this.colorRes;
    }

    public static final Parcelable.Creator<RealEstateReportColor> CREATOR = new RealEstateReportColor.Creator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkNotNull(parcel, "parcel");
        parcel.writeString(this.name());
    }

    public static final class Creator implements Parcelable.Creator<RealEstateReportColor> {
        public final RealEstateReportColor createFromParcel(Parcel in) {
            ArgChecks.checkNotNull(in, "in");
            // Returns the shared enum constant, so a parcel round trip keeps identity and ==
            // comparisons still work.
            return Enum.valueOf(RealEstateReportColor.class, in.readString());
        }

        public final RealEstateReportColor[] newArray(int size) {
            return new RealEstateReportColor[size];
        }
    }
}
