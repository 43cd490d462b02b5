/*
 * Parcelable Entity, filled by Gson, that carries stoppage, total, commission and tax-rate amounts
 * as BigDecimal values plus an availability flag; every property is nullable, so callers must
 * handle missing values.
 */
package com.jalvera.model.publishing.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * The stoppageTotal property maps to the JSON key withoutStoppageTotalWithCommission, so its
 * Kotlin name differs from its serialized one.
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class NonCommissionedStoppage(

    @SerializedName("available")
    val available: Boolean?,

    @SerializedName("stoppage")
    val stoppage: BigDecimal?,

    @SerializedName("total")
    val total: BigDecimal?,

    @SerializedName("commission")
    val commission: BigDecimal?,

    @SerializedName("taxRate")
    val taxRate: BigDecimal?,

    @SerializedName("stoppageTaxRate")
    val stoppageTaxRate: BigDecimal?,

    @SerializedName("withoutStoppageTotalWithCommission")
    val stoppageTotal: BigDecimal?

) : Entity()
