/*
 * Carries the capture id to preview, and can be encoded as JSON for navigation or passed as a
 * parcelable intent extra.
 */
package com.jalvera.feature.vehiclevirtualtour.previewfull.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class VehicleVirtualPreviewFullArg(
    val captureId: String
) : BaseNavArg
