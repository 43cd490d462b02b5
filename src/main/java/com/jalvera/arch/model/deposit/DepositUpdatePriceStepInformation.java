/*
 * One step of the price update flow: a page title, button text, a list of DepositComponent entries
 * and a name, parsed from JSON and passed as a Parcelable. The fields are set by Gson or by the
 * Parcel constructor, and the class exposes no accessors. The write and read sides use the same
 * order: title, button text, components, name.
 */
package com.jalvera.arch.model.deposit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepositUpdatePriceStepInformation implements Parcelable {

    @SerializedName("pageTitle")
    private String pageTitle;

    @SerializedName("buttonText")
    private String buttonText;

    @SerializedName("components")
    private List<DepositComponent> components = null;

    @SerializedName("name")
    private String name;

    public DepositUpdatePriceStepInformation(Parcel in) {
        pageTitle = in.readString();
        buttonText = in.readString();
        // The list sits between two strings, so name is read correctly only if each
        // DepositComponent reads back exactly the bytes it wrote.
        components = in.createTypedArrayList(DepositComponent.CREATOR);
        name = in.readString();
    }

    public static final Creator<DepositUpdatePriceStepInformation> CREATOR = new Creator<DepositUpdatePriceStepInformation>() {
        @Override
        public DepositUpdatePriceStepInformation createFromParcel(Parcel in) {
            return new DepositUpdatePriceStepInformation(in);
        }

        @Override
        public DepositUpdatePriceStepInformation[] newArray(int size) {
            return new DepositUpdatePriceStepInformation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageTitle);
        dest.writeString(buttonText);
        dest.writeTypedList(components);
        dest.writeString(name);
    }
}
