/*
 * Tells whether deposits apply to a listing, read from JSON through Gson and passed as a
 * Parcelable, and turns two of its flags into display decisions.
 */
package com.jalvera.arch.model.deposit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DepositClassifiedAvailability implements Parcelable {

    @SerializedName("alreadyPaid")
    private boolean alreadyPaid;

    @SerializedName("enableForClassified")
    private boolean enableForClassified;

    @SerializedName("text")
    private String text;

    @SerializedName("canSend")
    private boolean canSend;

    /**
     * sellerConfirmed has no getter and is read only through the two show methods.
     */
    @SerializedName("sellerConfirmed")
    private boolean sellerConfirmed;

    public DepositClassifiedAvailability(Parcel in) {
        // Four booleans and one String are read, one byte per flag, in the same order
        // writeToParcel writes them.
        alreadyPaid = in.readByte() != 0;
        enableForClassified = in.readByte() != 0;
        text = in.readString();
        canSend = in.readByte() != 0;
        sellerConfirmed = in.readByte() != 0;
    }

    public static final Creator<DepositClassifiedAvailability> CREATOR = new Creator<DepositClassifiedAvailability>() {
        @Override
        public DepositClassifiedAvailability createFromParcel(Parcel in) {
            return new DepositClassifiedAvailability(in);
        }

        @Override
        public DepositClassifiedAvailability[] newArray(int size) {
            return new DepositClassifiedAvailability[size];
        }
    };

    public String getText() {
        return text;
    }

    public boolean isAlreadyPaid() {
        return alreadyPaid;
    }

    public boolean isCanSend() {
        return canSend;
    }

    public boolean isEnableForClassified() {
        return enableForClassified;
    }

    /**
     * Both show methods require enableForClassified and then split on sellerConfirmed: with
     * enableForClassified true, sellerConfirmed false shows the send button and true shows the
     * warning text, so at most one is true; with enableForClassified false both return false.
     */
    public boolean shouldShowSendDepositButton() {
        return enableForClassified && !sellerConfirmed;
    }

    public boolean shouldShowWarningText() {
        return enableForClassified && sellerConfirmed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (alreadyPaid ? 1 : 0));
        dest.writeByte((byte) (enableForClassified ? 1 : 0));
        dest.writeString(text);
        dest.writeByte((byte) (canSend ? 1 : 0));
        dest.writeByte((byte) (sellerConfirmed ? 1 : 0));
    }
}
