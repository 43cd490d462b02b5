/*
 * Holds two flags and an info text read from JSON, mapped with Gson @SerializedName, and copies
 * them through an Android Parcel as two bytes and a string, in that order. The fields are public
 * and also have getters and setters, so code can change them either directly or through the
 * setters.
 */
package com.jalvera.arch.model.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SellerInfoValidationObject implements Parcelable {

    public static final Creator<SellerInfoValidationObject> CREATOR = new Creator<SellerInfoValidationObject>() {
        @Override
        public SellerInfoValidationObject createFromParcel(Parcel in) {
            return new SellerInfoValidationObject(in);
        }

        @Override
        public SellerInfoValidationObject[] newArray(int size) {
            return new SellerInfoValidationObject[size];
        }
    };
    @SerializedName("subUser")
    public boolean subUser;
    @SerializedName("showInfo")
    public boolean showInfo;
    @SerializedName("infoText")
    public String infoText;

    public SellerInfoValidationObject(Parcel in) {
        // Any nonzero byte reads as true, and writeToParcel writes only 0 or 1, subUser first and
        // showInfo second. Swapping these lines on one side swaps the two flags.
        this.subUser = in.readByte() != 0;
        this.showInfo = in.readByte() != 0;
        this.infoText = in.readString();
    }

    public String getInfoText() {
        return infoText;
    }

    public boolean isShowInfo() {
        return showInfo;
    }

    public boolean isSubUser() {
        return subUser;
    }

    public void setInfoText(String infoText) {
        this.infoText = infoText;
    }

    public void setShowInfo(boolean showInfo) {
        this.showInfo = showInfo;
    }

    public void setSubUser(boolean subUser) {
        this.subUser = subUser;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.subUser ? 1 : 0));
        dest.writeByte((byte) (this.showInfo ? 1 : 0));
        dest.writeString(this.infoText);
    }
}
