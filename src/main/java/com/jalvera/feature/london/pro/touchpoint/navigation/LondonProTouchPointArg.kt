/*
 * Holds the optional track id and add-on package flag passed to this destination, usable as a
 * Parcelable or as JSON.
 */
package com.jalvera.feature.london.pro.touchpoint.navigation

import com.jalvera.common.feature.navigation.NavigationArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class LondonProTouchPointArg(
    val trackId: String?,
    val hasAddOnPackage: Boolean?,
) : NavigationArg()
