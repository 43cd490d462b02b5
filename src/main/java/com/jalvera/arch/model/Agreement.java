/*
 * Parcelable holder for four agreement texts: a title, popup content, a description and a mobile
 * description. Instances are built only from a Parcel through CREATOR and written back by
 * writeToParcel, which must keep the same field order; setters allow changing the texts after
 * reading.
 */
package com.jalvera.arch.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Agreement implements Parcelable {

    private String agreementContentDescription;
    private String agreementContentMobileDescription;
    private String agreementPopupContent;
    private String agreementTitle;

    /**
     * Reads in the order title, popup content, description, mobile description, which is the
     * writeToParcel order and not the field declaration order; changing one side alone would swap
     * texts between fields.
     */
    public Agreement(Parcel parcel) {
        agreementTitle = parcel.readString();
        agreementPopupContent = parcel.readString();
        agreementContentDescription = parcel.readString();
        agreementContentMobileDescription = parcel.readString();
    }

    /**
     * Android uses this to rebuild Agreement objects and arrays when unparcelling.
     */
    public static final Creator<Agreement> CREATOR = new Creator<Agreement>() {
        @Override
        public Agreement createFromParcel(Parcel in) {
            return new Agreement(in);
        }

        @Override
        public Agreement[] newArray(int size) {
            return new Agreement[size];
        }
    };

    public String getAgreementContentDescription() {
        return agreementContentDescription;
    }

    public String getAgreementContentMobileDescription() {
        return agreementContentMobileDescription;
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

    public void setAgreementPopupContent(String agreementPopupContent) {
        this.agreementPopupContent = agreementPopupContent;
    }

    public void setAgreementTitle(String agreementTitle) {
        this.agreementTitle = agreementTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor above. writeString accepts null, and readString
        // returns it as null.
        dest.writeString(agreementTitle);
        dest.writeString(agreementPopupContent);
        dest.writeString(agreementContentDescription);
        dest.writeString(agreementContentMobileDescription);
    }

    @Override
    public int describeContents() {
        // Zero means no special objects such as file descriptors are held.
        return 0;
    }
}
