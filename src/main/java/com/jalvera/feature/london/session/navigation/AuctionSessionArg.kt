/*
 * Carries the optional track id and add-on flag to the auction session destination.
 */
package com.jalvera.feature.london.session.navigation

import com.jalvera.common.feature.navigation.NavigationArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class AuctionSessionArg(
    val trackId: String?,
    val hasAddOnPackage: Boolean?,
) : NavigationArg()
