/*
 * Holds the screen's nullable origin, parcelable for intent extras and JSON-serializable for route
 * strings.
 */
package com.jalvera.classifieddetail.ui.discoveryInfluencer.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
internal data class DiscoveryInfluencerArg(
    val comingFrom: String?,
) : BaseNavArg
