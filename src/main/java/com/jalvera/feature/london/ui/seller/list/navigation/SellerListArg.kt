/*
 * Holds an optional track id and tab index for the seller list, serializable to JSON and
 * parcelable.
 */
package com.jalvera.feature.london.ui.seller.list.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SellerListArg(
    val trackId: String?,
    val tabIndex: Int?
) : BaseNavArg
