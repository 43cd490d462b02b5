/*
 * Carries an optional track id and add-on flag, serializable as JSON for routes and parcelable for
 * intents.
 */
package com.jalvera.feature.london.ui.session.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
internal data class AuctionSessionArg(
    val trackId: String?,
    val hasAddOnPackage: Boolean?
) : BaseNavArg
