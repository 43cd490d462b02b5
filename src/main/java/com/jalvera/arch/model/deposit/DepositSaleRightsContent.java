/*
 * Holds the five texts of an agreement (popup content, title, warning, mobile description and
 * description), read from JSON and passed between Android components as a Parcelable.
 * writeToParcel writes the five strings in declaration order, and the Parcel constructor reads
 * them back in the same order. Because all five are strings, a mismatch between the two orders
 * would not throw; it would put each text into the wrong field.
 */
package com.jalvera.arch.model.deposit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DepositSaleRightsContent implements Parcelable {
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
     * Reads five strings in the order writeToParcel wrote them; a field written as null is read
     * back as null.
     */
    public DepositSaleRightsContent(Parcel in) {
        agreementPopupContent = in.readString();
        agreementTitle = in.readString();
        agreementContentWarnMessage = in.readString();
        agreementContentMobileDescription = in.readString();
        agreementContentDescription = in.readString();
    }

    /**
     * Static creator Android requires by name; createFromParcel delegates to the Parcel
     * constructor, and newArray gives an array of null slots.
     */
    public static final Creator<DepositSaleRightsContent> CREATOR = new Creator<DepositSaleRightsContent>() {
        @Override
        public DepositSaleRightsContent createFromParcel(Parcel in) {
            return new DepositSaleRightsContent(in);
        }

        @Override
        public DepositSaleRightsContent[] newArray(int size) {
            return new DepositSaleRightsContent[size];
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
        // Only strings are written and no file descriptors, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the constructor: popup, title, warn message, mobile description,
        // description. A new field has to go in at the same position on both sides.
        dest.writeString(agreementPopupContent);
        dest.writeString(agreementTitle);
        dest.writeString(agreementContentWarnMessage);
        dest.writeString(agreementContentMobileDescription);
        dest.writeString(agreementContentDescription);
    }
}
