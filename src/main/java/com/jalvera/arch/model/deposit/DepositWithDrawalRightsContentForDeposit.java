/*
 * Same five agreement texts and JSON keys as DepositWithDrawalRightsContent, kept as a plain
 * Serializable bean with getters and setters and no parcel code. Gson fills the fields by
 * serialized name. With only String fields, standard Java serialization handles it as is.
 */
package com.jalvera.arch.model.deposit;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every text null
 * until Gson or a setter fills it.
 */
public class DepositWithDrawalRightsContentForDeposit implements Serializable {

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
