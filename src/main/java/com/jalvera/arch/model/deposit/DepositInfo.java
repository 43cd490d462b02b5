/*
 * Describes a deposit amount page (its sections, page title, button text, basket item id and
 * pop-up data) as bound from JSON by Gson. Unlike the Parcelable deposit models, it uses Java
 * Serializable. Every non-null field value, including the section list elements and
 * PupUpInformation, must therefore itself be Serializable, or writing throws
 * NotSerializableException.
 */
package com.jalvera.arch.model.deposit;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import com.jalvera.model.deposit.depositbasket.entity.PupUpInformation;

/**
 * Declares no serialVersionUID, so the runtime computes one from the shape of the class.
 */
public class DepositInfo implements Serializable {

    @SerializedName("sections")
    private List<DepositAmountSection> sections;
    @SerializedName("pageTitle")
    private String pageTitle;
    @SerializedName("buttonText")
    private String buttonText;
    @SerializedName("basketItemId")
    private String basketItemId;
    @SerializedName("pupUpInformation")
    private PupUpInformation pupUpInformation;

    public String getBasketItemId() {
        return basketItemId;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public PupUpInformation getPupUpInformation() {
        return pupUpInformation;
    }

    public List<DepositAmountSection> getSections() {
        return sections;
    }

    public void setBasketItemId(final String basketItemId) {
        this.basketItemId = basketItemId;
    }

    public void setPageTitle(final String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setPupUpInformation(final PupUpInformation pupUpInformation) {
        this.pupUpInformation = pupUpInformation;
    }

    public void setSections(final List<DepositAmountSection> sections) {
        this.sections = sections;
    }

}
