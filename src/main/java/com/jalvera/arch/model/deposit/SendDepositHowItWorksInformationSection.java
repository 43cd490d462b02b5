/*
 * Wraps the single "showHowItWorksInformation" flag so Gson can fill it from JSON and Android can
 * copy it through a Parcel. The byte written in writeToParcel is exactly the byte read back in the
 * Parcel constructor.
 */
package com.jalvera.arch.model.deposit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SendDepositHowItWorksInformationSection implements Parcelable {

    @SerializedName("showHowItWorksInformation")
    private boolean showHowItWorksInformation;


    public SendDepositHowItWorksInformationSection(Parcel in) {
        showHowItWorksInformation = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name when unparceling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<SendDepositHowItWorksInformationSection> CREATOR = new Creator<SendDepositHowItWorksInformationSection>() {
        @Override
        public SendDepositHowItWorksInformationSection createFromParcel(Parcel in) {
            return new SendDepositHowItWorksInformationSection(in);
        }

        @Override
        public SendDepositHowItWorksInformationSection[] newArray(int size) {
            return new SendDepositHowItWorksInformationSection[size];
        }
    };

    public boolean isShowHowItWorksInformation() {
        return showHowItWorksInformation;
    }

    public void setShowHowItWorksInformation(boolean showHowItWorksInformation) {
        this.showHowItWorksInformation = showHowItWorksInformation;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written as a byte, so true becomes 1 and false becomes 0.
        dest.writeByte((byte) (showHowItWorksInformation ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
