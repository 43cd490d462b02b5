/*
 * Holds an immutable pair of strings that Gson fills from the JSON keys OPERATOR and NVI, and that
 * can pass between Android components as a Parcelable. writeToParcel writes operator and then nvi,
 * and the nested Creator reads them back in that order, so the two methods must stay in step.
 */
package com.jalvera.arch.model.publishing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.ArgChecks;

public final class FlowDescriptions implements Parcelable {
    @SerializedName("OPERATOR")
    private final String operator;
    @SerializedName("NVI")
    private final String nvi;
    public static final Parcelable.Creator<FlowDescriptions> CREATOR = new FlowDescriptions.Creator();

    public final String getNvi() {
        return this.nvi;
    }

    public final String getOperator() {
        return this.operator;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkNotNull(parcel, "parcel");
        parcel.writeString(this.operator);
        parcel.writeString(this.nvi);
    }

    public FlowDescriptions(String operator, String nvi) {
        this.operator = operator;
        this.nvi = nvi;
    }

    public static final class Creator implements Parcelable.Creator<FlowDescriptions> {
        public final FlowDescriptions createFromParcel(Parcel in) {
            ArgChecks.checkNotNull(in, "in");
            // Java evaluates arguments left to right, so the first readString fills operator and
            // the second fills nvi, which matches the write order.
            return new FlowDescriptions(in.readString(), in.readString());
        }

        public final FlowDescriptions[] newArray(int size) {
            return new FlowDescriptions[size];
        }
    }
}
