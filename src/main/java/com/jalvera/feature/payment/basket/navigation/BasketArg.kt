/*
 * Navigation argument for the basket screen, both Parcelable and JSON-serializable; all fields are
 * nullable and only trackId has no default.
 */
package com.jalvera.feature.payment.basket.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class BasketArg(
    val isParis: Boolean? = null,
    val userId: String? = null,
    val classifiedId: Long? = null,
    val quantity: Int? = null,
    val trackId: String?
) : BaseNavArg
