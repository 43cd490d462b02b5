/*
 * Carries one payment charge outcome; every field is nullable and defaults to null, so a partial
 * result can still be constructed.
 */
package com.jalvera.model.payment.response

import com.jalvera.api.Entity
import com.jalvera.model.payment.entity.ChargingStatus

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property into the parcel, including the private redirectUrl.
 */
@Parcelize
data class AbstractPaymentResult(
    var status: ChargingStatus? = null,
    var htmlContent: String? = null,
    var htmlContentEncoded: String? = null,
    private var redirectUrl: String? = null,
    var paymentId: Long? = null,
    var errorDescription: String? = null
) : Entity()
