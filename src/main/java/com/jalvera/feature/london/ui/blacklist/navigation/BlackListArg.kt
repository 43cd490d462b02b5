/*
 * Blacklist warning data, serialized to JSON for the route and parcelled for intent extras; every
 * field may be null.
 */
package com.jalvera.feature.london.ui.blacklist.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class BlackListArg(
    val trackId: String?,
    val auctionId: Long?,
    val licensePlate: String?,
    val messageTitle: String?,
    val messageContent: String?
) : BaseNavArg
