/*
 * Holds two visibility flags, a commission rate and an optional list of installment price-rate
 * entries. Equality, hashing and the string form cover all four fields. The list getter replaces
 * the backing list with a Guava ImmutableList under a lock, so later reads return that same
 * immutable instance.
 */
package com.jalvera.model.securetrade.entity

import android.os.Parcelable

import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
data class CommissionRateDetailPopup(
    var visible: Boolean = false,
    var rateTableVisible: Boolean = false,
    var commissionRate: Double = 0.0,
    private var priceRateCountInfos: List<InstallmentPriceRateCountInfo>? = null
) : Entity(), Parcelable {

    // Replaces the stored list with an immutable copy on first access.
    fun getPriceRateCountInfos(): ImmutableList<InstallmentPriceRateCountInfo>? {
        // A null list yields null without locking. Otherwise the check outside the lock skips
        // synchronization once the swap is done, and the check inside catches another thread that
        // swapped first.
        return priceRateCountInfos?.let {
            if (it !is ImmutableList) {
                synchronized(this) {
                    if (priceRateCountInfos !is ImmutableList) {
                        // Guava's copyOf throws NullPointerException if the list holds a null
                        // element.
                        priceRateCountInfos = ImmutableList.copyOf(priceRateCountInfos!!)
                    }
                }
            }
            priceRateCountInfos as ImmutableList<InstallmentPriceRateCountInfo>
        }
    }

    override fun toString(): String {
        return "CommissionRateDetailPopup{" +
                "visible=" + this.visible +
                ", rateTableVisible=" + this.rateTableVisible +
                ", commissionRate=" + this.commissionRate +
                ", priceRateCountInfos=" + this.priceRateCountInfos +
                '}'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommissionRateDetailPopup) return false

        return when {
            this.visible != other.visible -> false
            this.rateTableVisible != other.rateTableVisible -> false
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so two
            // popups with rates 0.0 and -0.0 are unequal.
            java.lang.Double.compare(this.commissionRate, other.commissionRate) != 0 -> false
            // Under the List contract a plain list equals its ImmutableList copy, so calling the
            // getter never changes equality.
            this.priceRateCountInfos != other.priceRateCountInfos -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = this.visible.hashCode()
        result = 31 * result + this.rateTableVisible.hashCode()
        result = 31 * result + this.commissionRate.hashCode()
        result = 31 * result + (this.priceRateCountInfos?.hashCode() ?: 0)
        return result
    }
}
