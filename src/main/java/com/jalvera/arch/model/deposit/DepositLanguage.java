/*
 * Wraps a single string value under the JSON key tr, parsed by Gson and parcelable as one string.
 */
package com.jalvera.arch.model.deposit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DepositLanguage implements Parcelable {

    public static final Creator<DepositLanguage> CREATOR = new Creator<DepositLanguage>() {
        @Override
        public DepositLanguage createFromParcel(Parcel in) {
            return new DepositLanguage(in);
        }

        @Override
        public DepositLanguage[] newArray(int size) {
            return new DepositLanguage[size];
        }
    };
    @SerializedName("tr")
    private String tr;

    /**
     * The parcel holds only this one string, which may be null.
     */
    public DepositLanguage(Parcel in) {
        tr = in.readString();
    }

    public String getTr() {
        return tr;
    }

    public void setTr(final String tr) {
        this.tr = tr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The single write that the Parcel constructor mirrors. A second field would need to be
        // added to both methods in the same order.
        dest.writeString(tr);
    }

}
