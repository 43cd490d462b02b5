/*
 * Carries five display strings for an agreement: a popup body, a description, a mobile
 * description, a title and a warning message. The constructor sets all five, and only the warning
 * message can change later, through its setter. equals and hashCode both cover all five strings.
 * The class plugs into Android's Parcelable mechanism through CREATOR, which builds an empty
 * instance and passes the parcel to readFromParcel.
 */
package com.jalvera.api.entities.core.domain.agreement;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class AgreementContent extends Entity {
    private String agreementPopupContent;
    private String agreementContentDescription;
    private String agreementContentMobileDescription;
    private String agreementTitle;
    private String agreementContentWarnMessage;

    public AgreementContent() {
    }

    public AgreementContent(String agreementPopupContent, String agreementContentDescription, String agreementContentMobileDescription, String agreementTitle,String agreementContentWarnMessage) {
        this.agreementPopupContent = agreementPopupContent;
        this.agreementContentDescription = agreementContentDescription;
        this.agreementContentMobileDescription = agreementContentMobileDescription;
        this.agreementTitle=agreementTitle;
        this.agreementContentWarnMessage=agreementContentWarnMessage;
    }

    public String getAgreementContentDescription() {
        return agreementContentDescription;
    }

    public String getAgreementContentMobileDescription() {
        return agreementContentMobileDescription;
    }

    /**
     * Returns agreementContentWarnMessage. This getter and the setter below use the
     * WarnDescription name, while the field and the constructor parameter use WarnMessage.
     */
    public String getAgreementContentWarnDescription() {
        return agreementContentWarnMessage;
    }

    public void setAgreementContentWarnDescription(String agreementContentWarnDescription) {
        this.agreementContentWarnMessage = agreementContentWarnDescription;
    }

    public String getAgreementPopupContent() {
        return agreementPopupContent;
    }

    public String getAgreementTitle() {
        return agreementTitle;
    }


    /**
     * Compares all five strings null-safely, so two nulls count as equal, and the exact runtime
     * class must match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AgreementContent that = (AgreementContent) o;

        if (agreementPopupContent != null ? !agreementPopupContent.equals(that.agreementPopupContent) : that.agreementPopupContent != null)
            return false;
        if (agreementContentDescription != null ? !agreementContentDescription.equals(that.agreementContentDescription) : that.agreementContentDescription != null)
            return false;
        if (agreementContentMobileDescription != null ? !agreementContentMobileDescription.equals(that.agreementContentMobileDescription) : that.agreementContentMobileDescription != null)
            return false;
        if (agreementTitle != null ? !agreementTitle.equals(that.agreementTitle) : that.agreementTitle != null)
            return false;
        // The negated ternary is true when both warning messages are null or when they are equal
        // strings.
        return !(agreementContentWarnMessage != null ? !agreementContentWarnMessage.equals(that.agreementContentWarnMessage) : that.agreementContentWarnMessage != null);

    }

    /**
     * Folds the same five fields that equals checks, in declaration order, multiplying by 31 and
     * using 0 for null. Because the fields match, equal objects always hash alike.
     */
    @Override
    public int hashCode() {
        int result = agreementPopupContent != null ? agreementPopupContent.hashCode() : 0;
        result = 31 * result + (agreementContentDescription != null ? agreementContentDescription.hashCode() : 0);
        result = 31 * result + (agreementContentMobileDescription != null ? agreementContentMobileDescription.hashCode() : 0);
        result = 31 * result + (agreementTitle != null ? agreementTitle.hashCode() : 0);
        result = 31 * result + (agreementContentWarnMessage != null ? agreementContentWarnMessage.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(Parcel parcel) {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Rebuilds an instance from a parcel by running the no-argument constructor and then
     * readFromParcel. newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<AgreementContent> CREATOR = new Parcelable.Creator<AgreementContent>() {
        @Override
        public AgreementContent createFromParcel(Parcel source) {
            AgreementContent parcelAgreementContent = new AgreementContent();
            parcelAgreementContent.readFromParcel(source);
            return parcelAgreementContent;
        }

        @Override
        public AgreementContent[] newArray(int size) {
            return new AgreementContent[size];
        }
    };

    @Override
    public String toString() {
        return "AgreementContent{" +
                "agreementPopupContent='" + agreementPopupContent + '\'' +
                ", agreementContentDescription='" + agreementContentDescription + '\'' +
                ", agreementContentMobileDescription='" + agreementContentMobileDescription + '\'' +
                ", agreementTitle='" + agreementTitle + '\'' +
                '}';
    }
}
