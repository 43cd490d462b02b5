/*
 * Holds one boolean flag that Gson fills from the "showButton" JSON key, and carries it across
 * Android Parcels so it can travel in Intents or Bundles. The Parcel constructor and writeToParcel
 * must stay in step.
 */
package com.jalvera.arch.model.deposit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SendButtonInformationSection implements Parcelable {


    @SerializedName("showButton")
    private boolean showButton;

    public SendButtonInformationSection(Parcel in) {
        // Booleans travel as a single byte. writeToParcel stores 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        showButton = in.readByte() != 0;
    }

    public static final Creator<SendButtonInformationSection> CREATOR = new Creator<SendButtonInformationSection>() {
        @Override
        public SendButtonInformationSection createFromParcel(Parcel in) {
            return new SendButtonInformationSection(in);
        }

        @Override
        public SendButtonInformationSection[] newArray(int size) {
            return new SendButtonInformationSection[size];
        }
    };

    public boolean isShowButton() {
        return showButton;
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (showButton ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
