/*
 * Holds three nullable strings for the 3-D Secure screen, both Parcelable for intents and
 * JSON-serializable for route arguments.
 */
package com.jalvera.feature.masterpass.threedsecure.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ThreeDSecureArg(
    val path: String?,
    val referenceNo: String?,
    val uniqueTrackId: String?
) : BaseNavArg
