/*
 * One section of a payment info page: a section type, title, text, classified title, a list of
 * PaymentInformation entries and a list of DepositAmountButton entries, all filled by Gson from
 * the named keys. Being Serializable lets it sit inside the sections list of
 * DepositUpdatePriceInfo when that object is serialized, provided both list element types are
 * serializable too.
 */
package com.jalvera.arch.model.deposit;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import com.jalvera.model.deposit.depositbasket.entity.DepositAmountButton;
import com.jalvera.model.deposit.depositbasket.entity.PaymentInformation;

public class PaymentInfoSection implements Serializable {
    @SerializedName("sectionType")
    private String sectionType;

    @SerializedName("title")
    private String title;

    @SerializedName("text")
    private String text;

    @SerializedName("informations")
    private List<PaymentInformation> informations = null;

    @SerializedName("classifiedTitle")
    private String classifiedTitle;

    /**
     * The JSON key is buttons, but the field and its accessors use the name depositButton. The
     * field is also public, so it can be read directly as well as through getDepositButton.
     */
    @SerializedName("buttons")
    public List<DepositAmountButton> depositButton;

    public String getClassifiedTitle() {
        return classifiedTitle;
    }

    public List<DepositAmountButton> getDepositButton() {
        return depositButton;
    }

    public List<PaymentInformation> getInformations() {
        return informations;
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

    public void setClassifiedTitle(String classifiedTitle) {
        this.classifiedTitle = classifiedTitle;
    }

    public void setDepositButton(List<DepositAmountButton> depositButton) {
        this.depositButton = depositButton;
    }

    public void setInformations(List<PaymentInformation> informations) {
        this.informations = informations;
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
}
