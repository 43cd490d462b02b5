/*
 * One row of a deposit transaction list: display texts, state and color strings, two integer ids
 * and a notification flag, read from JSON and passed on as a Parcelable. writeToParcel writes the
 * nine fields in declaration order, and the Parcel constructor reads them in the same order.
 * Because strings, ints and a byte are mixed, any mismatch shifts every following read and
 * corrupts the rest of the item.
 */
package com.jalvera.arch.model.deposit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DepositTransactionItem implements Parcelable {

    @SerializedName("stateColor")
    private String stateColor;

    @SerializedName("price")
    private String price;

    @SerializedName("title")
    private String title;

    /**
     * Mapped to a Java int, so a key missing from the JSON leaves it at 0; the same holds for
     * classifiedId.
     */
    @SerializedName("depositId")
    private int depositId;

    @SerializedName("classifiedId")
    private int classifiedId;

    @SerializedName("nameText")
    private String nameText;

    @SerializedName("stateText")
    private String stateText;

    /**
     * A missing JSON key leaves this false.
     */
    @SerializedName("hasNotification")
    private boolean hasNotification;

    @SerializedName("state")
    private String state;

    public DepositTransactionItem(Parcel in) {
        stateColor = in.readString();
        price = in.readString();
        title = in.readString();
        depositId = in.readInt();
        classifiedId = in.readInt();
        nameText = in.readString();
        stateText = in.readString();
        // The flag travels as a single byte: writeToParcel writes 1 for true and 0 for false, and
        // here any non-zero byte reads as true, so true becomes 1 and then true again.
        hasNotification = in.readByte() != 0;
        state = in.readString();
    }

    /**
     * Static creator Android finds by name; newArray returns an array of null slots.
     */
    public static final Creator<DepositTransactionItem> CREATOR = new Creator<DepositTransactionItem>() {
        @Override
        public DepositTransactionItem createFromParcel(Parcel in) {
            return new DepositTransactionItem(in);
        }

        @Override
        public DepositTransactionItem[] newArray(int size) {
            return new DepositTransactionItem[size];
        }
    };

    public int getClassifiedId() {
        return classifiedId;
    }

    public int getDepositId() {
        return depositId;
    }

    public String getNameText() {
        return nameText;
    }

    public String getPrice() {
        return price;
    }

    public String getState() {
        return state;
    }

    public String getStateColor() {
        return stateColor;
    }

    public String getStateText() {
        return stateText;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHasNotification() {
        return hasNotification;
    }

    public void setClassifiedId(int classifiedId) {
        this.classifiedId = classifiedId;
    }

    public void setDepositId(int depositId) {
        this.depositId = depositId;
    }

    public void setHasNotification(boolean hasNotification) {
        this.hasNotification = hasNotification;
    }

    public void setNameText(String nameText) {
        this.nameText = nameText;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateColor(String stateColor) {
        this.stateColor = stateColor;
    }

    public void setStateText(String stateText) {
        this.stateText = stateText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // No file descriptors are flattened, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the constructor: stateColor, price, title, depositId, classifiedId,
        // nameText, stateText, flag byte, state.
        dest.writeString(stateColor);
        dest.writeString(price);
        dest.writeString(title);
        dest.writeInt(depositId);
        dest.writeInt(classifiedId);
        dest.writeString(nameText);
        dest.writeString(stateText);
        dest.writeByte((byte) (hasNotification ? 1 : 0));
        dest.writeString(state);
    }
}
