/*
 * Carries received and sent deposit counts plus an optional total, mapped from JSON keys by Gson
 * annotations and moved across an Android Parcel. The only constructor reads from a Parcel, so it
 * must consume values in the order writeToParcel emits them.
 */
package com.jalvera.api.entities.core.domain.myinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MyDepositNotifications implements Parcelable {
    public static final Creator<MyDepositNotifications> CREATOR = new Creator<MyDepositNotifications>() {
        public MyDepositNotifications createFromParcel(Parcel in) {
            return new MyDepositNotifications(in);
        }

        public MyDepositNotifications[] newArray(int size) {
            return new MyDepositNotifications[size];
        }
    };
    @SerializedName("receivedDeposits")
    private int receivedDeposits;
    @SerializedName("sentDeposits")
    private int sentDeposits;
    @SerializedName("total")
    private Integer total;

    public MyDepositNotifications(Parcel in) {
        this.receivedDeposits = in.readInt();
        this.sentDeposits = in.readInt();
        // A leading byte marks whether total was present: 0 means null, and anything else means an
        // int follows.
        if (in.readByte() == 0) {
            this.total = null;
        } else {
            this.total = Integer.valueOf(in.readInt());
        }
    }

    public Integer getTotal() {
        return this.total;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.receivedDeposits);
        dest.writeInt(this.sentDeposits);
        // A null total writes only the 0 marker byte and no int, so the reader stops after that
        // byte.
        if (this.total == null) {
            dest.writeByte((byte) 0);
            return;
        }
        dest.writeByte((byte) 1);
        dest.writeInt(this.total.intValue());
    }
}
