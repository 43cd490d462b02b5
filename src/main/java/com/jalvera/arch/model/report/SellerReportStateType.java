/*
 * Ordered states BASIC, ADDRESS and OTHER. Each method compares a passed state with this one and
 * gives a visibility flag, or a color resource id that is white_exact or green_up for the same
 * state and mine_shaft for any other. The constants pass through a Parcel as their names.
 */
package com.jalvera.arch.model.report;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.R;

import unnamed.ArgChecks;

public enum SellerReportStateType implements Parcelable {
    BASIC,
    ADDRESS,
    OTHER;

    public static final Parcelable.Creator<SellerReportStateType> CREATOR = new SellerReportStateType.Creator();

    public final boolean successVisibility(SellerReportStateType state) {
        ArgChecks.checkNotNull(state, "state");
        // True only when the passed state is declared before this one:
        // ADDRESS.successVisibility(BASIC) is true (0 < 1), and OTHER.successVisibility(OTHER) is
        // false. Reordering the constants changes these results.
        return state.ordinal() < this.ordinal();
    }

    public int describeContents() {
        return 0;
    }

    public final int getNumericColor(SellerReportStateType state) {
        ArgChecks.checkNotNull(state, "state");
        return state == this ? R.color.white_exact : R.color.mine_shaft;
    }

    public final int getInfoTextColor(SellerReportStateType state) {
        ArgChecks.checkNotNull(state, "state");
        return state == this ? R.color.green_up : R.color.mine_shaft;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkNotNull(parcel, "parcel");
        parcel.writeString(this.name());
    }

    public static final class Creator implements Parcelable.Creator<SellerReportStateType> {
        public final SellerReportStateType createFromParcel(Parcel in) {
            ArgChecks.checkNotNull(in, "in");
            return Enum.valueOf(SellerReportStateType.class, in.readString());
        }

        public final SellerReportStateType[] newArray(int size) {
            return new SellerReportStateType[size];
        }
    }
}
