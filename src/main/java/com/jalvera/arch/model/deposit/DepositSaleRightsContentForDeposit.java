/*
 * Carries the same five agreement texts under the same JSON keys as DepositSaleRightsContent, but
 * as a Java Serializable bean with plain getters and setters instead of a Parcelable. Gson fills
 * the fields by serialized name. Since every field is a String, standard Java serialization can
 * write the whole object with no further demands on field types.
 */
package com.jalvera.arch.model.deposit;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with all five texts
 * null until Gson or the setters fill them.
 */
public class DepositSaleRightsContentForDeposit implements Serializable {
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
}
