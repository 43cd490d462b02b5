/*
 * Holds the nullable path and unique track ID passed to the unlinked-account screen, both
 * parcelable and JSON-serializable.
 */
package com.jalvera.feature.masterpass.unlinkedaccount.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UnlinkedAccountArg(
    val path: String?,
    val uniqueTrackId: String?
) : BaseNavArg
