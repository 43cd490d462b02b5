/*
 * Holds one secure trade's commission data as a parcelable entity and exposes its rate list only
 * through getRatesDetail. The first call to that getter replaces the stored list with a Guava
 * ImmutableList copy, and later calls return that same copy.
 */
package com.jalvera.model.securetrade.response

import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import com.jalvera.model.securetrade.entity.SecureTradeCommissionCalculationDetail

import kotlinx.parcelize.Parcelize

@Parcelize
data class SecureTradeCommissionDetail(
    private val secureTradeId: Long? = null,
    private val storeId: Long? = null,
    private val appliedCategoryId: Long? = null,
    private val categoryTree: List<Long>? = null,
    private var ratesDetail: List<SecureTradeCommissionCalculationDetail>? = null,
    private val installmentsDetail: SecureTradeInstallmentsDetail? = null,
    var price: Double? = null,
    var classifiedId: Long? = null

) : Entity() {

    // Swaps the stored list for an immutable copy on first access
    fun getRatesDetail(): List<SecureTradeCommissionCalculationDetail>? {
        // The check outside the lock skips locking once the list is null or already immutable.
        if (ratesDetail != null && ratesDetail !is ImmutableList<*>) {
            synchronized(this) {
                // Checked again inside the lock so that two threads passing the outer check
                // together copy only once.
                if (ratesDetail != null && ratesDetail !is ImmutableList<*>) {
                    // Guava's copyOf throws a NullPointerException if any element is null.
                    ratesDetail = ImmutableList.copyOf<SecureTradeCommissionCalculationDetail>(
                        ratesDetail!!
                    )
                }
            }
        }
        // A null list stays null; no empty list takes its place.
        return ratesDetail
    }

    override fun toString(): String {
        // Reads the field directly, so printing does not make the immutable copy.
        return "SecureTradeCommissionDetail(" +
                "secureTradeId=$secureTradeId, " +
                "storeId=$storeId, " +
                "appliedCategoryId=$appliedCategoryId, " +
                "categoryTree=$categoryTree, " +
                "ratesDetail=$ratesDetail, " +
                "installmentsDetail=$installmentsDetail, " +
                "price=$price, " +
                "classifiedId=$classifiedId" +
                ")"
    }
}
