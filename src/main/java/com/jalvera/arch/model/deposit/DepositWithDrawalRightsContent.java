/*
 * Holds five agreement texts (popup content, title, warning, mobile description, description),
 * read from JSON and passed as a Parcelable, with the same field set and wire layout as
 * DepositSaleRightsContent. writeToParcel writes the strings in declaration order, and the Parcel
 * constructor reads them in the same order. Reordering only one side would put each text in the
 * wrong field without any error.
 */
package com.jalvera.arch.model.deposit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DepositWithDrawalRightsContent implements Parcelable {

    @SerializedName("agreementPopupContent")
    private String agreementPopupContent;

    @SerializedName("agreementTitle")
    private String agreementTitle;

    @SerializedName("agreementContentWarnMessage")
    private String agreementContentWarnMessage;

    @SerializedName("agreementContentMobileDescription")
    private String agreementContentMobileDescription;

    @SerializedName("agreementContentDescription")
    private String agreementContentDescription;

    /**
     * Reads the five strings in the order they were written; null strings come back as null.
     */
    public DepositWithDrawalRightsContent(Parcel in) {
        agreementPopupContent = in.readString();
        agreementTitle = in.readString();
        agreementContentWarnMessage = in.readString();
        agreementContentMobileDescription = in.readString();
        agreementContentDescription = in.readString();
    }

    /**
     * Static creator Android finds by name; createFromParcel calls the Parcel constructor, and
     * newArray gives an array of null slots.
     */
    public static final Creator<DepositWithDrawalRightsContent> CREATOR =
            new Creator<DepositWithDrawalRightsContent>() {
        @Override
        public DepositWithDrawalRightsContent createFromParcel(Parcel in) {
            return new DepositWithDrawalRightsContent(in);
        }

        @Override
        public DepositWithDrawalRightsContent[] newArray(int size) {
            return new DepositWithDrawalRightsContent[size];
        }
    };

    public String getAgreementContentDescription() {
        return agreementContentDescription;
    }

    public String getAgreementContentMobileDescription() {
        return agreementContentMobileDescription;
    }

    public String getAgreementContentWarnMessage() {
        return agreementContentWarnMessage;
    }

    public String getAgreementPopupContent() {
        return agreementPopupContent;
    }

    public String getAgreementTitle() {
        return agreementTitle;
    }

    public void setAgreementContentDescription(String agreementContentDescription) {
        this.agreementContentDescription = agreementContentDescription;
    }

    public void setAgreementContentMobileDescription(String agreementContentMobileDescription) {
        this.agreementContentMobileDescription = agreementContentMobileDescription;
    }

    public void setAgreementContentWarnMessage(String agreementContentWarnMessage) {
        this.agreementContentWarnMessage = agreementContentWarnMessage;
    }

    public void setAgreementPopupContent(String agreementPopupContent) {
        this.agreementPopupContent = agreementPopupContent;
    }

    public void setAgreementTitle(String agreementTitle) {
        this.agreementTitle = agreementTitle;
    }

    @Override
    public int describeContents() {
        // No file descriptors are flattened, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is popup, title, warn message, mobile description, description, and it must stay
        // in step with the constructor. For example, writing title first would make the
        // constructor store the title as popup content.
        dest.writeString(agreementPopupContent);
        dest.writeString(agreementTitle);
        dest.writeString(agreementContentWarnMessage);
        dest.writeString(agreementContentMobileDescription);
        dest.writeString(agreementContentDescription);
    }
}
