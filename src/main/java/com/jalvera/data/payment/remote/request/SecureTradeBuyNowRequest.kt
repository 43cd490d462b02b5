/*
 * Serializable buy-now request with nullable user and classified IDs.
 */
package com.jalvera.data.payment.remote.request

import kotlinx.serialization.Serializable

/**
 * Quantity defaults to 1 unless set; every field stays mutable.
 */
@Serializable
data class SecureTradeBuyNowRequest(
    var userId: Long? = null,
    var classifiedId: Long? = null,
    var quantity: Long? = 1L
)
