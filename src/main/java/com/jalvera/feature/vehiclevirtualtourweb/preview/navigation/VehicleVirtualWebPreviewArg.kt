/*
 * Carries the url the preview screen shows, usable both as JSON and as a Parcelable.
 */
package com.jalvera.feature.vehiclevirtualtourweb.preview.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class VehicleVirtualWebPreviewArg(
    val url: String
) : BaseNavArg
