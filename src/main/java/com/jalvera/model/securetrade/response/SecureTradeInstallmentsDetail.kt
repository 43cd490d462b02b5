/*
 * Carries installment details for a secure-trade response as a parcelable entity, exposing its two
 * installment lists only through getters that return Guava ImmutableList. The first call to either
 * getter swaps the stored list for an immutable copy, so later calls return that same instance.
 */
package com.jalvera.model.securetrade.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import com.jalvera.model.securetrade.entity.CommissionRateDetailPopup
import com.jalvera.model.securetrade.entity.GetBankInstallment
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every primary-constructor property, private ones included.
 */
@Parcelize
@StabilityInferred(parameters = 0)
data class SecureTradeInstallmentsDetail(
    private var availableInstallments: List<GetBankInstallment>? = null,
    var installmentCountText: String? = null,
    private var installments: List<GetBankInstallment>? = null,
    var installmentSupported: Boolean = false,
    var commissionRateDetail: CommissionRateDetailPopup? = null,
    var bulkClassifedsPopup: Boolean = false,
) : Entity() {

    // Lazily replaces the stored list with an immutable copy on first access.
    fun getAvailableInstallments(): ImmutableList<GetBankInstallment>? {
        availableInstallments?.let {
            if (it !is ImmutableList) {
                synchronized(this) {
                    // Checked again under the lock because another thread may have made the copy
                    // after the unlocked check.
                    if (availableInstallments !is ImmutableList) {
                        // Guava's copyOf throws NullPointerException if the list holds a null
                        // element.
                        availableInstallments = ImmutableList.copyOf(availableInstallments)
                    }
                }
            }
        }
        // Returns null when the list was never set; otherwise the field now always holds an
        // ImmutableList.
        return availableInstallments as? ImmutableList<GetBankInstallment>
    }

    // Lazily replaces the stored list with an immutable copy on first access.
    fun getInstallments(): ImmutableList<GetBankInstallment>? {
        // Uses the same copy-once steps as getAvailableInstallments, applied to installments.
        installments?.let {
            if (it !is ImmutableList) {
                synchronized(this) {
                    if (installments !is ImmutableList) {
                        installments = ImmutableList.copyOf(installments)
                    }
                }
            }
        }
        return installments as? ImmutableList<GetBankInstallment>
    }

    /**
     * Reads the backing fields directly, so a list prints in whichever form it holds: the original
     * list before its getter is called, the copy after.
     */
    override fun toString(): String {
        return "SecureTradeInstallmentsDetail{" +
                "availableInstallments=" + availableInstallments +
                ", installmentCountText='" + installmentCountText + '\'' +
                ", installments=" + installments +
                ", installmentSupported=" + installmentSupported +
                ", commissionRateDetail=" + commissionRateDetail +
                ", bulkClassifedsPopup=" + bulkClassifedsPopup +
                '}'
    }
}
