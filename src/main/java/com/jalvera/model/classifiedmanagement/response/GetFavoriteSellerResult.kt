package com.jalvera.model.classifiedmanagement.response

import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import com.jalvera.model.base.client.entity.SinglePagedResult
import com.jalvera.model.classifiedmanagement.entity.SellerSummaryObject

import kotlinx.parcelize.Parcelize

@Parcelize
class GetFavoriteSellerResult(
    private var sellers: List<SellerSummaryObject>? = null
) : SinglePagedResult() {
    override fun getEntityList(): ImmutableList<out Entity>? {
        // Returns null when sellers is null; an empty list passes through
        // unchanged.
        return getSellers()
    }

    fun getSellers(): ImmutableList<SellerSummaryObject>? {
        if (sellers == null) return null
        // Lazily replaces the list with an immutable copy
        if (sellers !is ImmutableList) {
            // The check is repeated under the lock so that only one thread replaces the field with
            // the copy.
            synchronized(this) {
                if (sellers !is ImmutableList) {
                    sellers = ImmutableList.copyOf(sellers!!)
                }
            }
        }
        return sellers as ImmutableList<SellerSummaryObject>?
    }
}
