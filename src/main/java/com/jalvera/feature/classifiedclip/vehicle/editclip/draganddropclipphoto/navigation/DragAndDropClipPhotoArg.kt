/*
 * Navigation argument with a classified id, its photo count and a photo limit that defaults to 0;
 * both parcelable and JSON-serializable.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DragAndDropClipPhotoArg(
    val classifiedId: Long,
    val classifiedPhotoCount: Int,
    val allowedMaxNumberOfPhotos: Int = 0,
) : BaseNavArg
