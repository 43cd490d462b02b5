/*
 * Holds an optional installment count, four optional Doubles and a fixed flag, all Parcelable.
 */
package com.jalvera.model.securetrade.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

/**
 * Unlike a data class, equals and hashCode here are not built from these properties.
 */
@Parcelize
class SecureTradeCommissionCalculationDetail(
    var installmentCount: Int? = null,
    var commissionPrice: Double? = null,
    var averageCommissionRate: Double? = null,
    var remainingAmount: Double? = null,
    var bankCommissionRate: Double? = null,
    var fixed: Boolean = false
) : Entity(),
    Parcelable
