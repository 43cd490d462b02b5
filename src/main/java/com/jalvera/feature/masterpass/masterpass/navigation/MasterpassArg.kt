/*
 * Holds the nullable path, title and uniqueTrackId handed to the masterpass screen, as JSON or
 * intent extra.
 */
package com.jalvera.feature.masterpass.masterpass.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MasterpassArg(
    val path: String?,
    val title: String?,
    val uniqueTrackId: String?,
) : BaseNavArg
