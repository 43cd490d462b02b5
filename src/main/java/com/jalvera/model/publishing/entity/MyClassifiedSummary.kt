/*
 * Carries the summary of one classified listing, with a numeric live code, price, currency and
 * category breadcrumbs, as a Parcelable that Gson can fill. The JSON key secureTrade maps to
 * isSecureTrade. isDeleted and isLive read states from live. equals and hashCode replace the data
 * class versions, so any new field must be added to both to keep equal objects hashing alike.
 */
package com.jalvera.model.publishing.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.classifieds.entity.ClassifiedDetailVisibility
import com.jalvera.model.search.entity.CategoryBreadcrumb
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyClassifiedSummary(
        var id: Long = 0,
        var status: ClassifiedStatus? = null,
        var live: Int = 0,
        var type: ClassifiedType? = null,
        var title: String? = null,
        var imageUrl: String? = null,
        var price: Double = 0.0,
        var currency: String? = null,
        @SerializedName("secureTrade")
        var isSecureTrade: Boolean = false,
        var ownerId: Long = 0,
        var storeId: Long = 0,
        var categoryBreadcrumbs: List<CategoryBreadcrumb>? = null,
        var classifiedDetailVisibility: ClassifiedDetailVisibility? = null
) : Parcelable {
    /**
     * Only -1 counts as deleted. With live = 0 or any value other than -1 and 1, both isDeleted()
     * and isLive are false.
     */
    fun isDeleted(): Boolean {
        return live == -1
    }

    /**
     * A computed property outside the primary constructor, so Parcelize never writes it and it
     * never joins generated members.
     */
    val isLive: Boolean
        get() = live == 1

    // ownerId and storeId take no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyClassifiedSummary) return false
        if (id != other.id) return false
        if (live != other.live) return false
        // compareTo gives a total order, so NaN equals NaN and 0.0 differs from -0.0. This matches
        // price.hashCode() below.
        if (other.price.compareTo(price) != 0) return false
        if (isSecureTrade != other.isSecureTrade) return false
        // Compared by reference, so status matches only when both hold the same instance or both
        // are null.
        if (status !== other.status) return false
        if (type !== other.type) return false
        if (title != other.title) return false
        if (imageUrl != other.imageUrl) return false
        if (categoryBreadcrumbs != other.categoryBreadcrumbs) return false
        if (classifiedDetailVisibility != other.classifiedDetailVisibility) return false
        return currency == other.currency
    }

    // isSecureTrade is mixed into the hash twice
    override fun hashCode(): Int {
        // Each field that equals() checks feeds this 31-multiplier chain, and null fields add 0.
        // Objects that equals() accepts therefore hash alike.
        var result = id.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + live
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (categoryBreadcrumbs?.hashCode() ?: 0)
        result = 31 * result + price.hashCode()
        result = 31 * result + (currency?.hashCode() ?: 0)
        // The Boolean becomes 1 or 0 so it can join the integer chain.
        val secureTradeHash = if (isSecureTrade) 1 else 0
        result = 31 * result + secureTradeHash
        result = 31 * result + secureTradeHash
        result = 31 * result + (classifiedDetailVisibility?.hashCode() ?: 0)
        return result
    }
}
