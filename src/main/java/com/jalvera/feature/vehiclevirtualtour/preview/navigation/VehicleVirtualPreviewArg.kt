/*
 * Navigation argument pairing a tour name with its result data, made serializable for typed routes
 * and parcelable for saving.
 */
package com.jalvera.feature.vehiclevirtualtour.preview.navigation

import com.jalvera.core.ui.BaseNavArg
import com.jalvera.vehiclevirtualtour.model.VVTResultData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class VehicleVirtualPreviewArg(
    val tourName: String,
    val data: VVTResultData,
) : BaseNavArg
