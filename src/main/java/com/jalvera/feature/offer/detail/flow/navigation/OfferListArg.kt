/*
 * Navigation argument with an optional comingFrom string, serializable to JSON and parcelable.
 */
package com.jalvera.feature.offer.detail.flow.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class OfferListArg(
    val comingFrom: String?,
) : BaseNavArg
