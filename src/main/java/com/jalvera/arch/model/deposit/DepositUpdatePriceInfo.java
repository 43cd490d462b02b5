/*
 * Describes a deposit price update page: a basket item id and object, a page title, a
 * threeDRequired flag, agreement warning text with an acceptance flag, and a list of
 * PaymentInfoSection entries. Gson reads all of these from the named JSON keys. The class is
 * Serializable, so Java serialization of an instance also needs BasketItemForDeposit and the
 * runtime list class to be serializable, as PaymentInfoSection is.
 */
package com.jalvera.arch.model.deposit;

import com.google.gson.annotations.SerializedName;
import com.jalvera.api.entities.publishing.BasketItemForDeposit;

import java.io.Serializable;
import java.util.List;

public class DepositUpdatePriceInfo implements Serializable {
    @SerializedName("basketItemId")
    private String basketItemId;

    @SerializedName("pageTitle")
    private String pageTitle;

    @SerializedName("threeDRequired")
    private boolean threeDRequired;

    @SerializedName("basketItem")
    private BasketItemForDeposit basketItem;

    @SerializedName("thirdPartyMarketPlaceAgreementWarnMessage")
    private String thirdPartyMarketPlaceAgreementWarnMessage;

    /**
     * Read through hasUserAcceptedThirdPartyMarketPlaceAgreement(); a missing JSON key leaves it
     * false.
     */
    @SerializedName("hasUserAcceptedThirdPartyMarketPlaceAgreement")
    private boolean hasUserAcceptedThirdPartyMarketPlaceAgreement;

    /**
     * Stays null when the JSON has no sections key, so code that iterates it meets null in that
     * case.
     */
    @SerializedName("sections")
    private List<PaymentInfoSection> sections = null;

    public BasketItemForDeposit getBasketItem() {
        return basketItem;
    }

    public String getBasketItemId() {
        return basketItemId;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public List<PaymentInfoSection> getSections() {
        return sections;
    }

    public String getThirdPartyMarketPlaceAgreementWarnMessage() {
        return thirdPartyMarketPlaceAgreementWarnMessage;
    }

    public boolean hasUserAcceptedThirdPartyMarketPlaceAgreement() {
        return hasUserAcceptedThirdPartyMarketPlaceAgreement;
    }

    public boolean isThreeDRequired() {
        return threeDRequired;
    }

    public void setBasketItem(BasketItemForDeposit basketItem) {
        this.basketItem = basketItem;
    }

    public void setBasketItemId(String basketItemId) {
        this.basketItemId = basketItemId;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setSections(List<PaymentInfoSection> sections) {
        this.sections = sections;
    }

    public void setThreeDRequired(boolean threeDRequired) {
        this.threeDRequired = threeDRequired;
    }
}
