/*
 * Describes one option inside a promotion bundle: its prices and discount (some also as strings),
 * the product ids it covers, per-item details, and a popularity flag read by Gson from the JSON
 * key "popular". Items can be ranked by their order field in two directions: compareTo puts lower
 * order first, and the companion comparator puts higher order first. Equality stays identity-based
 * because this is not a data class and defines no equals.
 */
package com.jalvera.model.publishing.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
class PromotionBundleItem(
    var discountPercentageStr: String? = null,
    var discount: Double? = null,
    var subTotal: Double? = null,
    var total: Double? = null,
    var discountPercentage: Double? = null,
    var bundleItemTitle: String? = null,
    var bundleProductIds: MutableList<Long?>? = ArrayList(),
    @SerializedName("popular")
    var isPopular: Boolean = false,
    var order: Int = 0,
    var productId: Long? = null,
    var id: Long? = null,
    var subTotalStr: String? = null,
    var itemDetails: MutableList<PromotionBundleContextItem>? = ArrayList()
) : Entity(), Comparable<PromotionBundleItem>, Parcelable {

    override fun toString(): String {
        val sb = StringBuilder("PromotionBundleItem{")
        sb.append("discountPercentageStr='").append(discountPercentageStr).append('\'')
        sb.append(", discount=").append(discount)
        sb.append(", subTotal=").append(subTotal)
        sb.append(", total=").append(total)
        sb.append(", discountPercentage=").append(discountPercentage)
        sb.append(", bundleItemTitle='").append(bundleItemTitle).append('\'')
        sb.append(", bundleProductIds=").append(bundleProductIds)
        sb.append(", popular=").append(isPopular)
        sb.append(", order=").append(order)
        sb.append(", productId=").append(productId)
        sb.append(", id=").append(id)
        sb.append('}')
        return sb.toString()
    }

    /**
     * Natural ordering is ascending by order, so items with order 3 and 1 sort as 1, 3; equal
     * orders return 0 with no further tie-break.
     */
    override fun compareTo(other: PromotionBundleItem): Int {
        return if (order > other.order) {
            1
        } else if (order < other.order) {
            -1
        } else {
            0
        }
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

    companion object {
        /**
         * Despite its name, this comparator reverses the natural order by testing rhs against lhs.
         * For orders 1 and 3, compare(1, 3) returns 1, so sorting yields 3, 1.
         */
        val ASCENDING_COMPARATOR: Comparator<PromotionBundleItem> = Comparator { lhs, rhs ->
            if (rhs.order > lhs.order) {
                1
            } else if (rhs.order < lhs.order) {
                -1
            } else {
                0
            }
        }
    }
}
