/*
 * Paging data for the transaction list: an offset, a page size and a total count, read from JSON
 * and passed as a Parcelable. The three ints are written and read back in the order offset, size,
 * total. That shared order is the only thing linking writeToParcel to the Parcel constructor.
 */
package com.jalvera.arch.model.deposit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DepositTransactionPaging implements Parcelable {

    @SerializedName("pagingOffset")
    private int pagingOffset;

    @SerializedName("pagingSize")
    private int pagingSize;

    /**
     * Public, unlike the other two fields, so it can be read or changed directly as well as
     * through its getter and setter.
     */
    @SerializedName("totalResults")
    public int totalResults;

    /**
     * All three values are ints, so a swapped order here would silently mix the values instead of
     * failing.
     */
    public DepositTransactionPaging(Parcel in) {
        pagingOffset = in.readInt();
        pagingSize = in.readInt();
        totalResults = in.readInt();
    }

    public static final Creator<DepositTransactionPaging> CREATOR = new Creator<DepositTransactionPaging>() {
        @Override
        public DepositTransactionPaging createFromParcel(Parcel in) {
            return new DepositTransactionPaging(in);
        }

        @Override
        public DepositTransactionPaging[] newArray(int size) {
            return new DepositTransactionPaging[size];
        }
    };

    public int getPagingOffset() {
        return pagingOffset;
    }

    public int getPagingSize() {
        return pagingSize;
    }

    public int getTotalResults() {
        return totalResults;
    }

    public void setPagingOffset(int pagingOffset) {
        this.pagingOffset = pagingOffset;
    }

    public void setPagingSize(int pagingSize) {
        this.pagingSize = pagingSize;
    }

    public void setTotalResults(int totalResults) {
        this.totalResults = totalResults;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pagingOffset);
        dest.writeInt(pagingSize);
        dest.writeInt(totalResults);
    }
}
