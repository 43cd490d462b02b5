/*
 * The argument for the music selection screen, holding the clip transaction data and the photo
 * count. It is serializable for the route's JSON and parcelable for an Intent extra.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic.navigation

import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.classifiedclip.vehicle.editclip.PostVehicleClassifiedClipTransactionData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SelectMusicArg(
    val data: PostVehicleClassifiedClipTransactionData,
    val classifiedPhotoCount: Int
): BaseNavArg
