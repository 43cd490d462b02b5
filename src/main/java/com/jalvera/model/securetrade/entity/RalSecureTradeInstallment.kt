/*
 * Carries an installment count, a nullable BigDecimal amount and a nullable string; Parcelize
 * generates the Parcelable code from the constructor properties.
 */
package com.jalvera.model.securetrade.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class RalSecureTradeInstallment(
    var installmentCount: Int = 0,
    var installmentAmount: BigDecimal? = null,
    var formattedAmount: String? = null
) : Entity(), Parcelable {
}
