/*
 * Defines a serializable record of page, action and address tracking fields.
 */
package com.jalvera.feature.payment.edr

import kotlinx.serialization.Serializable

/**
 * Every property is nullable with no default, so each constructor call passes all eight.
 */
@Serializable
data class ParisPurchaseFunnelEdrModel(
    val page: String?,
    val action: String?,
    val uniqTrackId: String?,
    val classifiedId: Long?,
    val hasAddress: Boolean?,
    val addressId: Long?,
    val addressType: String?,
    val abTestGroup: String?
)
