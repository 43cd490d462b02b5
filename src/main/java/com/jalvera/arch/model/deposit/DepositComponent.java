/*
 * Holds a named message with a sub message and a message error as Gson reads them, and passes it
 * as a Parcelable.
 */
package com.jalvera.arch.model.deposit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DepositComponent implements Parcelable {

    /**
     * Typed Object, so Gson fills it with whatever JSON shape arrives, such as a String, a number,
     * a map or a list.
     */
    @SerializedName("messageError")
    private Object messageError;

    @SerializedName("subMessage")
    private String subMessage;

    @SerializedName("name")
    private String name;

    @SerializedName("message")
    private String message;

    /**
     * The parcel form carries only subMessage, name and message, in this order on both sides.
     */
    public DepositComponent(Parcel in) {
        subMessage = in.readString();
        name = in.readString();
        message = in.readString();
    }

    public static final Creator<DepositComponent> CREATOR = new Creator<DepositComponent>() {
        @Override
        public DepositComponent createFromParcel(Parcel in) {
            return new DepositComponent(in);
        }

        @Override
        public DepositComponent[] newArray(int size) {
            return new DepositComponent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subMessage);
        dest.writeString(name);
        dest.writeString(message);
    }
}
