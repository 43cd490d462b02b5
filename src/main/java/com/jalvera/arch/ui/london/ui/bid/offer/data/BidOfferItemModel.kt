/*
 * Holds one bid or offer entry as thirteen nullable properties and gives it value semantics. Two
 * instances are equal exactly when every property matches, the hash code is built from the same
 * properties in the same order, and toString prints each one. Because equals and hashCode agree
 * field for field, equal instances always hash alike and can be used safely in hash-based sets and
 * maps.
 */
package com.jalvera.arch.ui.london.ui.bid.offer.data

import com.jalvera.london.manager.BidDetailModel

/**
 * Prices, amounts and dates are kept as strings, so equality compares their text: "10.0" and "10"
 * count as different values.
 */
class BidOfferItemModel(
    val id: Long?,
    val bidPrice: String?,
    val bidPriceFormatted: String?,
    val userId: Long?,
    val auctionId: Long?,
    val bidType: BidDetailModel.BidType?,
    val bidStatus: String?,
    val createdDate: String?,
    val autoBidCreatedDate: String?,
    val minPriceExceed: Boolean?,
    val increaseAmount: String?,
    val isAutoOffer: Boolean?,
    val isYourOffer: Boolean?,
) {

    override operator fun equals(other: Any?): Boolean {
        // Same reference is equal without comparing any fields.
        if (this === other) return true
        // Rejects null and every other type, so equals(null) is false.
        if (other !is BidOfferItemModel) return false

        // Each property uses ==, under which two nulls are equal and a null against a value is
        // not.
        if (id != other.id) return false
        if (bidPrice != other.bidPrice) return false
        if (bidPriceFormatted != other.bidPriceFormatted) return false
        if (userId != other.userId) return false
        if (auctionId != other.auctionId) return false
        if (bidType != other.bidType) return false
        if (bidStatus != other.bidStatus) return false
        if (createdDate != other.createdDate) return false
        if (autoBidCreatedDate != other.autoBidCreatedDate) return false
        if (minPriceExceed != other.minPriceExceed) return false
        if (increaseAmount != other.increaseAmount) return false
        if (isAutoOffer != other.isAutoOffer) return false
        if (isYourOffer != other.isYourOffer) return false

        return true
    }

    override fun hashCode(): Int {
        // A null property contributes 0, matching equals where two nulls are equal. Each step
        // multiplies by 31 and adds the next hash, and Int overflow wraps. Example: if only id is
        // 1, the first step gives 1 and each later null field multiplies by 31 and adds 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (bidPrice?.hashCode() ?: 0)
        result = 31 * result + (bidPriceFormatted?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (auctionId?.hashCode() ?: 0)
        result = 31 * result + (bidType?.hashCode() ?: 0)
        result = 31 * result + (bidStatus?.hashCode() ?: 0)
        result = 31 * result + (createdDate?.hashCode() ?: 0)
        result = 31 * result + (autoBidCreatedDate?.hashCode() ?: 0)
        result = 31 * result + (minPriceExceed?.hashCode() ?: 0)
        result = 31 * result + (increaseAmount?.hashCode() ?: 0)
        result = 31 * result + (isAutoOffer?.hashCode() ?: 0)
        result = 31 * result + (isYourOffer?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Lists all thirteen properties in declaration order, with null values printed as "null".
        return "BidOfferItemModel(id=$id, bidPrice=$bidPrice, bidPriceFormatted=$bidPriceFormatted, userId=$userId, auctionId=$auctionId, bidType=$bidType, bidStatus=$bidStatus, createdDate=$createdDate, autoBidCreatedDate=$autoBidCreatedDate, minPriceExceed=$minPriceExceed, increaseAmount=$increaseAmount, isAutoOffer=$isAutoOffer, isYourOffer=$isYourOffer)"
    }
}
