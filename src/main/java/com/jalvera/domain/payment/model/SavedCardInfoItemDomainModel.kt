/*
 * Holds seven nullable values describing a saved card and gives the class value semantics. equals
 * compares every property, and hashCode folds the same properties in the same order, so equal
 * instances always hash alike and act as one key in hash-based collections. toString prints every
 * property by name.
 */
package com.jalvera.domain.payment.model

import com.jalvera.core.domain.model.BaseDomainModel

class SavedCardInfoItemDomainModel(
    val binNumber: String?,
    val cardFamily: String?,
    val cardLogo: String?,
    val hasInstallmentCampaign: Boolean?,
    val hasDiscountCampaign: Boolean?,
    val installmentCampaignDescription: String?,
    val discountCampaignDescription: String?
) : BaseDomainModel() {
    /**
     * An identity match returns true at once, and an object of any other type is unequal. Nullable
     * values compare with Kotlin's ==, so two nulls in the same property count as equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is SavedCardInfoItemDomainModel) return false
        if (binNumber != o.binNumber) return false
        if (cardFamily != o.cardFamily) return false
        if (cardLogo != o.cardLogo) return false
        if (hasInstallmentCampaign != o.hasInstallmentCampaign) return false
        if (hasDiscountCampaign != o.hasDiscountCampaign) return false
        if (installmentCampaignDescription != o.installmentCampaignDescription) return false
        if (discountCampaignDescription != o.discountCampaignDescription) return false
        return true
    }

    /**
     * Starts from binNumber's hash, then for each later property multiplies by 31 and adds its
     * hash, using 0 for null. For example, if only cardFamily is set, the result is its hash times
     * 31 to the fifth, wrapping on Int overflow. A property added to equals must be added here
     * too.
     */
    override fun hashCode(): Int {
        var result = binNumber?.hashCode() ?: 0
        result = 31 * result + (cardFamily?.hashCode() ?: 0)
        result = 31 * result + (cardLogo?.hashCode() ?: 0)
        result = 31 * result + (hasInstallmentCampaign?.hashCode() ?: 0)
        result = 31 * result + (hasDiscountCampaign?.hashCode() ?: 0)
        result = 31 * result + (installmentCampaignDescription?.hashCode() ?: 0)
        result = 31 * result + (discountCampaignDescription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SavedCardInfoItemDomainModel(binNumber=$binNumber, cardFamily=$cardFamily, cardLogo=$cardLogo, hasInstallmentCampaign=$hasInstallmentCampaign, hasDiscountCampaign=$hasDiscountCampaign, installmentCampaignDescription=$installmentCampaignDescription, discountCampaignDescription=$discountCampaignDescription)"
    }

}
