/*
 * Navigation argument holding an offer id and a focused flag, serializable to JSON and parcelable.
 */
package com.jalvera.feature.offer.detail.flow.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class OfferDetailArg(
    val offerId: Long,
    val focused: Boolean,
) : BaseNavArg
