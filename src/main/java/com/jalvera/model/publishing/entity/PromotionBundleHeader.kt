/*
 * Holds the heading data of a promotion bundle (its position, product id, title, explanation text
 * and a dynamic-pricing flag) as an Entity that Android can pass through a Parcel via the
 * Parcelize plugin. Equality and hashing are value-based over all five fields, so two headers
 * built from the same data compare equal and hash alike.
 */
package com.jalvera.model.publishing.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionBundleHeader(
    var order: Int = 0,
    var productId: Long? = null,
    var title: String? = null,
    var explanation: String? = null,
    var dynamicPriced: Boolean = false
) : Entity(), Parcelable {

    override fun toString(): String {
        val sb = StringBuilder("PromotionBundleHeader{")
        sb.append("explanation='").append(explanation).append('\'')
        sb.append(", order=").append(order)
        sb.append(", productId=").append(productId)
        sb.append(", title='").append(title).append('\'')
        sb.append('}')
        return sb.toString()
    }

    /**
     * Compares the same five fields that feed hashCode, which keeps equal headers' hashes equal;
     * any argument that is not a header, including null, yields false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionBundleHeader) return false

        if (order != other.order) return false
        if (productId != other.productId) return false
        if (title != other.title) return false
        if (explanation != other.explanation) return false
        return dynamicPriced == other.dynamicPriced
    }

    override fun hashCode(): Int {
        // Seeds with order, then folds in each further field by multiplying the running result by
        // 31; a null productId, title or explanation adds 0.
        var result = order
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (explanation?.hashCode() ?: 0)
        result = 31 * result + dynamicPriced.hashCode()
        return result
    }

    /**
     * Describe the kinds of special objects contained in the Parcelable Entity's
     * marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled by the Parcelable.
     */
    override fun describeContents(): Int {
        return 0
    }
}
