/*
 * Argument for the clip preview screen: it is serializable so the nav type can encode it as a JSON
 * string, and parcelable so it can be read from an activity intent extra.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.clippreview.navigation

import android.os.Parcelable
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.classifiedclip.vehicle.editclip.PostVehicleClassifiedClipTransactionData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ClassifiedClipPreviewArg(
    val data: PostVehicleClassifiedClipTransactionData,
    val classifiedPhotoCount: Int
) : BaseNavArg, Parcelable
