/*
 * Holds one deposit amount section as Gson reads it: texts, labels, contact details, a minimum and
 * maximum deposit price, a section type string and a list of buttons. It implements Serializable,
 * so it can go into a Bundle or Intent whole; the nested DepositAmountButton elements must be
 * serializable too, or writing fails with NotSerializableException.
 */
package com.jalvera.arch.model.deposit;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import com.jalvera.model.deposit.depositbasket.entity.DepositAmountButton;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape and a change to the
 * fields stops earlier serialized copies from being read.
 */
public class DepositAmountSection implements Serializable {

    @SerializedName("deal")
    private String deal;

    @SerializedName("description")
    private String description;

    @SerializedName("text")
    private String text;

    @SerializedName("contactPhoneLabel")
    private String contactPhoneLabel;

    /**
     * Minimum and maximum are doubles that default to 0 when the JSON omits them, so a 0 bound may
     * be a sent zero or a missing key.
     */
    @SerializedName("minDepositPrice")
    private double minDepositPrice;

    /**
     * sectionType is a free string; nothing in this class restricts it to known values.
     */
    @SerializedName("sectionType")
    private String sectionType;

    /**
     * Two separate error texts come from the keys messageError and errorMessage; each getter
     * returns only its own key, so code reading one does not see the other.
     */
    @SerializedName("messageError")
    private String messageError;

    @SerializedName("title")
    private String title;

    @SerializedName("usageRules")
    private String usageRules;

    @SerializedName("maxDepositPrice")
    private double maxDepositPrice;

    @SerializedName("contactPhone")
    private String contactPhone;

    @SerializedName("errorMessage")
    private String errorMessage;

    /**
     * The JSON key is buttons, while the field and its accessors are named depositAmountButton.
     */
    @SerializedName("buttons")
    private List<DepositAmountButton> depositAmountButton;

    @SerializedName("contactMessageLabel")
    private String contactMessageLabel;

    /**
     * The JSON key is all lower case, htmltext, while the Java field uses camel case.
     */
    @SerializedName("htmltext")
    private String htmlText;

    @SerializedName("checkBoxText")
    private String checkBoxText;

    @SerializedName("imageURLString")
    private String imageURLString;

    @SerializedName("kvvkText")
    private String kvvkText;

    @SerializedName("confirmInfoText")
    private String confirmInfoText;

    @SerializedName("classifiedTitle")
    private String classifiedTitle;

    @SerializedName("contactName")
    private String contactName;

    public String getCheckBoxText() {
        return checkBoxText;
    }

    public String getClassifiedTitle() {
        return classifiedTitle;
    }

    public String getConfirmInfoText() {
        return confirmInfoText;
    }

    public String getContactMessageLabel() {
        return contactMessageLabel;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContactPhoneLabel() {
        return contactPhoneLabel;
    }

    public String getDeal() {
        return deal;
    }

    public List<DepositAmountButton> getDepositAmountButton() {
        return depositAmountButton;
    }

    public String getDescription() {
        return description;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getHtmlText() {
        return htmlText;
    }

    public String getImageURLString() {
        return imageURLString;
    }

    public String getKvvkText() {
        return kvvkText;
    }

    public double getMaxDepositPrice() {
        return maxDepositPrice;
    }

    public String getMessageError() {
        return messageError;
    }

    public double getMinDepositPrice() {
        return minDepositPrice;
    }

    public String getSectionType() {
        return sectionType;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getUsageRules() {
        return usageRules;
    }

    /**
     * Setters cover only part of the fields; htmlText, imageURLString, description, messageError,
     * confirmInfoText and classifiedTitle have a getter but no setter and take their values from
     * deserialization.
     */
    public void setCheckBoxText(String checkBoxText) {
        this.checkBoxText = checkBoxText;
    }

    public void setContactMessageLabel(String contactMessageLabel) {
        this.contactMessageLabel = contactMessageLabel;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContactPhoneLabel(String contactPhoneLabel) {
        this.contactPhoneLabel = contactPhoneLabel;
    }

    public void setDeal(String deal) {
        this.deal = deal;
    }

    public void setDepositAmountButton(List<DepositAmountButton> depositAmountButton) {
        this.depositAmountButton = depositAmountButton;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setKvvkText(String kvvkText) {
        this.kvvkText = kvvkText;
    }

    /**
     * No check keeps minDepositPrice at or below maxDepositPrice; each setter stores its value as
     * given.
     */
    public void setMaxDepositPrice(double maxDepositPrice) {
        this.maxDepositPrice = maxDepositPrice;
    }

    public void setMinDepositPrice(double minDepositPrice) {
        this.minDepositPrice = minDepositPrice;
    }

    public void setSectionType(String sectionType) {
        this.sectionType = sectionType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUsageRules(String usageRules) {
        this.usageRules = usageRules;
    }
}
