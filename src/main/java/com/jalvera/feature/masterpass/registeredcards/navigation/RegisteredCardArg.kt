/*
 * Bundles an optional path and tracking id into one navigation argument that can be both
 * JSON-serialized, under fixed key names, and parcelled.
 */
package com.jalvera.feature.masterpass.registeredcards.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class RegisteredCardArg(
    @SerialName("path") val path: String?,
    @SerialName("uniqueTrackId") val uniqueTrackId: String?,
) : BaseNavArg
