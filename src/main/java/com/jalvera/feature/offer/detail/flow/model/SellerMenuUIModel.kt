/*
 * Parcelable UI model pairing a seller id with a SellerMenuUIType, with value equality over both
 * properties.
 */
package com.jalvera.feature.offer.detail.flow.model

import com.jalvera.common.feature.mapper.BaseUIModel
import kotlinx.parcelize.Parcelize

@Parcelize
class SellerMenuUIModel(
    val type: SellerMenuUIType,
    val sellerId: String
) : BaseUIModel() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SellerMenuUIModel) return false

        if (type != other.type) return false
        if (sellerId != other.sellerId) return false

        return true
    }

    /**
     * Both properties are non-null, so their hashes combine directly: type hash times 31 plus the
     * sellerId hash.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + sellerId.hashCode()
        return result
    }

    override fun toString(): String {
        return "SellerMenuUIModel(type=$type, sellerId=$sellerId)"
    }
}
