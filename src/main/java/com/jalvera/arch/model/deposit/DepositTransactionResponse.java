/*
 * One page of deposit transactions: a list of DepositTransactionItem rows plus the
 * DepositTransactionPaging that describes it, parsed from JSON and passed as a Parcelable. The
 * item list is written first as a typed list and the paging object second, and the Parcel
 * constructor reads them in that order.
 */
package com.jalvera.arch.model.deposit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepositTransactionResponse implements Parcelable {

    @SerializedName("items")
    private List<DepositTransactionItem> items = null;

    @SerializedName("paging")
    private DepositTransactionPaging paging;

    /**
     * A list written as null comes back null; readParcelable uses the DepositTransactionPaging
     * class loader to resolve the class recorded in the parcel.
     */
    public DepositTransactionResponse(Parcel in) {
        items = in.createTypedArrayList(DepositTransactionItem.CREATOR);
        paging = in.readParcelable(DepositTransactionPaging.class.getClassLoader());
    }

    public static final Creator<DepositTransactionResponse> CREATOR = new Creator<DepositTransactionResponse>() {
        @Override
        public DepositTransactionResponse createFromParcel(Parcel in) {
            return new DepositTransactionResponse(in);
        }

        @Override
        public DepositTransactionResponse[] newArray(int size) {
            return new DepositTransactionResponse[size];
        }
    };

    public List<DepositTransactionItem> getItems() {
        return items;
    }

    public DepositTransactionPaging getPaging() {
        return paging;
    }

    public void setItems(List<DepositTransactionItem> items) {
        this.items = items;
    }

    public void setPaging(DepositTransactionPaging paging) {
        this.paging = paging;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
        // writeParcelable records the class name before the contents, which is why the read side
        // supplies a class loader; a null paging object round-trips as null.
        dest.writeParcelable(paging, flags);
    }
}
