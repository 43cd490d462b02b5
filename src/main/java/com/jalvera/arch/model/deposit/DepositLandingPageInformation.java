/*
 * Holds the texts and switches for a deposit landing page: four strings, two flags and a step
 * number. They are read from JSON through Gson keys and passed across components as a Parcelable.
 * writeToParcel and the Parcel constructor share one fixed layout (four strings, a byte, an int, a
 * byte), so both must change together.
 */
package com.jalvera.arch.model.deposit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DepositLandingPageInformation implements Parcelable {

    public static final Creator<DepositLandingPageInformation> CREATOR = new Creator<DepositLandingPageInformation>() {
        @Override
        public DepositLandingPageInformation createFromParcel(Parcel in) {
            return new DepositLandingPageInformation(in);
        }

        @Override
        public DepositLandingPageInformation[] newArray(int size) {
            return new DepositLandingPageInformation[size];
        }
    };
    @SerializedName("landingPageMainTitle")
    private String landingPageMainTitle;
    @SerializedName("landingPageSubTitle")
    private String landingPageSubTitle;
    @SerializedName("landingPageText")
    private String landingPageText;
    @SerializedName("landingPageButtonText")
    private String landingPageButtonText;
    /**
     * Primitive fields, so the flags default to false and step to 0 when the JSON omits them.
     */
    @SerializedName("showButton")
    private boolean showButton;
    @SerializedName("step")
    private int step;
    @SerializedName("showHowItWorks")
    private boolean showHowItWorks;

    /**
     * Reads the strings first, then showButton, step and showHowItWorks, matching the write order.
     * Because step sits between the two flag bytes, reading it at another position would shift the
     * int across the flag bytes and corrupt all three values.
     */
    public DepositLandingPageInformation(Parcel in) {
        landingPageMainTitle = in.readString();
        landingPageSubTitle = in.readString();
        landingPageText = in.readString();
        landingPageButtonText = in.readString();
        // Any nonzero byte is taken as true, while writeToParcel writes only 1 or 0.
        showButton = in.readByte() != 0;
        // A plain int with no null flag, since step is a primitive.
        step = in.readInt();
        showHowItWorks = in.readByte() != 0;
    }

    public String getLandingPageButtonText() {
        return landingPageButtonText;
    }

    public String getLandingPageMainTitle() {
        return landingPageMainTitle;
    }

    public String getLandingPageSubTitle() {
        return landingPageSubTitle;
    }

    public String getLandingPageText() {
        return landingPageText;
    }

    public int getStep() {
        return step;
    }

    public boolean isShowButton() {
        return showButton;
    }

    public boolean isShowHowItWorks() {
        return showHowItWorks;
    }

    public void setLandingPageButtonText(final String landingPageButtonText) {
        this.landingPageButtonText = landingPageButtonText;
    }

    public void setLandingPageMainTitle(final String landingPageMainTitle) {
        this.landingPageMainTitle = landingPageMainTitle;
    }

    public void setLandingPageSubTitle(final String landingPageSubTitle) {
        this.landingPageSubTitle = landingPageSubTitle;
    }

    public void setLandingPageText(final String landingPageText) {
        this.landingPageText = landingPageText;
    }

    public void setShowButton(final boolean showButton) {
        this.showButton = showButton;
    }

    public void setShowHowItWorks(final boolean showHowItWorks) {
        this.showHowItWorks = showHowItWorks;
    }

    public void setStep(final int step) {
        this.step = step;
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, hence 0.
        return 0;
    }

    /**
     * Writes four strings, then a byte, an int and a byte. For showButton true, step 2 and
     * showHowItWorks false, the tail is 1, 2, 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(landingPageMainTitle);
        dest.writeString(landingPageSubTitle);
        dest.writeString(landingPageText);
        dest.writeString(landingPageButtonText);
        dest.writeByte((byte) (showButton ? 1 : 0));
        dest.writeInt(step);
        dest.writeByte((byte) (showHowItWorks ? 1 : 0));
    }

}
