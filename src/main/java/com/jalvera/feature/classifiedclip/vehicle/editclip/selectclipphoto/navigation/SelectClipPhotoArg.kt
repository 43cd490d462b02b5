/*
 * Navigation argument for the photo selection screen, both parcelable and serializable, with every
 * field defaulting to null so it can be built empty.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto.navigation

import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.classifiedclip.vehicle.editclip.PostVehicleClassifiedClipTransactionData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SelectClipPhotoArg(
    var clipPhotoCount: Int? = null,
    var classifiedPhotoCount: Int? = null,
    val data: PostVehicleClassifiedClipTransactionData? = null
) : BaseNavArg
