/*
 * Navigation argument for editing a classified's clip: its id, its photo count, and optional
 * transaction data, which may be null.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.navigation

import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.classifiedclip.vehicle.editclip.PostVehicleClassifiedClipTransactionData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize and Serializable let it travel as a parcel or in serialized form.
 */
@Parcelize
@Serializable
data class EditVehicleClassifiedClipArg(
    val classifiedId: Long,
    val classifiedPhotoCount: Int,
    val data: PostVehicleClassifiedClipTransactionData?
) : BaseNavArg
